package page;

import android.content.Context;

import app.loading.LoadingDialog;

/** A page: it builds its views in initView and offers these toast and dialog calls besides ToastHost's. */
public interface ToastDialogHost {
    void initView();

    void toast(int msg, Object... args);

    void toastError(int msg, int isWifiIcon);

    void toastError(String msg, int isWifiIcon);

    void showTipsDialog(Context context, int type, String msg);

    LoadingDialog topLoadingDialog(Context context);
}
