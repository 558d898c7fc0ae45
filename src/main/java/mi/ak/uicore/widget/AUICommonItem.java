/*
 * Builds a settings-style row as a FrameLayout that inflates CommonItemBinding into itself and
 * configures title, subtitle, icons, right text, switch and divider through chainable setters that
 * return this. The three-argument constructor reads the AUICommonItem styleable attributes and
 * feeds them through those same setters, so XML and code take one path. A -1 resource id or empty
 * text passed to most setters hides the matching child. When the row sits in a vertical
 * LinearLayout and needAutoPadding is on, onLayout pads constraintRoot by dp_4 above and below,
 * except where it touches another AUICommonItem with no margin between them. setVisibility asks
 * sibling items to lay out again, so that padding follows visibility changes.
 */
package mi.ak.uicore.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.CommonItemBinding;

import mi.ak.uicore.R;

import screen.DpUtil;
import androidx.core.content.ContextCompat;

public class AUICommonItem extends FrameLayout{

    /**
     * Read by onLayout and setVisibility. Writing the field directly does not trigger a relayout,
     * so use setNeedAutoPadding to have the padding recomputed.
     */
    public boolean needAutoPadding = true;

    /**
     * Inflated with attachToParent true, so the layout's views are added under this FrameLayout.
     * Every setter works through these child references.
     */
    public final CommonItemBinding binding;

    public AUICommonItem(@NonNull Context context) {
        this(context, null);
    }

    public AUICommonItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUICommonItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The superclass constructor has already applied any android:background from XML, and this
        // call replaces it with the FillWhite1 color.
        setBackgroundColor(ContextCompat.getColor(context, R.color.FillWhite1));
        binding = CommonItemBinding.inflate(LayoutInflater.from(context), this, true);

        // Without attributes, as with the code-only constructors, none of the setters below run,
        // so every child keeps the visibility and text given in the item layout.
        if (attrs != null){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AUICommonItem);

            String titleStr = typedArray.getString(R.styleable.AUICommonItem_item_title);

            // The default is 16 dp converted to pixels, which matches setTitleSize because it
            // applies the value as raw pixels.
            float titleTextSize = typedArray.getDimension(R.styleable.AUICommonItem_item_title_size, DpUtil.dpToPx(context, 16.0F));
            boolean titleIsBold = typedArray.getBoolean(R.styleable.AUICommonItem_item_title_is_bold, false);
            // -1 marks an absent resource; setTitleRightIcon, setTitleLeftIcon, setLeftIcon and
            // setRightIcon hide their view when they receive -1.
            int titleRightIconResId = typedArray.getResourceId(R.styleable.AUICommonItem_item_title_right_icon, -1);
            int titleLeftIconResId = typedArray.getResourceId(R.styleable.AUICommonItem_item_title_left_icon, -1);
            // The fallback color is non-zero, so setTitleColor applies a color here even when the
            // attribute is absent.
            @ColorInt int titleColor = typedArray.getColor(R.styleable.AUICommonItem_item_title_color, getResources().getColor(R.color.color_333333));
            String titleHint = typedArray.getString(R.styleable.AUICommonItem_item_title_hint);
            boolean hasProIcon = typedArray.getBoolean(R.styleable.AUICommonItem_item_title_has_pro_icon, false);

            //second
            String secondTitleStr = typedArray.getString(R.styleable.AUICommonItem_item_second_title);
            float secondTitleTextSize = typedArray.getDimension(R.styleable.AUICommonItem_item_second_title_size, DpUtil.dpToPx(context, 13.0F));
            @ColorInt int secondTitleColor = typedArray.getColor(R.styleable.AUICommonItem_item_second_title_color, getResources().getColor(R.color.color_333333));
            // Defaults to one line and is passed straight to setSecondTitleMaxLines.
            int secondLine = typedArray.getInteger(R.styleable.AUICommonItem_item_second_title_max_line, 1);


            int leftIconResId = typedArray.getResourceId(R.styleable.AUICommonItem_item_left_icon, -1);
            // The fallback 18 is raw pixels. 18 is also the value setLeftIconSize treats as "keep
            // the layout size".
            int leftIconWidth = (int) typedArray.getDimension(R.styleable.AUICommonItem_item_left_icon_width, 18);


            int rightIconResId = typedArray.getResourceId(R.styleable.AUICommonItem_item_right_icon, -1);
            // Uses the same 18 raw-pixel fallback as the left icon; setRightIcon leaves the layout
            // size unchanged when it receives 18.
            int rightIconWidth = (int) typedArray.getDimension(R.styleable.AUICommonItem_item_right_icon_size,  18);
            // Width divided by height for the right icon; for example, size 40 px with ratio 2.0
            // gives a 40 by 20 px icon in setRightIcon.
            float rightIconRatio = typedArray.getFloat(R.styleable.AUICommonItem_item_right_icon_ratio, 1.0f);


            String rightTitleStr = typedArray.getString(R.styleable.AUICommonItem_item_right_title);
            boolean rightEnterEnable = typedArray.getBoolean(R.styleable.AUICommonItem_right_enter_able, false);
            // switch_able supplies the checked state and switch_is_show the visibility;
            // setSwitchChecked applies the checked state only when the switch is shown.
            boolean switchEnableAble = typedArray.getBoolean(R.styleable.AUICommonItem_switch_able, false);
            boolean switchIsShow = typedArray.getBoolean(R.styleable.AUICommonItem_switch_is_show, false);
            boolean showDivideLIne = typedArray.getBoolean(R.styleable.AUICommonItem_divide_line, true);

            // Order matters here. setTitleHint runs after setTitle and always makes the title
            // visible, so an item inflated with attributes shows its title view even with no title
            // or hint. updateImageVisibility(null, null) hides the head image.
            setTitle(titleStr)
                    .setTitleBold(titleIsBold)
                    .setTitleRightIcon(titleRightIconResId)
                    .setTitleLeftIcon(titleLeftIconResId)
                    .setProIconVisible(hasProIcon)
                    .setSecondTitle(secondTitleStr)
                    .setTitleColor(titleColor)
                    .setTitleHint(titleHint)
                    .setLeftIcon(leftIconResId)
                    .setLeftIconSize(leftIconWidth)
                    .setSecondTitleColor(secondTitleColor)
                    .setSecondTitleMaxLines(secondLine)
                    .setTitleSize(titleTextSize)
                    .setSecondTitleSize(secondTitleTextSize)
                    .setRightTitle(rightTitleStr)
                    .setSwitchChecked(switchEnableAble, switchIsShow)
                    .setRightEnterVisible(rightEnterEnable)
                    .updateImageVisibility(null, null)
                    .setDivideLineVisible(showDivideLIne)
                    .setRightIcon(rightIconResId, rightIconWidth, rightIconRatio);

            // Recycled only after every value has been read into locals; the setter chain above
            // does not touch the array.
            typedArray.recycle();
        }

        // Applied on every construction path, including the code-only ones without attributes.
        binding.rightSwitch.setBackColorRes(R.color.auicore_switch_back_color);
    }

    public AUIImageView getImageView() {
        return binding.head;
    }

    public TextView getRightTitleView(){
        return binding.rightText;
    }

    public ImageView getRightIcon1(){
        return binding.rightIcon1;
    }

    /**
     * Tests only for null, not for empty: head is shown when either argument is non-null, even an
     * empty string. Neither URL is loaded here; images go through getImageView.
     */
    public AUICommonItem updateImageVisibility(String url1, String url2) {
        if (url1 == null && url2 == null) {
            binding.head.setVisibility(View.GONE);
        } else {
            binding.head.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public final AUICommonItem setLeftIcon(@DrawableRes int resId){
        if(resId!=-1){
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.leftIcon.setImageResource(resId);
        }else{
            binding.leftIcon.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * 18 is the sentinel for keeping the layout size, so a requested 18 px is never applied. Any
     * other pixel value sets both width and height; for example, 24 gives a 24 by 24 px icon.
     */
    public final AUICommonItem setLeftIconSize(int width){
        if(width!=18){
            ViewGroup.LayoutParams params = binding.leftIcon.getLayoutParams();
            params.width = width;
            params.height = width;
            binding.leftIcon.setLayoutParams(params);
        }
        return this;
    }



    public AUICommonItem setDivideLineVisible(boolean b){
        if(b){
            binding.line.setVisibility(VISIBLE);
        }else{
            binding.line.setVisibility(GONE);
        }
        return this;
    }

    public AUICommonItem setRightEnterVisible(boolean b){
        if(b){
            binding.rightIcon.setVisibility(VISIBLE);
        }else{
            binding.rightIcon.setVisibility(GONE);
        }
        return this;
    }

    /**
     * The icon is resized only when width is not 18, with height = width / ratio truncated to int;
     * for example, 30 px with ratio 1.5 gives 20 px. A resId of -1 hides the icon and ignores
     * width and ratio.
     */
    public AUICommonItem setRightIcon(@DrawableRes int resId, int width, float ratio){
        if(resId!=-1){
            binding.rightIcon1.setVisibility(View.VISIBLE);
            if(width!=18){
                ViewGroup.LayoutParams params = binding.rightIcon1.getLayoutParams();
                params.width = width;
                params.height = (int) (width / ratio);
                binding.rightIcon1.setLayoutParams(params);
            }
            binding.rightIcon1.setImageResource(resId);
        }else{
            binding.rightIcon1.setVisibility(View.GONE);
        }
        return this;
    }

    public AUISwitchButton getRightSwitch() {
        return binding.rightSwitch;
    }

    /**
     * Always shows the switch, then hands the checked state to AUISwitchButton.setCheckedNoEvent.
     */
    public AUICommonItem setSwitchCheckedNoEvent(boolean b){
        binding.rightSwitch.setVisibility(VISIBLE);
        binding.rightSwitch.setCheckedNoEvent(b);
        return this;
    }

    /**
     * When isShow is false, only the visibility changes: b is ignored and the previous checked
     * state is kept.
     */
    public final AUICommonItem setSwitchChecked(boolean b, boolean isShow){
        if(isShow){
            binding.rightSwitch.setVisibility(VISIBLE);
            binding.rightSwitch.setChecked(b);
        }else{
            binding.rightSwitch.setVisibility(GONE);
        }
        return this;
    }

    /**
     * Unlike setSwitchChecked, this always shows the switch. The enabled state is set before the
     * checked state.
     */
    public AUICommonItem setSwitch(boolean b, boolean enable){
        binding.rightSwitch.setVisibility(VISIBLE);
        binding.rightSwitch.setEnabled(enable);
        binding.rightSwitch.setChecked(b);
        return this;
    }

    /**
     * The listener goes directly on the switch. The XML checked state is applied in the
     * constructor, before any listener can be attached.
     */
    public AUICommonItem setOnSwitchCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        binding.rightSwitch.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Null or empty text hides the view without clearing it, so getRightTitle still returns the
     * previous text afterwards.
     */
    public AUICommonItem setRightTitle(String str){
        if(TextUtils.isEmpty(str)){
            binding.rightText.setVisibility(View.GONE);
        }else{
            binding.rightText.setVisibility(View.VISIBLE);
            binding.rightText.setText(str);
        }
        return this;
    }

    public String getRightTitle(){
        return binding.rightText.getText().toString();
    }

    public String getTitle(){
        return binding.title.getText().toString();
    }

    public AUICommonItem setSecondTitle(String str){
        if(TextUtils.isEmpty(str)){
            binding.secondTitle.setVisibility(GONE);
        }else{
            binding.secondTitle.setVisibility(VISIBLE);
            binding.secondTitle.setText(str);
        }
        return this;
    }


    /**
     * A value of 0 is ignored, so a fully transparent 0x00000000 cannot be set here; the view
     * keeps its previous color.
     */
    public AUICommonItem setSecondTitleColor(@ColorInt int color){
        if(color!=0){
            binding.secondTitle.setTextColor(color);
        }
        return this;
    }


    public AUICommonItem setSecondTitleMaxLines(int maxLine){
        binding.secondTitle.setMaxLines(maxLine);
        return this;
    }



    /**
     * Follows the same rule as setSecondTitleColor: 0 leaves the current title color in place.
     */
    public AUICommonItem setTitleColor(@ColorInt int color){
        if(color!=0){
            binding.title.setTextColor(color);
        }
        return this;
    }


    /**
     * The size is taken as pixels, not sp, so convert first; for example, 16 dp on a density-2
     * screen is 32 px.
     */
    public AUICommonItem setTitleSize(float textSize){
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    public AUICommonItem setSecondTitleSize(float textSize){
        binding.secondTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return this;
    }

    /**
     * Collapses vertical padding between stacked items. Inside a vertical LinearLayout,
     * constraintRoot's top and bottom padding start at dp_4. Each side drops to 0 when the nearest
     * non-GONE neighbour on that side is another AUICommonItem and both facing margins are 0. For
     * example, items A, B and C stacked with no margins give A 4/0 and C 0/4, while B ends at 0/0
     * and returns early.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Any exception in the sibling scan is printed and swallowed, after super.onLayout has
        // already run.
        try {
            final ViewParent parent = getParent();
            if (needAutoPadding
                    && parent instanceof LinearLayout
                    && ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                int topPadding = getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dp_4);
                int bottomPadding = getContext().getResources()
                        .getDimensionPixelSize(R.dimen.dp_4);
                final int i = ((LinearLayout) parent).indexOfChild(this);
                final int count = ((LinearLayout) parent).getChildCount();
                // Walks up to the closest sibling that is VISIBLE or INVISIBLE, skipping GONE
                // ones. The loop stops at that first neighbour whatever its type.
                for (int j = i - 1; j >= 0; j--) {
                    final View view = ((LinearLayout) parent).getChildAt(j);
                    if (view.getVisibility() == View.VISIBLE
                            || view.getVisibility() == View.INVISIBLE) {
                        if(view instanceof AUICommonItem){
                            if(((MarginLayoutParams)view.getLayoutParams()).bottomMargin==0&&((MarginLayoutParams)getLayoutParams()).topMargin==0){
                                topPadding = 0;
                                break;
                            }
                        }
                        break;
                    }
                }

                // Mirrors the upward scan: the next non-GONE sibling below decides the bottom
                // padding.
                for (int j = i + 1; j <= count - 1; j++) {
                    final View view = ((LinearLayout) parent).getChildAt(j);
                    if (view.getVisibility() == View.VISIBLE
                            || view.getVisibility() == View.INVISIBLE) {
                        if (view instanceof AUICommonItem) {
                            if(((MarginLayoutParams)view.getLayoutParams()).topMargin==0&&((MarginLayoutParams)getLayoutParams()).bottomMargin==0){
                                bottomPadding = 0;
                            }
                        }
                        break;
                    }
                }
                // With both sides collapsed, setPadding is not called, so constraintRoot keeps the
                // padding it already had.
                if (topPadding == 0 && bottomPadding == 0) {
                    return;
                } else {
                    // Horizontal padding comes from this FrameLayout's own start and end padding,
                    // not from constraintRoot's.
                    binding.constraintRoot.setPadding(getPaddingStart(),topPadding, getPaddingEnd(),bottomPadding);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With an exact height, allContentLayout's vertical padding is zeroed before
        // super.onMeasure, so its children are measured inside the fixed height. The padding is
        // not restored for later measures in other modes.
        if(MeasureSpec.getMode(heightMeasureSpec) ==  MeasureSpec.EXACTLY){
            binding.allContentLayout.setPadding(binding.allContentLayout.getPaddingStart(), 0, binding.allContentLayout.getPaddingEnd(), 0);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AUICommonItem setTitle(String titleStr) {
        if(TextUtils.isEmpty(titleStr)) {
            binding.title.setVisibility(GONE);
        }else {
            binding.title.setVisibility(VISIBLE);
            binding.title.setText(titleStr);
        }
        return this;
    }

    public AUICommonItem setProIconVisible(boolean visible){
        if(visible){
            binding.titleRightProIcon.setVisibility(View.VISIBLE);
        }else{
            binding.titleRightProIcon.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Always makes the title visible, even for a null hint, which overrides an earlier setTitle
     * that hid it.
     */
    public AUICommonItem setTitleHint(String titleHint) {
        binding.title.setVisibility(VISIBLE);
        binding.title.setHint(titleHint);
        return this;
    }

    /**
     * requestLayout reruns onLayout. Turning the flag off stops further padding changes but leaves
     * any padding already set on constraintRoot.
     */
    public void setNeedAutoPadding(boolean needAutoPadding) {
        this.needAutoPadding = needAutoPadding;
        requestLayout();
    }

    /**
     * Typeface.defaultFromStyle replaces any typeface set in the layout with the default family in
     * the chosen style.
     */
    public AUICommonItem setTitleBold(boolean isBold) {
        if (isBold) {
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            binding.title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        return this;
    }

    /**
     * -1, the attribute default, hides the icon; any other id is loaded and shown.
     */
    public AUICommonItem setTitleLeftIcon(@DrawableRes int titleLeftIconResId) {
        if (titleLeftIconResId == -1) {
            binding.titleLeftIcon.setVisibility(GONE);
        } else {
            binding.titleLeftIcon.setImageResource(titleLeftIconResId);
            binding.titleLeftIcon.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * Follows the same -1 rule as setTitleLeftIcon.
     */
    public AUICommonItem setTitleRightIcon(@DrawableRes int resId) {
        if (resId == -1) {
            binding.titleRightIcon.setVisibility(GONE);
        } else {
            binding.titleRightIcon.setImageResource(resId);
            binding.titleRightIcon.setVisibility(VISIBLE);
        }

        return this;
    }

    /**
     * Neighbours' padding depends on which siblings are GONE. So when this item's visibility
     * actually changes and its own needAutoPadding is set, every AUICommonItem child of a vertical
     * LinearLayout parent is asked to lay out again, this one included.
     */
    @Override
    public void setVisibility(int visibility) {
        final int lastVisibility = getVisibility();
        super.setVisibility(visibility);
        if (lastVisibility!=visibility && needAutoPadding) {
            final ViewParent parent = getParent();
            if (parent instanceof LinearLayout
                    && ((LinearLayout) parent).getOrientation() == LinearLayout.VERTICAL) {
                final int childCount = ((LinearLayout) parent).getChildCount();
                for (int i = 0; i < childCount; i++) {
                    final View view = ((LinearLayout) parent).getChildAt(i);
                    if (view instanceof AUICommonItem) {
                        view.requestLayout();
                    }
                }
            }
        }
    }

}
