// Stand-in for PLDroidPlayer's PLVideoTextureView (com.pili.pldroid.player.widget): a plain view that
// keeps its path and options and reports prepare and seek to its listeners; it plays nothing.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;

public class PLVideoTextureView extends FrameLayout {

    private final PLMediaPlayer player = new PLMediaPlayer();
    private String videoPath;
    private AVOptions options;
    private boolean prepared;
    private boolean playing;
    private PLMediaPlayer.OnPreparedListener onPreparedListener;
    private PLMediaPlayer.OnSeekCompleteListener onSeekCompleteListener;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setVideoPath(String path) {
        videoPath = path;
        prepared = false;
    }

    /** Prepares on the first start after a path is set (onPrepared), then counts as playing. */
    public void start() {
        if (videoPath == null) return;
        playing = true;
        if (!prepared) {
            prepared = true;
            // Called at once, inside start, with a prepare time of 0; the library calls it later,
            // once the stream has been prepared.
            if (onPreparedListener != null) onPreparedListener.onPrepared(player, 0);
        }
    }

    public void pause() {
        playing = false;
    }

    public void stopPlayback() {
        playing = false;
        prepared = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getDuration() {
        return 0;
    }

    public void seekTo(long position) {
        // Reports the seek as done at once, whatever the position, and nothing moves: position and
        // duration both stay 0.
        if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(player);
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setLooping(boolean looping) {
    }

    public void setDebugLoggingEnabled(boolean enabled) {
    }

    public void setOnPreparedListener(PLMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(PLMediaPlayer.OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    /** Never called: nothing plays, so there is no info, size, buffering, completion or error. */
    public void setOnInfoListener(PLMediaPlayer.OnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLMediaPlayer.OnVideoSizeChangedListener listener) {
    }

    public void setOnBufferingUpdateListener(PLMediaPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnCompletionListener(PLMediaPlayer.OnCompletionListener listener) {
    }

    public void setOnErrorListener(PLMediaPlayer.OnErrorListener listener) {
    }
}
