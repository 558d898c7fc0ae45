package titlebar;

import android.view.View;

/** A screen's title bar: title, back and "more" actions. */
public interface TitleBarView {
    void setTitle(String title);

    void backClick(View.OnClickListener listener);

    void moreClick(View.OnClickListener listener);

    void setMoreDrawableRes(int res);
}
