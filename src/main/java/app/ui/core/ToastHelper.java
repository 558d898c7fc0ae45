/*
 * Turns toast, message and loading-dialog requests into calls on a ToastHost, ToastUtils,
 * DialogBuilder or DialogFactory, and each helper takes the host as its first argument. Most
 * helpers only choose fixed values, such as the "dark" or "light" style string, a fixed status
 * drawable or a default message, and then forward them to one ToastHost method. Strings given as
 * resource ids are resolved through StringUtils first. showDialog, showNonEmptyToast,
 * createMessageDialog and showCustomToast ignore the host and build their UI directly.
 */
package app.ui.core;

import dialog.DialogFactory;
import app.loading.LoadingDialog;
import dialog.DialogBuilder;

import android.content.Context;
import android.text.TextUtils;

import mi.ak.uicore.R;
import app.uicore.util.DensityUtil;
import app.uicore.util.StringUtils;
import app.uicore.util.ToastUtils;

public final class ToastHelper {

    // No-op by default.
    public static void hideDialog(ToastHost $this$hideDialog, Context context) {
    }

    public static void showDialog(ToastHost $this$showDialog, Context context, int titlRes,
                                  String msg) {
        // Builds and shows the dialog in one chain; nothing is returned, so the caller cannot
        // dismiss it through this helper.
        new DialogBuilder(context)
                .setTitle(titlRes)
                .setMessage(msg)
                .show();
    }

    public static void showNonEmptyToast(ToastHost $this$showNonEmptyToast, String message) {
        // Null and "" are skipped, while text made only of whitespace is still shown.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        ToastUtils.show((CharSequence) message);
    }

    public static LoadingDialog createMessageDialog(ToastHost $this$createMessageDialog,
                                                           Context context, String message) {
        // The dialog is built but not shown here, so the caller gets it back and must show it. The
        // 90 dp bottom margin is converted to pixels for the current density.
        return new DialogFactory.DialogFactoryBuilder(context)
                .setGravity(48)
                .setMessage(message)
                .setBottomMargin(DensityUtil.dpToPx(90.0f))
                .build();
    }

    public static void showCustomToast(ToastHost $this$showCustomToast, String message, int iconRes,
                                       String backDrawable, Boolean autoCloseToast) {
        // The 30 dp offset is converted to pixels before it is applied.
        ToastUtils toastUtils = ToastUtils.make()
                .setGravity(49, 0, DensityUtil.dpToPx(30.0f));

        // Zero or negative ids skip setIcon, so passing 0 means no custom icon.
        if (iconRes > 0) {
            toastUtils.setIcon(iconRes);
        }
        // A null or empty style name skips setStyle and leaves the default background.
        if (!TextUtils.isEmpty(backDrawable)) {
            toastUtils.setStyle(backDrawable);
        }
        toastUtils.setAutoClose(autoCloseToast);
        toastUtils.show(message);
    }

    // No-op by default.
    public static void cancelDialog(ToastHost $this$cancelDialog, Context context) {
    }

    public static void showFormattedToast(ToastHost $this$showFormattedToast, int resId,
                                          Object... format_args) {
        // The resource is formatted through StringUtils and then shown by the host's plain toast.
        $this$showFormattedToast.toast(StringUtils.getFormattedString(resId, format_args));
    }

    public static void showDarkToastRes(ToastHost $this$showDarkToast, int titleRes, int subTitleRes) {
        // Both ints are forwarded unchanged to the host's int, int overload of topDarkToast.
        $this$showDarkToast.topDarkToast(titleRes, subTitleRes);
    }

    public static void showDarkToastText(ToastHost $this$showDarkToast, String titleRes, int subtextRes) {
        // Text as the first argument selects the String overload of topDarkToast.
        $this$showDarkToast.topDarkToast(titleRes, subtextRes);
    }

    public static void showDarkIconToastRes(ToastHost $this$showDarkIconToast, int strRes,
                                            int localDrawableRes) {
        // Resolves the text first, then asks for the "dark" style through the three-argument
        // topToast, which leaves auto-close to the host.
        $this$showDarkIconToast.topToast(StringUtils.getString(strRes), localDrawableRes, "dark");
    }

    public static void showDarkIconToastResCancelable(ToastHost $this$showDarkIconToast, int strRes,
                                                      int local, Boolean autoCloseToast) {
        // Same as showDarkIconToastRes, but the auto-close flag is passed through the
        // four-argument topToast.
        $this$showDarkIconToast.topToast(StringUtils.getString(strRes), local, "dark", autoCloseToast);
    }

    public static void showDarkIconToastText(ToastHost $this$showDarkIconToast, String string,
                                             int localDrawableRes) {
        $this$showDarkIconToast.topToast(string, localDrawableRes, "dark");
    }

    public static void showDarkIconToastTextCancelable(ToastHost $this$showDarkIconToast,
                                                       String string, int resLocalDrawable,
                                                       Boolean autoCloseToast) {
        // Text variant of the cancelable dark icon toast; the string is forwarded without a null
        // or empty check.
        $this$showDarkIconToast.topToast(string, resLocalDrawable, "dark", autoCloseToast);
    }

    public static void showSuccessToastRes(ToastHost $this$showSuccessToast, int titleText) {
        // The success, error and warning helpers differ only in the fixed drawable passed as the
        // icon to topDarkToast.
        $this$showSuccessToast.topDarkToast(titleText, R.drawable.auicore_toast_green_tick);
    }

    public static void showSuccessToastText(ToastHost $this$showSuccessToast, String message) {
        $this$showSuccessToast.topDarkToast(message, R.drawable.auicore_toast_green_tick);
    }

    public static void showErrorToastRes(ToastHost $this$showErrorToast, int titleText) {
        $this$showErrorToast.topDarkToast(titleText, R.drawable.auicore_toast_red_cross);
    }

    public static void showErrorToastText(ToastHost $this$showErrorToast, String message) {
        $this$showErrorToast.topDarkToast(message, R.drawable.auicore_toast_red_cross);
    }

    public static void showWarningToastRes(ToastHost $this$showWarningToast, int titleText) {
        $this$showWarningToast.topDarkToast(titleText, R.drawable.auicore_toast_yellow_exclamation_mark);
    }

    public static void showWarningToastText(ToastHost $this$showWarningToast, String message) {
        $this$showWarningToast.topDarkToast(message, R.drawable.auicore_toast_yellow_exclamation_mark);
    }

    public static void showLightToastRes(ToastHost $this$showLightToast, int strRes, int iconRes) {
        // Same as the dark icon variants, but with the "light" style.
        $this$showLightToast.topToast(StringUtils.getString(strRes), iconRes, "light");
    }

    public static void showLightToastText(ToastHost $this$showLightToast, String message,
                                          int iconRes) {
        $this$showLightToast.topToast(message, iconRes, "light");
    }

    public static void showStyledToast(ToastHost $this$showStyledToast, String string, int iconRes,
                                       String toastStyle) {
        // Any style string is accepted, and auto-close is always false here.
        $this$showStyledToast.topToast(string, iconRes, toastStyle, Boolean.valueOf(false));
    }

    public static LoadingDialog showLoadingDialog(ToastHost $this$showLoadingDialog,
                                                         Context context) {
        // Uses the fixed Reloading string resource through the int overload of topLoadingDialog.
        return $this$showLoadingDialog.topLoadingDialog(context, R.string.Reloading);
    }

    public static LoadingDialog showLoadingDialogRes(ToastHost $this$showLoadingDialog,
                                                            Context context, int strId) {
        // Resolves the id to text first and uses the String overload instead.
        return $this$showLoadingDialog.topLoadingDialog(context, StringUtils.getString(strId));
    }

}
