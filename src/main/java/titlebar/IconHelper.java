package titlebar;

import android.view.View;
import android.widget.ImageView;

/**
 * Sets the image of a title bar's "more" button, found by its id iv_more, and shows it.
 */
public final class IconHelper {

    private IconHelper() {
    }

    public static void setDrawableRes(View titleBar, int res) {
        View more = titleBar.findViewById(mi.ak.auiconversation.R.id.iv_more);
        if (more instanceof ImageView) {
            ((ImageView) more).setImageResource(res);
            more.setVisibility(View.VISIBLE);
        }
    }
}
