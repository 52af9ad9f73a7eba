/*
 * Keeps one MediaPlayer in a static field that all calls share. playSound creates it the first
 * time and resets it on later calls, so a new sound ends the current one. Playback starts from the
 * prepared callback after loading finishes asynchronously. pause acts only on a sound that is
 * playing, and release frees the player so that the next playSound creates a new one.
 */
package com.welritor.ysj.activity.discovery.imwidght;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * The one player of voice messages: playing one stops the one before.
 */
public class MediaManager {

    private static final MediaManager INSTANCE = new MediaManager();
    private static MediaPlayer player;

    public static MediaManager getInstance() {
        return INSTANCE;
    }

    /**
     * Plays a file path or URL once it is loaded; onCompletion is called at its end.
     */
    public static void playSound(String path, MediaPlayer.OnCompletionListener onCompletion) {
        if (player == null) {
            player = new MediaPlayer();
        } else {
            // reset returns the player to its idle state, the only state in which setDataSource is
            // allowed.
            player.reset();
        }
        player.setOnCompletionListener(onCompletion);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
