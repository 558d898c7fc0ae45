package mi.ak.auiconversation.widget.component.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The video player used for chat videos and camera previews: a plain VideoView that knows whether
 * its player is prepared and can be stopped and prepared again from the same uri.
 */
public class UIKitVideoView extends VideoView {
    private Uri uri;
    private boolean prepared;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer.OnSeekCompleteListener seekCompleteListener;

    public UIKitVideoView(Context context) {
        super(context);
        init();
    }

    public UIKitVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UIKitVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        super.setOnPreparedListener(mp -> {
            prepared = true;
            mp.setOnSeekCompleteListener(seekCompleteListener);
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        });
    }

    @Override
    public void setVideoURI(Uri uri) {
        this.uri = uri;
        prepared = false;
        super.setVideoURI(uri);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        preparedListener = l;
    }

    /** Takes effect from the next prepare */
    public void setOnSeekCompleteListener(MediaPlayer.OnSeekCompleteListener l) {
        seekCompleteListener = l;
    }

    public boolean isPrepared() {
        return prepared;
    }

    /** Stops playback and releases the player */
    public void stop() {
        prepared = false;
        stopPlayback();
    }

    /** Prepares the last video again from its start; the prepared listener is called again */
    public void resetVideo() {
        if (uri != null) {
            setVideoURI(uri);
        }
    }
}
