/*
 * Activity base that builds its content from a ViewBinding. onCreate's call to getLayoutView asks
 * the subclass for the binding through getBinding, keeps it in binding and returns its root as the
 * layout. The fragment, toast and dialog methods repeat the AUIBaseActivity behaviour, delegating
 * to FragmentHelper and ToastHelper with this activity as host.
 */
package mi.ak.uicore.component.base;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.loading.LoadingDialog;

import fragment.FragmentHelper;

import app.ui.core.ToastHelper;

public abstract class AUIBaseViewBindingActivity<VB extends ViewBinding> extends AUIBaseActivity {
    /**
     * Null until getLayoutView runs inside onCreate, and also null if getBinding returned null.
     */
    public VB binding;

    @Override
    public View getLayoutView() {
        // Each call to getLayoutView replaces binding with whatever getBinding returns; onCreate
        // makes that call once.
        binding = getBinding();
        // A null binding passes null on as the layout view.
        return binding != null ? binding.getRoot() : null;
    }

    /** The binding made for the content view (set in onCreate, before initView). */
    public VB getMBinding() {
        return binding;
    }

    /**
     * 初始化view并返回
     */
    public abstract VB getBinding();

    @Override
    public abstract void initView();

    @Override
    public void onFragmentAdd() {
        FragmentHelper.addFragment(this);
    }

    @Override
    public void toast(String msg) {
        ToastHelper.showNonEmptyToast(this, msg);
    }

    @Override
    public void toast(int msg, Object... args) {
        ToastHelper.showFormattedToast(this, msg, args);
    }

    @Override
    public void toastError(int msg, int isWifiIcon) {
        ToastHelper.showDarkToastRes(this, msg, isWifiIcon);
    }

    @Override
    public void toastError(String msg, int isWifiIcon) {
        ToastHelper.showDarkToastText(this, msg, isWifiIcon);
    }

    @Override
    public void showTipsDialog(Context context, int type, String msg) {
        ToastHelper.showDialog(this, context, type, msg);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context) {
        return ToastHelper.showLoadingDialog(this, context);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, int msg) {
        return ToastHelper.showLoadingDialogRes(this, context, msg);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, String msg) {
        return ToastHelper.createMessageDialog(this, context, msg);
    }

    @Override
    public void topDarkToast(String text, int isWifiIcon) {
        ToastHelper.showDarkIconToastText(this, text, isWifiIcon);
    }

    @Override
    public void topDarkToast(String text, int isWifiIcon, Boolean autoClose) {
        // autoClose is a boxed Boolean and is passed through as it is.
        ToastHelper.showDarkIconToastTextCancelable(this, text, isWifiIcon, autoClose);
    }

    @Override
    public void topDarkToast(int text, int isWifiIcon, Boolean autoClose) {
        ToastHelper.showDarkIconToastResCancelable(this, text, isWifiIcon, autoClose);
    }

    @Override
    public void topDarkToast(int text, int isWifiIcon) {
        ToastHelper.showDarkIconToastRes(this, text, isWifiIcon);
    }

    @Override
    public void topDarkToastComplete(int stringRes) {
        ToastHelper.showSuccessToastRes(this, stringRes);
    }

    @Override
    public void topDarkToastComplete(String stringText) {
        ToastHelper.showSuccessToastText(this, stringText);
    }

    @Override
    public void topDarkToastInfo(int stringRes) {
        ToastHelper.showWarningToastRes(this, stringRes);
    }

    @Override
    public void topDarkToastInfo(String stringText) {
        ToastHelper.showWarningToastText(this, stringText);
    }

    @Override
    public void topDarkToastError(String stringText) {
        ToastHelper.showErrorToastText(this, stringText);
    }

    @Override
    public void topDarkToastError(int stringRes) {
        ToastHelper.showErrorToastRes(this, stringRes);
    }

    @Override
    public void topLightToast(String text, int isWifiIcon) {
        ToastHelper.showLightToastText(this, text, isWifiIcon);
    }

    @Override
    public void topLightToast(int text, int isWifiIcon) {
        ToastHelper.showLightToastRes(this, text, isWifiIcon);
    }

    @Override
    public void topToast(String text, int isWifiIcon, String toastType) {
        // toastType is passed through unchanged; ToastHelper decides which values it accepts.
        ToastHelper.showStyledToast(this, text, isWifiIcon, toastType);
    }

    @Override
    public void topToast(String text, int isWifiIcon, String toastType, Boolean autoClose) {
        ToastHelper.showCustomToast(this, text, isWifiIcon, toastType, autoClose);
    }
}
