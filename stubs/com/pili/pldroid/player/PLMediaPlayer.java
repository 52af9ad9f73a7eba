// Stand-in for PLDroidPlayer's PLMediaPlayer (com.pili.pldroid.player): plays nothing, so it stays
// at position 0.
package com.pili.pldroid.player;

public class PLMediaPlayer {

    /**
     * This always returns 0 here because nothing plays, whereas the library reports the current
     * playback position.
     */
    public long getCurrentPosition() {
        return 0;
    }

    public interface OnPreparedListener {
        void onPrepared(PLMediaPlayer mp, int preparedTime);
    }

    public interface OnInfoListener {
        boolean onInfo(PLMediaPlayer mp, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(PLMediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(PLMediaPlayer mp, int width, int height);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(PLMediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(PLMediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(PLMediaPlayer mp, int errorCode);
    }
}
