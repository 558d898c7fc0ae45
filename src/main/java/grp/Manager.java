/*
 * Implements IManager and IGroupBlackListManager by declaring every operation native, so the work
 * runs in native code and results reach the caller through the supplied callback. The object holds
 * only refnum, the reference to its native counterpart, which go.Seq tracks from construction.
 * Unlike the parameter classes, it has no no-argument constructor, so a Manager is built from an
 * existing reference rather than created fresh in Java. Because it has no readable fields, equals,
 * hashCode and toString carry no state.
 */
package grp;

import cmn.GrpAuditParams;
import cmn.GrpMemberSearchParam;
import cmn.GrpProfileParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IStringCallback;
import cmn.IValueCallback;
import cmn.PageManageGrpParam;
import cmn.SearchGroupBlackListParam;

import go.Seq;

public final class Manager implements Seq.Proxy, IGroupBlackListManager , IManager {
    static { Grp.touch(); }
    
    /**
     * Reference number of the native object behind this proxy; it is final, so each Manager stays
     * bound to one reference.
     */
    private final int refnum;
    
    /**
     * Bumps the reference count for refnum through Seq.incGoRef before returning it, keeping the
     * referenced object alive while the number is held elsewhere.
     */
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing reference and registers it with Seq.trackGoRef, tying the native object's
     * lifetime to this Java object.
     */
    public Manager(int ref) {
        refnum = ref;
        Seq.trackGoRef(refnum, this);
    }
    
    /**
     * Parameter names are positional: following IManager.addAnnounce, p0 is the group id, p1 the
     * content and p2 the IValueCallback for the result.
     */
    @Override public native void addAnnounce(String p0, String p1, IValueCallback p2);
    
    @Override public native void applyJoinGroup(ApplyJoinParams params, IBoolCallback callback);
    
    /**
     * Following IManager.deleteAnnounce, p0 is the group id and p1 the announcement id.
     */
    @Override public native void deleteAnnounce(String p0, String p1, ICallback p2);
    
    @Override public native void disbandGroup(String p0, ICallback p1);
    
    @Override public native void ejectGroupMember(EjectGroupMemberParams params, ICallback callback);
    
    @Override public native void generateGrpQrCode(cmn.GrpQrCodeParams params, IValueCallback callback);
    
    @Override public native void getAnnounceList(String p0, IValueCallback p1);
    
    @Override public native void getControlInfo(String p0, IValueCallback p1);
    
    @Override public native void getGroupApplyResult(String p0, IValueCallback p1);
    
    @Override public native void getLannoRexInfo(GrpAuditParams params, IValueCallback callback);
    
    /**
     * Receives a plain String rather than a parameter object, and answers through IGroupCallback.
     */
    @Override public native void getGroupInfo(String params, IGroupCallback cb);
    
    @Override public native void getGroupMemberInfo(GroupMemberParams params, IValueCallback callback);
    
    @Override public native void getGroupMemberListPageInfo(GrpMemberSearchParam p0, IValueCallback p1);
    
    @Override public native void getGroupMemberRole(GroupMemberParams params, IIntCallback callback);
    
    @Override public native void getGroupMemberWithApplyStatus(GroupMemberParams params, IValueCallback callback);
    
    @Override public native void getGroupOverviewInfo(String p0, IValueCallback p1);
    
    @Override public native void getGroupProfileInfo(GrpProfileParams p0, IValueCallback p1);
    
    @Override public native void getLatestAnnounce(String p0, IValueCallback p1);
    
    @Override public native void getLatestUnreadAnnounce(String p0, IValueCallback p1);
    
    @Override public native void getManageGroupPage(PageManageGrpParam p0, IValueCallback p1);
    
    @Override public native void getMyGroupMemberInfo(String groupId, IValueCallback callback);
    
    @Override public native void getMyGroupRole(String groupId, IIntCallback callback);
    
    @Override public native void getMyUseControlInfo(String groupId, IValueCallback callback);
    
    @Override public native void inviteJoinGroup(InviteJoinParams params, ICallback callback);
    
    @Override public native void markAllAnnounceAsRead(String p0, ICallback p1);
    
    /**
     * pullGroup and pullUserToGroup both take only a group id, but report through different
     * callback types.
     */
    @Override public native void pullGroup(String p0, IPullGroupCallback p1);
    
    @Override public native void pullUserToGroup(String p0, IStringCallback p1);
    
    @Override public native void quitGroup(String p0, ICallback p1);
    
    @Override public native void removeGroupAdmin(RemoveGroupAdminParams params, ICallback callback);
    
    /**
     * One native method serves the declaration in both IGroupBlackListManager and IManager.
     */
    @Override public native void searchGroupBlackList(SearchGroupBlackListParam p0, IValueCallback p1);
    
    /**
     * In each set...Control method, p0 is the group id, p1 the String value and p2 the completion
     * callback, as named in IManager.
     */
    @Override public native void setAddFriendTypeControl(String p0, String p1, ICallback p2);
    
    @Override public native void setCheckGroupMemberControl(String p0, String p1, ICallback p2);
    
    /**
     * Batch form of the single setters: one SetGroupControlMapParams holds the group id and an
     * update JSON string.
     */
    @Override public native void setControlInfo(SetGroupControlMapParams params, ICallback callback);
    
    @Override public native void setExistNoticeControl(String p0, String p1, ICallback p2);
    
    @Override public native void setFileValidPeriodControl(String p0, String p1, ICallback p2);
    
    @Override public native void setForwardFileControl(String p0, String p1, ICallback p2);
    
    @Override public native void setGroupAdmin(SetGroupAdminParams params, ICallback callback);
    
    @Override public native void setJoinApprovalControl(String p0, String p1, ICallback p2);
    
    @Override public native void setJoinNoticeControl(String p0, String p1, ICallback p2);
    
    @Override public native void setMsgGapControl(String p0, String p1, ICallback p2);
    
    @Override public native void setMuteControl(String p0, String p1, ICallback p2);
    
    @Override public native void setNameDuplicateControl(String p0, String p1, ICallback p2);
    
    @Override public native void setNeedReadFlagControl(String p0, String p1, ICallback p2);
    
    @Override public native void setRenameNumControl(String p0, String p1, ICallback p2);
    
    @Override public native void setScreenshotPunishControl(String p0, String p1, ICallback p2);
    
    @Override public native void setShareFileControl(String p0, String p1, ICallback p2);
    
    @Override public native void setShareInviteControl(String p0, String p1, ICallback p2);
    
    @Override public native void transferOwner(TransferOwnerParams params, ICallback callback);
    
    /**
     * Following IManager.updateAnnounce, p0 is the group id, p1 the announcement id and p2 the new
     * content.
     */
    @Override public native void updateAnnounce(String p0, String p1, String p2, ICallback p3);
    
    @Override public native void updateGroupDesc(UpdateGroupDescParams params, ICallback callback);
    
    @Override public native void updateGroupInfo(UpdateGroupInfoParams params, ICallback callback);
    
    @Override public native void updateMyGroupMemberInfo(UpdateMyGroupMemberParams params, ICallback callback);
    
    @Override public native void verifyApplyGroup(VerifyApplyParams params, ICallback callback);
    
    @Override public native void verifyInviteGroup(VerifyInviteParams params, ICallback callback);
    
    @Override public native void verifyQrCode(String params, IValueCallback callback);
    
    /**
     * With no fields to compare, the check reduces to the type test: any two Manager objects are
     * equal, whatever their refnum.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Manager)) {
            return false;
        }
        Manager that = (Manager)o;
        
        return true;
    }
    
    /**
     * Arrays.hashCode of an empty array is 1, so every Manager hashes to 1, which is consistent
     * with equals.
     */
    @Override public int hashCode() {
        return java.util.Arrays.hashCode(new Object[] {});
    }
    
    /**
     * Always yields Manager{}, because no fields are printed.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Manager").append("{");
        return b.append("}").toString();
    }
}
