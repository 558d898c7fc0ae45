/*
 * A single-line, end-ellipsized, centered text button whose text color and rounded background
 * change with state, using one color each for the normal, pressed and disabled looks. The
 * constructor reads these colors and a corner radius from the AUICustomButton attributes; colors
 * default to the color_withe resource and the radius to 0. refreshStyle then builds the text color
 * list and the state background through DrawableUtils. Background setters rebuild the background
 * at once, while text colors are reapplied only by setTextUnableColor or refreshStyle.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import screen.DpUtil;

import mi.ak.uicore.R;
import app.uicore.util.DrawableUtils;

import androidx.core.content.ContextCompat;

public class AUICustomButton extends AppCompatTextView {
    public int btnType = 0;
    /**
     * Kept for the dp-to-pixel conversions in refreshStyle.
     */
    public Context context;

    public int textNormalColor;
    public int textPressColor;
    public int textUnableColor;


    public int bgColor;
    public int bgPressColor;
    public int bgUnableColor;

    /**
     * The corner radius in pixels, as returned by getDimension. It has no setter, so after
     * changing it, call refreshStyle to rebuild the background.
     */
    public float corner;

    public AUICustomButton(Context context) {
        this(context, null);
    }

    public AUICustomButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUICustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setLines(1);
        setEllipsize(TextUtils.TruncateAt.END);

        // Without attributes, every color stays 0 and the corner stays 0, so refreshStyle builds
        // transparent colors and a square background until setters are called.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AUICustomButton);
            btnType = typedArray.getInteger(R.styleable.AUICustomButton_btn_type, 0);

            textNormalColor = typedArray.getColor(R.styleable.AUICustomButton_text_normal_color, ContextCompat.getColor(context, R.color.color_withe));
            textPressColor = typedArray.getColor(R.styleable.AUICustomButton_text_press_color, ContextCompat.getColor(context, R.color.color_withe));
            textUnableColor = typedArray.getColor(R.styleable.AUICustomButton_text_unable_color, ContextCompat.getColor(context, R.color.color_withe));

            bgColor = typedArray.getColor(R.styleable.AUICustomButton_bg_color, ContextCompat.getColor(context, R.color.color_withe));
            bgPressColor = typedArray.getColor(R.styleable.AUICustomButton_bg_press_color, ContextCompat.getColor(context, R.color.color_withe));
            bgUnableColor = typedArray.getColor(R.styleable.AUICustomButton_bg_unable_color, ContextCompat.getColor(context, R.color.color_withe));

            corner = typedArray.getDimension(R.styleable.AUICustomButton_corner, 0);
        }


        refreshStyle();
    }

    /**
     * Can be called again after changing the public fields; it also resets gravity and padding.
     */
    public void refreshStyle(){
        setGravity(Gravity.CENTER);
        setTextColor(DrawableUtils.createColorStateList(textNormalColor, textPressColor, textUnableColor));

        // Uses 12 dp on the sides and 6 dp on top and bottom, converted to pixels. Because this
        // runs at the end of the constructor, it replaces any padding given in XML.
        int horizontal = DpUtil.dpToPx(context, 12);
        int vertical = DpUtil.dpToPx(context, 6);
        setPadding(horizontal, vertical, horizontal, vertical);

        // The drawables are passed in the order disabled, pressed, normal, each a rounded shape
        // using the current corner.
        setBackgroundDrawable(DrawableUtils.createStateDrawable(
                DrawableUtils.createCornerDrawable(corner, bgUnableColor),
                DrawableUtils.createCornerDrawable(corner, bgPressColor),
                DrawableUtils.createCornerDrawable(corner, bgColor)));
    }

    /**
     * Rebuilds the whole background from all three color fields, so the other two colors and the
     * corner keep their current values.
     */
    public AUICustomButton setBgColor(int bgColor) {
        this.bgColor = bgColor;
        setBackgroundDrawable(DrawableUtils.createStateDrawable(
                DrawableUtils.createCornerDrawable(corner, bgUnableColor),
                DrawableUtils.createCornerDrawable(corner, bgPressColor),
                DrawableUtils.createCornerDrawable(corner, this.bgColor)));

        return this;
    }

    public AUICustomButton setBgPressColor(int bgPressColor) {
        this.bgPressColor = bgPressColor;
        setBackgroundDrawable(DrawableUtils.createStateDrawable(
                DrawableUtils.createCornerDrawable(corner, bgUnableColor),
                DrawableUtils.createCornerDrawable(corner, this.bgPressColor),
                DrawableUtils.createCornerDrawable(corner, bgColor)));
        return this;
    }

    public AUICustomButton setBgUnableColor(int bgUnableColor) {
        this.bgUnableColor = bgUnableColor;
        setBackgroundDrawable(DrawableUtils.createStateDrawable(
                DrawableUtils.createCornerDrawable(corner, bgUnableColor),
                DrawableUtils.createCornerDrawable(corner, bgPressColor),
                DrawableUtils.createCornerDrawable(corner, bgColor)));
        return this;
    }

    /**
     * Only stores the color. The text color list is rebuilt from it by setTextUnableColor or
     * refreshStyle, so call this before one of them.
     */
    public AUICustomButton setTextNormalColor(int textNormalColor) {
        this.textNormalColor = textNormalColor;
        return this;
    }

    /**
     * Like setTextNormalColor, the color is only stored until the next setTextUnableColor or
     * refreshStyle call.
     */
    public AUICustomButton setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        return this;
    }

    /**
     * Rebuilds the text colors from all three fields, which also applies any earlier
     * setTextNormalColor and setTextPressColor values.
     */
    public AUICustomButton setTextUnableColor(int textUnableColor) {
        this.textUnableColor = textUnableColor;
        setTextColor(DrawableUtils.createColorStateList(textNormalColor, textPressColor, textUnableColor));
        return this;
    }



}
