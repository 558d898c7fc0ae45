/*
 * Gathers seven animation style resource ids as shared constants, so any class implementing or
 * importing this interface can pass one by name wherever a style id is expected.
 */
package app.ui.core;

import mi.ak.uicore.R;

public interface AnimStyles {
    public static final int scaleAnimStyle = R.style.ScaleAnimStyle;
    public static final int iosAnimStyle = R.style.IOSAnimStyle;
    public static final int topAnimStyle = R.style.TopAnimStyle;
    public static final int bottomAnimStyle = R.style.BottomAnimStyle;
    public static final int leftAnimStyle = R.style.LeftAnimStyle;
    public static final int rightAnimStyle = R.style.RightAnimStyle;
    public static final int alphaInAnimStyle = R.style.AlphaInAnimStyle;
}
