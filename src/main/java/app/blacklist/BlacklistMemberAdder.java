package app.blacklist;

import dialog.ActionCallback;
import dialog.ActionDispatcher;
import dialog.LoadingDialog;

import blacklist.BlackListViewModel;
import mi.ak.auialliance.blacklist.AUIBlackListActivity;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;

public final class BlacklistMemberAdder implements ActionCallback {
    public final BlackListViewModel viewModel;
    public final AIMBlackListMemberModel member;
    public BlacklistMemberAdder(BlackListViewModel viewModel, AIMBlackListMemberModel member) {this.viewModel =viewModel;this.member = member;}
    /**
     * dispatch hands this callback to ActionDispatcher. handle passes the stored view model,
     * member and dialog to AUIBlackListActivity.RemoveDialogAction.
     */
    @Override
    public void dispatch(LoadingDialog dialog) {
        ActionDispatcher.dispatch(this, dialog);
    }

    @Override
    public final void handle(LoadingDialog dialog) {
        AUIBlackListActivity.RemoveDialogAction.handle(this.viewModel, this.member, dialog);
    }
}
