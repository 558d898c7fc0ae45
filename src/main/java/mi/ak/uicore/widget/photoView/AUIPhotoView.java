package mi.ak.uicore.widget.photoView;

import android.content.Context;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * The app's zoomable image view (pinch and double tap to zoom, tap listener).
 */
public class AUIPhotoView extends PhotoView {

    public AUIPhotoView(Context context) {
        super(context);
    }

    public AUIPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AUIPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
