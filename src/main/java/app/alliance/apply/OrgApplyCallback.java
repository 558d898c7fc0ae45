/*
 * Passes an approval from a dialog to the join-apply fragment's view model. The apply record and
 * the agree or reject decision are fixed at construction, and the reason is supplied when approval
 * happens.
 */
package app.alliance.apply;

import dialog.ApplyListener;
import app.loading.LoadingDialog;

import mi.ak.imlib.model.group.AIMOrgApplyInfo;

/**
 * 组织申请回调
 */
public final class OrgApplyCallback implements ApplyListener {
    public final JoinApplyFragment owner;
    public final AIMOrgApplyInfo applyInfo;
    public final boolean agree;

    public OrgApplyCallback(JoinApplyFragment owner, AIMOrgApplyInfo applyInfo, boolean agree) {
        this.owner = owner;
        this.applyInfo = applyInfo;
        this.agree = agree;
    }

    @Override
    public final void onApproved(LoadingDialog dialog, String reason) {
        // The dialog argument is not used here; only the reason entered at approval time is passed
        // on to verifyApply.
        owner.getViewModel().verifyApply(applyInfo, agree, reason);
    }
}
