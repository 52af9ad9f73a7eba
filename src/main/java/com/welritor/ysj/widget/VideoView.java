/*
 * A Fragment that plays a video through a PLMediaPlayer view, with a play/pause button, a seek
 * bar, time labels and a control bar that hides itself. The host calls start with a type and a
 * path. That shows a loading dialog, registers this fragment as every player listener, starts
 * playback and picks the seekable review layout or the live layout. Player callbacks post to the
 * UI thread to move the time label and seek bar, dismiss the dialog, and reveal the controls once
 * the video is prepared. Orientation and back taps go to listeners the host supplies, and the
 * fragment's resume, pause and destroy drive the player.
 */
package com.welritor.ysj.widget;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.welritor.ysj.R;
import com.welritor.ysj.base.dialog.LoadingDialog;
import com.welritor.ysj.base.utils.LogUtils;
import com.welritor.ysj.databinding.VideoReviewViewBinding;

@SuppressLint("ValidFragment")
public class VideoView extends Fragment implements PLMediaPlayer.OnPreparedListener, PLMediaPlayer.OnInfoListener, PLMediaPlayer.OnCompletionListener,
        PLMediaPlayer.OnVideoSizeChangedListener, PLMediaPlayer.OnBufferingUpdateListener, PLMediaPlayer.OnSeekCompleteListener,
        PLMediaPlayer.OnErrorListener {
    public static final String TAG = VideoView.class.getSimpleName();
    private VideoReviewViewBinding binding;
    /**
     * Set only by onConfigurationChanged; showBar reads it to decide whether the top bar is
     * revealed along with the bottom bar.
     */
    private boolean fullScreen = false;
    /**
     * Whether the control bar counts as shown; overlay taps toggle it and barRunnable clears it.
     */
    private boolean isShowBar = true;
    private boolean isPlay = false;
    private int position = 0;
    private Handler barHandler = new Handler();

    /**
     * Auto-hide step posted with a 5000 ms delay; it checks isShowBar first, so it does nothing if
     * a tap already hid the bar.
     */
    private Runnable barRunnable = new Runnable() {
        public void run() {
            if (isShowBar) {
                isShowBar = false;
                hideBar();
            }
        }
    };

    /**
     * Optional; with no listener set, taps on the orientation button do nothing.
     */
    private OnScreenSizeChangedListener onScreenSizeChangedListener;

    public void setOnScreenSizeChangedListener(OnScreenSizeChangedListener onScreenSizeChangedListener) {
        this.onScreenSizeChangedListener = onScreenSizeChangedListener;
    }

    public interface OnScreenSizeChangedListener {
        void onScreenSizeChanged();
    }

    /**
     * Optional; with no listener set, taps on the back button do nothing.
     */
    private OnClickBackListener onClickBackListener;

    public void setOnClickBackListener(OnClickBackListener onClickBackListener) {
        this.onClickBackListener = onClickBackListener;
    }

    public interface OnClickBackListener {
        void onClickBack();
    }

    private LoadingDialog loadingDialog;

    public VideoView() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the Fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.video_review_view, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        ((View) binding.videoControlImg.getParent()).setVisibility(View.GONE);
        // The bar starts hidden, and the overlay around videoControlImg stays GONE until
        // onPrepared makes it visible.
        binding.videoViewBar.setVisibility(View.GONE);
        try {
            // Arguments are optional; the title is set only when a "videoTitle" string is present.
            Bundle bundle = getArguments();
            if (bundle != null) {
                String videoTitle = bundle.getString("videoTitle");
                if (videoTitle != null) {
                    binding.videoReviewTitle.setText(videoTitle);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView runs from onCreateView, so start must come after the view exists, because
        // initParams uses binding.
        loadingDialog = new LoadingDialog(getActivity());

        binding.videoControlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles playback from the player's live state, then swaps the icon to match the
                // new state.
                if (!binding.videoView.isPlaying()) {
                    resume();
                    binding.videoControlBtn.setImageResource(R.mipmap.video_on_btn);
                } else {
                    pause();
                    binding.videoControlBtn.setImageResource(R.mipmap.video_pause_btn);
                }
            }
        });
        binding.videoOrientationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onScreenSizeChangedListener != null) {
                    onScreenSizeChangedListener.onScreenSizeChanged();
                }
            }
        });
        binding.videoReviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickBackListener != null) onClickBackListener.onClickBack();
            }
        });
        binding.videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only drags by the user (b is true) update the time label while the thumb moves.
                if (b) {
                    LogUtils.i("videoSeekBar", "now=" + i);
                    binding.videoTimeNow.setText(getTime(i));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                LogUtils.i("videoSeekBar", "total=" + seekBar.getProgress());
                // Maps the thumb to a position in milliseconds, using long math so the product
                // cannot overflow int; e.g. duration 200000, max 100, progress 25 gives
                // 200000*25/100 = 50000 ms, shown as getTime(50) = "00:50".
                long duratin = binding.videoView.getDuration();
                long maxProgress = binding.videoSeekBar.getMax();
                long currentProgress = seekBar.getProgress();
                long currentPosition = duratin * currentProgress / maxProgress;
                // getTime takes seconds, the player position is in milliseconds
                binding.videoTimeNow.setText(getTime(currentPosition / 1000));
                // The seek waits until the drag is released, so the player gets one seek per drag.
                binding.videoView.seekTo(currentPosition);
            }
        });
        binding.videoControlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels any pending auto-hide first, so an old timer cannot hide a bar that was
                // just shown again.
                if (barHandler != null) barHandler.removeCallbacks(barRunnable);
                if (isShowBar) {
                    isShowBar = false;
                    hideBar();
                } else {
                    isShowBar = true;
                    showBar();
                    // Each reveal restarts a fresh 5 second auto-hide.
                    if (barHandler != null) barHandler.postDelayed(barRunnable, 5000);
                }
            }
        });
        binding.videoReviewShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void hideBar() {
        binding.videoViewBar.setVisibility(View.GONE);
        binding.videoReviewTop.setVisibility(View.GONE);
    }

    private void showBar() {
        binding.videoViewBar.setVisibility(View.VISIBLE);
        // Outside fullscreen the top bar is INVISIBLE rather than GONE, so it still keeps its
        // space in the layout.
        if (fullScreen) binding.videoReviewTop.setVisibility(View.VISIBLE);
        else binding.videoReviewTop.setVisibility(View.INVISIBLE);
    }

    public boolean isPlaying() {
        return binding.videoView.isPlaying();
    }

    public void start(int type, String path) {
        try {
            // The dialog stays up until onPrepared, onCompletion or onError dismisses it.
            if (loadingDialog != null) loadingDialog.show();

            initParams(type, path);
            setVideoType(type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置视频类型
     */
    public void setVideoType(int type) {
        // Type 1 hides the time labels and seek bar for live playback; 0 and every other value
        // show them.
        switch (type) {
            case 0:
                setReviewType();
                break;
            case 1:
                setLiveType();
                break;
            default:
                setReviewType();
                break;
        }
    }

    private void setReviewType() {
        binding.videoTimeNow.setVisibility(View.VISIBLE);
        binding.videoTimeTotal.setVisibility(View.VISIBLE);
        binding.videoSeekBar.setVisibility(View.VISIBLE);
    }

    private void setLiveType() {
        binding.videoTimeNow.setVisibility(View.INVISIBLE);
        binding.videoTimeTotal.setVisibility(View.INVISIBLE);
        binding.videoSeekBar.setVisibility(View.INVISIBLE);
    }

    private void initParams(int type, String path) {
        binding.videoView.setDebugLoggingEnabled(false);
        // Every player event comes back to this fragment's callbacks below.
        binding.videoView.setOnInfoListener(this);
        binding.videoView.setOnVideoSizeChangedListener(this);
        binding.videoView.setOnBufferingUpdateListener(this);
        binding.videoView.setOnCompletionListener(this);
        binding.videoView.setOnErrorListener(this);
        binding.videoView.setOnPreparedListener(this);
        binding.videoView.setOnSeekCompleteListener(this);
        binding.videoView.setLooping(false);

        // 设置视屏比例
        binding.videoView.setDisplayAspectRatio(2);

        // 设置视频参数解析
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        // The same type value is passed straight to the player as the live-streaming option.
        options.setInteger("live-streaming", type);
        options.setInteger("mediacodec", 0);
        options.setInteger("log-level", 0);
        binding.videoView.setAVOptions(options);

        binding.videoView.setVideoPath(path);
        // Playback is requested at once; onPrepared fires later, when the media is ready.
        binding.videoView.start();
    }

    public void resume() {
        binding.videoView.start();
    }

    public void pause() {
        binding.videoView.pause();
    }

    public void stop() {
        binding.videoView.stopPlayback();
    }

    /**
     * Does the same as stop; onDestroy calls it so the player is stopped when the fragment goes
     * away.
     */
    public void releasePlayer() {
        binding.videoView.stopPlayback();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reads the orientation the activity requested, not newConfig.
        int orientation = getActivity().getRequestedOrientation();
        // Only these two requested-orientation values count as portrait; every other value is
        // treated as fullscreen.
        if (orientation == 7 || orientation == 1) {//竖屏
            fullScreen = false;
            binding.videoOrientationBtn.setImageResource(R.mipmap.video_full_btn);
            // Portrait hides the top bar right away; in fullscreen it stays as it is until the
            // next showBar.
            binding.videoReviewTop.setVisibility(View.INVISIBLE);
        } else {//横屏
            fullScreen = true;
            binding.videoOrientationBtn.setImageResource(R.mipmap.video_half_btn);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the fragment lifecycle: it restarts on resume and pauses on pause.
        resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Takes seconds and shows minutes:seconds within the hour, so hours are dropped; e.g. 125
     * gives "02:05", and 3725 gives 3725 % 3600 = 125, also "02:05".
     */
    private String getTime(long time) {
        return String.format("%02d", (time % (60 * 60)) / 60) + ":" +
                String.format("%02d", (time % (60 * 60)) % 60);
    }

    @Override
    public boolean onInfo(final PLMediaPlayer player, int i, int i1) {
        // Skipped when the fragment is detached; otherwise view updates are posted to the UI
        // thread.
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    long currentPosition = player.getCurrentPosition();
                    binding.videoTimeNow.setText(getTime(currentPosition / 1000));

                    int duratin = (int) binding.videoView.getDuration();
                    int maxProgress = binding.videoSeekBar.getMax();
                    // live streams report no duration
                    if (duratin > 0) {
                        // E.g. max 100, position 50000 ms, duration 200000 ms gives progress 25.
                        binding.videoSeekBar.setProgress((int) (maxProgress * currentPosition / duratin));
                    }
                }
            });
        }
        return false;
    }

    @Override
    public void onPrepared(PLMediaPlayer plMediaPlayer, int i) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Preparation ends the loading state. The overlay then appears with the
                    // playing icon, and the first auto-hide is scheduled.
                    if (loadingDialog != null) loadingDialog.dismiss();

                    long duration = binding.videoView.getDuration();
                    binding.videoTimeTotal.setText(getTime(duration / 1000));
                    ((View) binding.videoControlImg.getParent()).setVisibility(View.VISIBLE);
                    binding.videoControlBtn.setImageResource(R.mipmap.video_on_btn);
                    barHandler.postDelayed(barRunnable, 5000);
                }
            });
        }
    }

    @Override
    public void onBufferingUpdate(PLMediaPlayer plMediaPlayer, int i) {
        LogUtils.i("onBufferingUpdate", "i=" + i);
    }

    @Override
    public void onCompletion(PLMediaPlayer plMediaPlayer) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Completion only dismisses the dialog; the icon and seek bar keep their last
                    // state.
                    if (loadingDialog != null) loadingDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onSeekComplete(PLMediaPlayer plMediaPlayer) {
    }

    @Override
    public boolean onError(PLMediaPlayer plMediaPlayer, int i) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) loadingDialog.dismiss();
                }
            });
        }
        // The dialog is dismissed on error, and this callback returns false.
        return false;
    }

    @Override
    public void onVideoSizeChanged(PLMediaPlayer plMediaPlayer, int i, int i1) {
        LogUtils.i("onVideoSizeChanged", "i=" + i + " i1=" + i1);
    }
}
