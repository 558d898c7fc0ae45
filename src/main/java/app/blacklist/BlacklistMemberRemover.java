/*
 * Binds a view model and one blacklist member to a LoadingDialog confirmation, so that confirming
 * runs the nested RemoveDialogAction handler on that pair while cancelling keeps the
 * ActionCallback default.
 */
package app.blacklist;

import dialog.ActionCallback;
import app.loading.LoadingDialog;

import blacklist.BlackListViewModel;
import mi.ak.auialliance.blacklist.AUIBlackListActivity.RemoveDialogAction;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;

public final class BlacklistMemberRemover implements ActionCallback {
    public final BlackListViewModel viewModel;
    /**
     * Captured with the view model when the dialog is built; neither field changes afterwards, so
     * each instance targets one member.
     */
    public final AIMBlackListMemberModel member;
    public BlacklistMemberRemover(BlackListViewModel viewModel, AIMBlackListMemberModel member) {this.viewModel =viewModel;this.member = member;}
    /**
     * onCancel keeps the default. onConfirm passes the stored view model,
     * member and dialog to RemoveMemberAction.
     */
    @Override
    public void onCancel(LoadingDialog dialog) {
        ActionCallback.super.onCancel(dialog);
    }

    @Override
    public final void onConfirm(LoadingDialog dialog) {
        RemoveDialogAction.handle(this.viewModel, this.member, dialog);
    }
}
