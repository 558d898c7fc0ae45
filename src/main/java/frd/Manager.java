/*
 * Exposes the Go-side friend manager to Java: each method forwards its parameter object and
 * callback into native code. Every method returns void, so results and errors can only come back
 * through the callback passed in. There is no constructor that allocates a manager, so instances
 * exist only as wrappers around a reference number supplied by Go.
 */
package frd;

import cmn.ApplyFriendsOption;
import cmn.BatchApplyFriendsOption;
import cmn.FrdProfileParams;
import cmn.FrdQrCodeParams;
import cmn.GetFriendStructureListOption;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SetFriendAddVerifyParams;
import cmn.VerifyFriendsOption;

import go.Seq;

import java.util.Arrays;

// IM Server Friend System Management Implementation Class
public final class Manager implements Seq.Proxy, frd.IManager {
    static { frd.Frd.touch(); }
    
    /**
     * Number of the Go-side manager that every native method below acts on.
     */
    private final int refnum;
    
    @Override public final int incRefnum() {
	Seq.incGoRef(refnum, this);
	return refnum;
    }
    
    /**
     * No field is compared, so any Manager equals any other Manager, whichever Go value each one
     * refers to.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof Manager)) {
            return false;
        }
        Manager that = (Manager)o;
        
        
        return true;
    }
    
    /**
     * Arrays.hashCode of an empty array is always 1, which matches equals treating all managers as
     * equal.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {
            
        });
    }

    /**
     * Always yields the text "Manager{}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("Manager").append("{");
        
        return b.append("}").toString();
    }
    
    /**
     * Only constructor: wraps and tracks a manager that Go has already created.
     */
    public Manager(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }

    public native void getFriendInfo(GetFriendInfoParams param, IValueCallback callback);
    public native void setFriendAddVerify(SetFriendAddVerifyParams param, ICallback callback);
    public native void getFriendApplyResult(String orgID, IValueCallback callback);
    public native void verifyFriends(VerifyFriendsOption opt, ICallback callback);
    public native void applyFriends(ApplyFriendsOption opt, IBoolCallback callback);
    public native void getFriendList(String orgID, IValueCallback callback);
    public native void generateFrdQrCode(FrdQrCodeParams param, IValueCallback callback);
    public native void getFriendStructureList(GetFriendStructureListOption opt, IValueCallback callback);
    public native void batchApplyFriends(BatchApplyFriendsOption opt, ICallback callback);
    public native void getFriendProfileInfo(FrdProfileParams param, IValueCallback callback);
    public native void updateRemark(UpdateRemarkParams param, ICallback callback);
    public native void removeRelation(RemoveRelationParams param, ICallback callback);
    
    // MarkApplyListAsRead marks the friend apply list as read.
    public native void markApplyListAsRead(String orgID, ICallback callback);
    // GetFrdAddressStructList 获取通讯录好友列表
    public native void getFrdAddressStructList(String orgId, IValueCallback callback);
}
