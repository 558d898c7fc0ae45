package dialog;

import app.loading.LoadingDialog;

/** Confirm of an InputDialog with the text the user entered. */
public interface ApplyListener {
    void onApproved(LoadingDialog dialog, String reason);
}
