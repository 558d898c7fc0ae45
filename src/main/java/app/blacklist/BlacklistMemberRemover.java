package app.blacklist;

import dialog.ActionCallback;
import dialog.ActionDispatcher;
import dialog.LoadingDialog;

import blacklist.BlackListViewModel;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;

public final class BlacklistMemberRemover implements ActionCallback {
    public final BlackListViewModel viewModel;
    public final AIMBlackListMemberModel member;
    public BlacklistMemberRemover(BlackListViewModel viewModel, AIMBlackListMemberModel member) {this.viewModel =viewModel;this.member = member;}
    /**
     * dispatch hands this callback to ActionDispatcher. handle passes the stored view model,
     * member and dialog to RemoveMemberAction.
     */
    @Override
    public void dispatch(LoadingDialog dialog) {
        ActionDispatcher.dispatch(this, dialog);
    }

    @Override
    public final void handle(LoadingDialog dialog) {
        RemoveMemberAction.handle(this.viewModel, this.member, dialog);
    }
}
