/*
 * Wraps one MediaPlayer for a single video uri and turns its callbacks into Listener calls. The
 * constructor wires the preparation, completion, error and size callbacks. start() sets the data
 * source and begins asynchronous preparation, after which play(), pause() and seekTo() drive the
 * player and release() frees it. The prepared flag, set only from the preparation callback, keeps
 * isPlaying() false until the video is ready. Exceptions thrown in start() and errors reported by
 * the player both end in onPlayViewHidden.
 */
package com.weltatia.easyalbum;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;

import app.uicore.util.AppContext;

/** Plays one album video on a surface (MediaPlayer); start() loads it, play() and pause() drive it. */
public final class VideoPlayer {

    public interface Listener {
        void onPlaying();

        void onPaused();

        void onCompleted();

        void onPrepared(int width, int height);

        void onPlayViewHidden();

        void onVideoSizeChanged(int width, int height);
    }

    private final MediaPlayer player = new MediaPlayer();
    private final Uri uri;
    private final Listener listener;
    /**
     * Written from the player's prepared callback and read by isPlaying(); nothing in this class
     * resets it.
     */
    private boolean prepared = false;

    public VideoPlayer(Uri uri, Listener listener) {
        this.uri = uri;
        this.listener = listener;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            listener.onPrepared(mp.getVideoWidth(), mp.getVideoHeight());
        });
        player.setOnCompletionListener(mp -> listener.onCompleted());
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener and onCompleted is not fired for a failed video.
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onPlayViewHidden();
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
    }

    public void setSurface(Surface surface) {
        player.setSurface(surface);
    }

    /** Loads the video; a video that can't be read hides the play button. */
    public void start() {
        try {
            player.setDataSource(AppContext.getApplication(), uri);
            // Preparation finishes later; its outcome comes back through the prepared or error
            // listener set in the constructor.
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            // Reached when the source can't be set or read, or when the player is not in its idle
            // state, for instance on a second start() call.
            listener.onPlayViewHidden();
        }
    }

    public void play() {
        player.start();
        // The listener is told at once, without waiting for the player to report that playback
        // began.
        listener.onPlaying();
    }

    public void pause() {
        player.pause();
        listener.onPaused();
    }

    public boolean isPlaying() {
        // Checking prepared first avoids relying on the player's state before preparation has
        // completed.
        return prepared && player.isPlaying();
    }

    public void seekTo(int millis) {
        player.seekTo(millis);
    }

    public void release() {
        player.release();
    }
}
