/*
 * Adapts a LoadingDialog confirmation to the blacklist screen: the activity captured at
 * construction is passed, with the confirmed dialog, to the activity class's static handler.
 */
package app.blacklist;

import dialog.ActionCallback;
import app.loading.LoadingDialog;

import mi.ak.auialliance.blacklist.AUIBlackListActivity;

public final class BlacklistActivityCallback implements ActionCallback {
    /**
     * Fixed at construction, so each callback always answers for the one activity that created it.
     */
    public final AUIBlackListActivity activity;
    public BlacklistActivityCallback(AUIBlackListActivity activity){this.activity = activity;}
    /**
     * onCancel keeps the default; onConfirm forwards the dialog
     * to the activity's static handler.
     */
    @Override
    public void onCancel(LoadingDialog dialog) {
        ActionCallback.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(LoadingDialog dialog) {
        AUIBlackListActivity.handleDialogAction(this.activity, dialog);
    }
}
