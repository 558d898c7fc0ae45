package friend.manager;

import frd.IManager;

import java.util.List;

import callback.Callback;
import callback.ResultCallback;

import mi.ak.imlib.model.friendship.AIMFrdAddressInfo;
import mi.ak.imlib.model.friendship.AIMFrdProfileInfo;
import mi.ak.imlib.model.friendship.AIMFrdQrCodeParams;
import mi.ak.imlib.model.friendship.AIMFriendApplyResponse;
import mi.ak.imlib.model.friendship.AIMFriendInfo;

/*
 * api for friend manager
 */
public abstract class FriendshipApi {
    /**
     * Must run before any other call; until then the implementation answers every request with
     * error -1.
     */
    public abstract void	init(IManager friendManager);

    /**
     * After release, calls fail with -1 again until init is called.
     */
    public abstract void	release();


    /**
     * get friend list info
     * @param orgId organize Id
     * @param callback friend list info callback
     */
    public abstract void	getFriendList(String orgId, ResultCallback<List<AIMFriendInfo>> callback);

    /**
     * get address book list
     * @param orgId organize id
     * @param callback callback for address book list
     */
    public abstract void	getAddressList(String orgId, ResultCallback<AIMFrdAddressInfo> callback);

    /**
     * get addressBook friendInfo
     * @param orgId organize Id
     * @param userId user Id
     * @param callback addressBook friendInfo callback
     */
    public abstract void	getFriendInfo(String orgId, String userId, ResultCallback<AIMFriendInfo> callback);

    /**
     * get QrCode
     * @param params the params of generating friend qrcode
     * @param callback qr code info
     */
    public abstract void	generateQrCode(AIMFrdQrCodeParams params, ResultCallback<String> callback);

    /**
     * groupId may be null or empty; the implementation substitutes "default".
     */
    public abstract void	getFriendProfile(String orgId, String userId, String groupId, ResultCallback<AIMFrdProfileInfo> callback);

    /**
     * idString carries all target ids in one string and is passed to the core option unchanged.
     */
    public abstract void	batchApplyFriends(String orgId, String idString, String message, Callback callback);

    /**
     * joinBlackList is boxed and passed through as given.
     */
    public abstract void    removeRelation(String orgId, String friendUserId, Boolean joinBlackList, Callback callback);

    /**
     * 设置是否需要好友验证
     */
    public abstract void    setFriendAddVerify(String orgId, boolean friendAddVerify, Callback callback);


    public abstract void updateRemark(String orgId, String userId, String remark, Callback callback);


    /**
     * get apply friend request result
     * @param applyId apply id
     * @param callback apply result
     */
    public abstract void getApplyResult(String applyId, ResultCallback<AIMFriendApplyResponse> callback);
}
