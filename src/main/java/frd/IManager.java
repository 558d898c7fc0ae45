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

// Friend system management interface
public interface IManager {
    
    // Get friend info
    void getFriendInfo(GetFriendInfoParams param, IValueCallback callback);
    
    // setFriendAddVerify sets friend add verification mode.
    void setFriendAddVerify(SetFriendAddVerifyParams param, ICallback callback);
    
    // Get friend application results for current user
    void getFriendApplyResult(String orgID, IValueCallback callback);
    
    // Pass friends application (accept)
    void verifyFriends(VerifyFriendsOption opt, ICallback callback);
    
    // 发送好友申请
    void applyFriends(ApplyFriendsOption opt, IBoolCallback callback);
    
    // Get friend list
    void getFriendList(String orgID, IValueCallback callback);
    
    // Generate friend QR code
    void generateFrdQrCode(FrdQrCodeParams param, IValueCallback callback);
    
    // Get friend structure list
    void getFriendStructureList(GetFriendStructureListOption opt, IValueCallback callback);
    
    // BatchApplyFriends adds friends in batch.
    void batchApplyFriends(BatchApplyFriendsOption opt, ICallback callback);

    // GetFriendProfileInfo fetches friend profile info.
    void getFriendProfileInfo(FrdProfileParams param, IValueCallback callback);

    // UpdateRemark modifies friend remark.
    void updateRemark(UpdateRemarkParams param, ICallback callback);

    // RemoveRelation removes the friend relation, optionally adding the friend to the blacklist.
    void removeRelation(RemoveRelationParams param, ICallback callback);

    // Get friend address list (for address book)
    void getFrdAddressStructList(String orgId, IValueCallback callback);
}
