/*
 * Turns a loading dialog's confirm action into the activity's real-name confirmation step, so the
 * transfer-member screen can be given to dialog code as an ActionCallback.
 */
package alliance.orgowner;

import dialog.ActionCallback;
import app.loading.LoadingDialog;

import mi.ak.auialliance.allianceManage.orgOwnerTransfer.AUIOrgOwnerTransferMemListActivity;
import mi.ak.auialliance.allianceManage.orgOwnerTransfer.AUIOrgOwnerTransferMemListActivity.RealNameDialogFactory;

/**
 * 转让成员回调
 */
public final class TransferMemberCallback implements ActionCallback {

    public final AUIOrgOwnerTransferMemListActivity activity;

    public TransferMemberCallback(AUIOrgOwnerTransferMemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(LoadingDialog dialog) {
        // Hands both the owning activity and the dialog that fired the confirm to confirmRealName.
        RealNameDialogFactory.confirmRealName(activity, dialog);
    }
}
