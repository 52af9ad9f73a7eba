/*
 * Records from the microphone while the button is held. Touch down creates a MediaRecorder that
 * writes to a new file, and touch up or cancel stops it. start and stop share the recorder, file
 * and start-time fields. A null recorder means no recording is running, and stop uses this to skip
 * a press whose start failed. Lifting the finger sends the file; a cancel drops it.
 */
package com.welritor.ysj.activity.discovery.imwidght;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: recording runs while the button is pressed and, let go after at least a second,
 * the listener gets the length in seconds and the AMR file in the cache folder.
 */
public class AudioRecordButton extends Button {

    public interface AudioFinishRecorderListener {
        void onStart();

        void onFinished(float seconds, String filePath);
    }

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                stop(event.getActionMasked() == MotionEvent.ACTION_UP);
                break;
        }
        // Returning true for every action keeps the later move and up events coming to this view.
        // super is never called, so the button's own click handling never runs.
        return true;
    }

    private void start() {
        // The file name is the current time in milliseconds, so each press gets its own file.
        file = new File(getContext().getCacheDir(), System.currentTimeMillis() + ".amr");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            recorder = null;
            return;
        }
        startTime = System.currentTimeMillis();
        setText("松开 结束");
        if (listener != null) {
            listener.onStart();
        }
    }

    private void stop(boolean send) {
        if (recorder == null) {
            return;
        }
        // Measured before stopping. For example, a press from 10000 to 10750 ms gives 0.75
        // seconds, which is under the one-second minimum, so the file is deleted instead of sent.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder.stop throws when no valid data was recorded, so such a recording
            // counts as not sent and its file is deleted.
            send = false;
        }
        recorder.release();
        recorder = null;
        setText("按住 说话");
        if (send && seconds >= 1 && listener != null) {
            listener.onFinished(seconds, file.getAbsolutePath());
        } else {
            file.delete();
        }
    }
}
