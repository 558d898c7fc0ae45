/*
 * Binds one view model and one blacklist member to a LoadingDialog confirmation. Confirming hands
 * that pair and the dialog to AUIBlackListActivity.RemoveDialogAction.handle, while cancelling
 * falls through to the ActionCallback default.
 */
package app.blacklist;

import dialog.ActionCallback;
import app.loading.LoadingDialog;

import blacklist.BlackListViewModel;
import mi.ak.auialliance.blacklist.AUIBlackListActivity;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;

public final class BlacklistMemberAdder implements ActionCallback {
    public final BlackListViewModel viewModel;
    /**
     * The member the confirmation acts on; both fields are final, so an instance serves exactly
     * one member and view model.
     */
    public final AIMBlackListMemberModel member;
    public BlacklistMemberAdder(BlackListViewModel viewModel, AIMBlackListMemberModel member) {this.viewModel =viewModel;this.member = member;}
    /**
     * onCancel keeps the default. onConfirm passes the stored view model,
     * member and dialog to AUIBlackListActivity.RemoveDialogAction.
     */
    @Override
    public void onCancel(LoadingDialog dialog) {
        ActionCallback.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(LoadingDialog dialog) {
        AUIBlackListActivity.RemoveDialogAction.handle(this.viewModel, this.member, dialog);
    }
}
