package dialog;

import app.loading.LoadingDialog;

/** The buttons of a DialogBuilder dialog; the dialog is already dismissed when these run. */
public interface ActionCallback {
    void onConfirm(LoadingDialog dialog);

    default void onCancel(LoadingDialog dialog) {
    }
}
