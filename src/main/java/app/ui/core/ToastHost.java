/*
 * Declares the toast and loading-dialog operations that ToastHelper forwards to; each message
 * comes as text or as a resource id, and both loading-dialog methods return a LoadingDialog.
 */
package app.ui.core;

import android.content.Context;

import app.loading.LoadingDialog;

public interface ToastHost {

    void topDarkToastInfo(int titleRes);

    void topDarkToast(String message, int iconRes);

    void topDarkToast(int titleRes, int iconRes);

    void toast(String message);

    LoadingDialog topLoadingDialog(Context context, String message);

    LoadingDialog topLoadingDialog(Context context, int messageRes);

    void topToast(String message, int iconRes, String toastStyle);

    void topToast(String message, int iconRes, String toastStyle, Boolean autoCloseToast);
}
