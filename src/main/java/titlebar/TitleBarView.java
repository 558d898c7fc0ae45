package titlebar;

import android.view.View;

/**
 * What the screens' base classes ask of any title bar: a title, a back action and a "more" action.
 */
public interface TitleBarView {

    void setTitle(String title);

    void backClick(View.OnClickListener listener);

    void moreClick(View.OnClickListener listener);

    void setMoreDrawableRes(int res);
}
