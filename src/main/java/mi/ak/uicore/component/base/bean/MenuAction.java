/*
 * A mutable holder for one menu entry: an int type, a title ID, an icon resource ID and a text
 * color, each a plain field with a getter and setter that stays 0 until set.
 */
package mi.ak.uicore.component.base.bean;

public class MenuAction {
    private int type;
    private int titleId;
    private int iconResId;
    private int textColor;

    public int getIconResId() {
        return iconResId;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getType() {
        return type;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTitleId(int titleId) {
        this.titleId = titleId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
