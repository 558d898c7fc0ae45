/*
 * Builds the page view for one album item and wires its loading, its clicks and, for videos, its
 * playback. The constructor inflates a video or image layout chosen by item.isVideo, and each
 * subclass fills that layout in bind. Images load into a PhotoView through ImageLoader or, when
 * large, into a SubsamplingScaleImageView that reads the item's URI. Videos drive a VideoPlayer
 * through a PlaybackState that moves from INIT to READY on prepare and to RELEASE on release or
 * window detach, and playback controls act only in READY. Every click path in both holders ends in
 * performClick.
 */
package com.weltatia.easyalbum;

import android.graphics.SurfaceTexture;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;

import app.media.filter.AlbumConfig;
import app.media.filter.AlbumItem;
import app.media.filter.ImageConfig;
import app.media.filter.ImageLoader;

public abstract class AlbumItemHolder {
    public android.view.View.OnClickListener clickListener;
    public final AlbumItem item;

    public final View view;

    public AlbumItemHolder(ViewGroup parent, AlbumItem item) {
        this.item = item;
        int layoutId = item.isVideo ? R.layout.album_video_item : R.layout.album_image_item;
        view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Calls the shared clickListener with a null view, so listeners must not rely on that
     * argument; nothing happens when no listener is set.
     */
    public void performClick() {
        android.view.View.OnClickListener listener = clickListener;
        if (listener != null) {
            listener.onClick(null);
        }
    }

    public abstract void bind();


    public static class ImageItemHolder extends AlbumItemHolder {


        public ImageItemHolder(ViewGroup parent, AlbumItem item) {
            super(parent, item);
        }

        @Override
        public void bind() {
            PhotoView photoView = view.findViewById(R.id.album_item_photo_view);
            SubsamplingScaleImageView scaleView = view.findViewById(R.id.album_item_scale_iv);
            scaleView.setOrientation(SubsamplingScaleImageView.ORIENTATION_USE_EXIF);
            int width = item.getWidth();
            int height = item.getHeight();
            // Both sides must be under 2048 pixels to use the PhotoView. A 4000x1000 image fails
            // on width and goes to the tiling scale view instead, which decodes from the URI on
            // ImageLoader's executor.
            if (width < 2048 && height < 2048) {
                photoView.setVisibility(View.VISIBLE);
                scaleView.setVisibility(View.GONE);
                //load
                ImageConfig imageConfig = AlbumConfig.imageConfig;
                // Without an image config the PhotoView is still shown, but nothing is loaded into
                // it.
                if (imageConfig != null) {
                    ImageLoader.instance.load(item, photoView, imageConfig.placeholder);
                }
            } else {
                scaleView.setExecutor(ImageLoader.executor());
                photoView.setVisibility(View.GONE);
                scaleView.setVisibility(View.VISIBLE);
                //load uri
                scaleView.setImage(ImageSource.uri(item.getUri()));

            }
            photoView.setOnClickListener(this::onPhotoClick);
            scaleView.setOnClickListener(this::onScaleViewClick);
            view.setOnClickListener(this::onImageRootClick);
        }

        private void onImageRootClick(View v) {
            performClick();
        }

        private void onScaleViewClick(View v) {
            performClick();
        }

        private void onPhotoClick(View v) {
            performClick();
        }
    }

    public static class VideoItemHolder extends AlbumItemHolder {

        public VideoPlayer player;
        public PlaybackState state = PlaybackState.INIT;
        public Surface surface;
        public final AppCompatImageView playView;
        public final TextureView textureView;

        public VideoItemHolder(ViewGroup parent, AlbumItem item) {
            super(parent, item);
            textureView = view.findViewById(R.id.texture_view);
            playView = view.findViewById(R.id.play_view);
            playView.setOnClickListener(this::onPlayViewClick);
            // Detaching the item view from its window releases the player and the surface and
            // moves state to RELEASE.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View view) {

                }

                @Override
                public void onViewDetachedFromWindow(View view) {
                    release();
                }
            });
            textureView.setOnClickListener(this::onTextureClick);
            view.setOnClickListener(this::onItemRootClick);
        }

        private void onItemRootClick(View v) {
            onItemClicked();
        }

        private void onTextureClick(View v) {
            onItemClicked();
        }

        /**
         * Besides forwarding the click, this restores the play icon to full opacity, because it
         * sits at alpha 0 while playing; that lets the user reach the pause control.
         */
        public final void onItemClicked() {
            performClick();
            showPlayView();
        }

        private void onPlayViewClick(View v) {
            togglePlayback();
        }

        public final void showPlayView() {
            if (playView.getAlpha() != 1.0f) {
                playView.setAlpha(1.0f);
            }
        }

        public final VideoPlayer.Listener createPlayerListener() {
            return new VideoPlayer.Listener() {
                @Override
                public void onPlaying() {
                    playView.setImageResource(R.drawable.album_pause);
                    playView.setAlpha(0.0f);
                }

                @Override
                public void onPaused() {
                    playView.setImageResource(R.drawable.album_play);
                    playView.setAlpha(1.0f);
                }

                @Override
                public void onCompleted() {
                    // Rewinds to the start and pauses, so the next play begins from the beginning,
                    // and shows the icon again.
                    player.seekTo(0);
                    player.pause();
                    showPlayView();
                }

                @Override
                public void onPrepared(int width, int height) {
                    resizeTexture(textureView, width, height);
                    playView.setAlpha(1.0f);
                    // State becomes READY only here, and togglePlayback and pausePlayback both
                    // require it.
                    state = PlaybackState.READY;
                }

                @Override
                public void onPlayViewHidden() {
                    playView.setVisibility(View.GONE);
                }

                @Override
                public void onVideoSizeChanged(int width, int height) {
                    resizeTexture(textureView, width, height);
                }
            };
        }

        @Override
        public void bind() {
            // Work happens only in INIT. After onPrepared sets READY, further binds do nothing,
            // and after RELEASE the holder never builds a new player.
            if (state == PlaybackState.INIT) {
                player = new VideoPlayer(item.getUri(), createPlayerListener());
                textureView.setVisibility(View.VISIBLE);
                textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                    @Override
                    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                        // A detach may already have released and nulled the player before the
                        // surface appears; in that case playback is not started.
                        if (player == null) {
                            return;
                        }
                        // The Surface is kept in a field so release can free it together with the
                        // player. Playback starts as soon as a surface exists.
                        surface = new Surface(surfaceTexture);
                        player.setSurface(surface);
                        player.start();
                    }

                    @Override
                    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i1, int i2) {
                    }

                    @Override
                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                        return false;
                    }

                    @Override
                    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                    }
                });

                // Stores this holder as the view's tag so code that only has the view can get back
                // to the holder.
                view.setTag(this);
            }
        }

        // Fits the video's aspect ratio inside the item view's bounds
        public final void resizeTexture(TextureView textureView, int width, int height) {
            // The video is fitted by width first, then clamped to the parent's height, and the
            // width is recomputed from the ratio. In a 1080x1920 parent, a 1920x1080 video gives
            // ratio 1.78, height 607 and width 1079. A 720x1920 video gives height 2880, clamped
            // to 1920, and width 720. Any zero or negative size, including an unmeasured parent,
            // leaves the layout unchanged.
            int parentWidth = view.getWidth();
            int parentHeight = view.getHeight();
            if (width <= 0 || height <= 0 || parentWidth <= 0 || parentHeight <= 0) {
                return;
            }
            float videoRatio = (float) width / height;
            int actHeight = (int) (parentWidth / videoRatio);
            actHeight = actHeight > parentHeight ? parentHeight : actHeight;
            int actWidth = (int) (actHeight * videoRatio);
            ViewGroup.LayoutParams lp = textureView.getLayoutParams();
            if (lp.width != actWidth || lp.height != actHeight) {
                lp.width = actWidth;
                lp.height = actHeight;
                textureView.setLayoutParams(lp);
            }
        }

        public void pausePlayback() {
            // Does nothing unless the player is prepared and actually playing, so it can be called
            // on holders that have not started or were already released.
            if (state == PlaybackState.READY && player != null && player.isPlaying()) {
                player.pause();
                showPlayView();
            }
        }

        public final void togglePlayback() {
            if (state == PlaybackState.READY && player != null) {
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.play();
                }
            }
        }

        public final void release() {
            // Repeat calls return here, so the player and surface are freed once even when release
            // comes from both detach and other callers.
            if (state == PlaybackState.RELEASE) {
                return;
            }
            state = PlaybackState.RELEASE;
            if (player != null) {
                player.release();
            }
            if (surface != null) {
                surface.release();
            }
            // Nulling the player makes a later surface-available callback return without starting
            // playback.
            surface = null;
            player = null;
        }

    }

    /**
     * INIT lasts until the player reports prepared, READY is the state in which controls may act,
     * and RELEASE is set once resources are freed.
     */
    public enum PlaybackState {
        INIT, READY, RELEASE
    }
}
