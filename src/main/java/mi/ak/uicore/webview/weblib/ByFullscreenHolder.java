package mi.ak.uicore.webview.weblib;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The black layer over the window that holds a page's fullscreen video; it keeps touches from
 * reaching the page below.
 */
public class ByFullscreenHolder extends FrameLayout {

    public ByFullscreenHolder(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
