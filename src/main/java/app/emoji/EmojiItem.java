/*
 * Serializable holder for one emoji: its filter key, description, bitmap, and display size, which
 * defaults to 32 dp converted to pixels.
 */
package app.emoji;

import android.graphics.Bitmap;

import java.io.Serializable;

import app.uicore.util.DensityUtil;

public class EmojiItem implements Serializable {

    public static final int defaultSize = DensityUtil.dpToPx(32.0F);
    private String desc;
    /**
     * Transient, so a deserialized item has no bitmap until setIcon is called again.
     */
    private transient Bitmap icon;
    private String filter;
    private int width = defaultSize;
    private int height = defaultSize;

    public String getDesc() {
        return desc;
    }

    public String getFilter() {
        return filter;
    }

    public int getHeight() {
        return height;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public int getWidth() {
        return width;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
