/*
 * Base holder for BaseListAdapter rows. bind stores the position and item, which onClick and
 * onLongClick hand to the listeners. setOnItemClickListener and setOnItemLongClickListener install
 * those listeners and register the holder itself on itemView. Each ToastHost method forwards to
 * ToastHelper with the holder as host. Helpers color part of a TextView's text with a
 * ForegroundColorSpan.
 */
package app.ui.list;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mi.ak.uicore.R;

import app.uicore.util.ColorUtils;

import app.ui.core.ToastHelper;
import app.ui.core.ToastHost;

import app.loading.LoadingDialog;

/**
 *
 * 基础ViewHolder
 */

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener, ToastHost {
    /**
     * Set by the adapter when the holder is created and on each bind.
     */
    public String tag;

    /**
     * The binding's root becomes itemView, which the click, findView and span helpers work on.
     */
    public BaseViewHolder(ViewBinding binding) {
        super(binding.getRoot());
    }

    /**
     * T数据
     */
    public T item;

    /**
     * 列表当前的位置
     */
    public int position = 0;

    /**
     * Set through setOnItemClickListener, which also makes this holder itemView's click handler.
     */
    public OnItemClickListener clickListener;

    public OnItemLongClickListener longClickListener;

    /**
     * Blocks only taps: onClick returns before the hook and the listener run. Long presses still
     * go through.
     */
    public boolean clickDisabled = false;

    @Override
    public void onClick(View v) {
        // With no listener, nothing runs, not even an overridden onItemClicked hook. Otherwise the
        // hook runs first, then the listener gets the position and item from the last bind.
        if (clickListener != null) {
            // 点击被禁用时不响应
            if (clickDisabled) {
                return;
            }
            onItemClicked(v);
            clickListener.onItemClick(v, position, item);
        }
    }

    // 子类可覆盖，在点击回调之前调用
    public void onItemClicked(View itemView) {

    }

    @Override
    public boolean onLongClick(View v) {
        // With a listener set, returning true consumes the long press, so no ordinary click
        // follows it.
        if (longClickListener != null) {
            longClickListener.onItemLongClick(v, position, item);
            return true;
        }
        // Returns false when no listener is set so the long press is not consumed and the view may still handle it.
        return false;
    }
    /*===================== ToastHost默认方法==============*/

    @Override
    public void topToast(String text, int iconRes, String extraText) {
        // Every ToastHost method here passes this holder to ToastHelper, which does the actual
        // display.
        ToastHelper.showStyledToast(this, text, iconRes, extraText);
    }

    @Override
    public void topToast(String text, int iconRes, String extraText, Boolean status) {
        ToastHelper.showCustomToast(this, text, iconRes, extraText, status);
    }

    @Override
    public void toast(String str) {
        ToastHelper.showNonEmptyToast(this, str);
    }

    @Override
    public void topDarkToast(String str, int iconRes) {
        ToastHelper.showDarkIconToastText(this, str, iconRes);
    }

    @Override
    public void topDarkToast(int strRes, int iconRes) {
        ToastHelper.showDarkIconToastRes(this, strRes, iconRes);
    }

    /**
     * Not part of ToastHost; it uses ToastHelper's error-style text toast.
     */
    public void toastString(String str) {
        ToastHelper.showErrorToastText(this, str);
    }

    @Override
    public void topDarkToastInfo(int strRes) {
        ToastHelper.showWarningToastRes(this, strRes);
    }

    /**
     * Resource-id counterpart of toastString, also using the error style.
     */
    public void toastRes(int strRes) {
        ToastHelper.showErrorToastRes(this, strRes);
    }
    /**
     * 显示Loading指示
     */
    @Override
    public LoadingDialog topLoadingDialog(final Context context, final int strRes) {
        // Hands back the dialog ToastHelper created.
        return ToastHelper.showLoadingDialogRes(this, context, strRes);
    }

    /**
     * 显示Loading指示
     */
    @Override
    public LoadingDialog topLoadingDialog(final Context context, final String str) {
        return  ToastHelper.createMessageDialog(this, context, str);
    }

    /**
     * 设置是否禁用点击
     *
     * @param disabled
     */
    public void setClickDisabled(boolean disabled) {
        clickDisabled = disabled;
    }

    /**
     * 绑定数据
     *
     * @param position 数据位置
     * @param item     数据
     */
    public void bind(int position, T item) {
        // Subclasses that override bind should call super; otherwise click callbacks report stale
        // position and item.
        this.position = position;
        this.item = item;
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
        // The holder becomes the handler even when listener is null; onClick then ignores taps.
        itemView.setOnClickListener(this);
    }

    /**
     * 设置长按事件
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
        // As with clicks, the holder itself is registered, and a null listener makes onLongClick
        // return false.
        itemView.setOnLongClickListener(this);
    }

    public final <V extends View> V findView(int id) {
        // V is inferred from the call site, so asking for the wrong view type fails with a
        // ClassCastException there.
        return getItemView().findViewById(id);
    }

    public final View getItemView() {
        return itemView;
    }

    /**
     * 给TextView指定span色彩
     *
     * @param tv    TextView实例
     * @param ssb   SpannableStringBuilder实例
     * @param start 待上色的开始index（相对于SpannableStringBuilder实例）
     * @param end   待上色的结束index（相对于SpannableStringBuilder实例）
     */
    public void applySpan(TextView tv, SpannableStringBuilder ssb, int start, int end, int color) {
        // start and end must lie within ssb, or setSpan throws. EXCLUSIVE_INCLUSIVE means text
        // inserted at end is colored but text inserted at start is not. For "Total 12", start 6
        // and end 8 color "12".
        ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ssb);
    }

    public void applyDefaultSpan(TextView tv, SpannableStringBuilder ssb, int start, int end) {
        // Uses the FillPrimary6 color resource, looked up through ColorUtils.
        applySpan(tv, ssb, start, end, ColorUtils.getColor(R.color.FillPrimary6));
    }

    /**
     * 给TextView指定span色彩
     *
     * @param tv    TextView实例
     * @param temp  待上色的str
     * @param start 待上色的开始index（相对于SpannableStringBuilder实例）
     * @param end   待上色的结束index（相对于SpannableStringBuilder实例）
     */
    public void applyTextSpan(TextView tv, String temp, int start, int end, int color) {
        // Null or empty text leaves the TextView untouched rather than clearing it.
        if (TextUtils.isEmpty(temp)) {
            return;
        }
        // Builds a new builder from temp, so the same start and end rules apply against temp's
        // length.
        SpannableStringBuilder ssb = new SpannableStringBuilder(temp);
        ssb.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv.setText(ssb);
    }

    public void applyDefaultTextSpan(TextView tv, String temp, int start, int end) {
        applyTextSpan(tv, temp, start, end, ColorUtils.getColor(R.color.FillPrimary6));
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
