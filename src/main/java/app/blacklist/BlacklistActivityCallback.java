package app.blacklist;

import dialog.ActionCallback;
import dialog.ActionDispatcher;
import dialog.LoadingDialog;

import mi.ak.auialliance.blacklist.AUIBlackListActivity;

public final class BlacklistActivityCallback implements ActionCallback {
    public final AUIBlackListActivity activity;
    public BlacklistActivityCallback(AUIBlackListActivity activity){this.activity = activity;}
    /**
     * dispatch passes this callback and the dialog to ActionDispatcher; handle forwards the dialog
     * to the activity's static handler.
     */
    @Override
    public void dispatch(LoadingDialog dialog) {
        ActionDispatcher.dispatch(this, dialog);
    }

    @Override
    public final void handle(LoadingDialog dialog) {
        AUIBlackListActivity.handleDialogAction(this.activity, dialog);
    }
}
