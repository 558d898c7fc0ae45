/*
 * Maps friendship requests onto a core IManager. Each request method first checks that init has
 * supplied coreManager, then builds the core params where needed and forwards the call with an
 * anonymous callback that relays the result. Byte-array results are turned into a String and
 * parsed with JsonUtil into app models. Parse failures become onError(-1, message), while core
 * errors keep their own code and text. One shared instance lives in InstanceHolder, and init and
 * release set and clear coreManager, so requests made before init or after release fail at once
 * with -1 and an empty message.
 */
package friend.manager;

import android.text.TextUtils;

import cmn.ApplyFriendsOption;
import cmn.BatchApplyFriendsOption;
import cmn.FrdProfileParams;
import cmn.FrdQrCodeParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SetFriendAddVerifyParams;
import cmn.VerifyFriendsOption;

import com.google.gson.reflect.TypeToken;

import log.Logger;

import frd.GetFriendInfoParams;
import frd.IManager;
import frd.RemoveRelationParams;
import frd.UpdateRemarkParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback.Callback;
import callback.ResultCallback;

import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;
import mi.ak.imlib.model.friendship.AIMFrdAddressInfo;
import mi.ak.imlib.model.friendship.AIMFrdProfileInfo;
import mi.ak.imlib.model.friendship.AIMFrdQrCodeParams;
import mi.ak.imlib.model.friendship.AIMFriendApplyResponse;
import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption;

import json.JsonUtil;

/**
 * 好友相关管理器的具体实现
 */
public class FriendshipManagerImpl extends FriendshipApi {
    /**
     * The core manager that every request method forwards to. It is null until init and again
     * after release, and each request method treats that state as an immediate -1 error.
     */
    public IManager coreManager;
    /**
     * Tag for the warnings logged when a request arrives before init or after release.
     */
    public String mLogTag = "AIMFriendshipManagerImpl";


    @Override
    public void getFriendList(String orgId, final ResultCallback<List<AIMFriendInfo>> callback) {
        // The callback is called without a null check both here and in the core callback, so
        // callers must pass a non-null callback. Only getApplyResult and verifyFriends guard
        // against null.
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        coreManager.getFriendList(orgId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] friendInfoList) {
                try {
                    // The bytes are decoded with the platform default charset and parsed as a JSON
                    // array of AIMFriendInfo. A null payload throws inside this try block.
                    // Catching Throwable means any failure, even an Error raised while parsing,
                    // reaches the caller as onError(-1, message) rather than propagating into the
                    // core callback.
                    List<AIMFriendInfo> list = JsonUtil.fromJsonList(new String(friendInfoList),AIMFriendInfo.class);
                    callback.onSuccess(list);
                } catch (Throwable th) {
                    callback.onError(-1, th.getMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * Builds a sectioned address book. The core returns a JSON list of maps, each mapping an index
     * letter to friends. These are flattened into one list that starts with the fixed head labels,
     * then each letter's title row followed by that letter's friends, plus the letter order and
     * each title's position.
     */
    @Override
    public void getAddressList(String orgId, final ResultCallback<AIMFrdAddressInfo> callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }

        coreManager.getFrdAddressStructList(orgId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] frdAddressList) {
                try {
                    // A null payload counts as success with a null result, not as an error.
                    if (frdAddressList == null) {
                        callback.onSuccess(null);
                        return;
                    }

                    List<Map<String, List<AIMFriendInfo>>> objcMapList = JsonUtil.fromJsonByType(new String(frdAddressList), new TypeToken<List<Map<String, List<AIMFriendInfo>>>>() {//转换真正的类型，而不是擦除类型
                    }.getType());

                    // Sections follow the outer list order, and within one map entries follow that
                    // map's iteration order.
                    List<String> letterList = new ArrayList<>(objcMapList.size());
                    // Starting from a copy of the fixed head labels shifts every section's index
                    // by their count, so the stored positions line up with the rows of sortedList.
                    List<AIMFriendInfo> sortedList = new ArrayList<>(AIMFrdAddressInfo.Companion.getHeadLabelList());

                    Map<String, Integer> letterFirstIndexMap = new HashMap<>();
                    for (Map<String, List<AIMFriendInfo>> entry : objcMapList) {
                        // Null maps in the array are skipped and add neither a letter nor a row.
                        if (entry != null) {
                            for (Map.Entry<String, List<AIMFriendInfo>> item : entry.entrySet()) {
                                letterList.add(item.getKey());
                                // Example: with 2 head labels, section A holding 3 friends and
                                // section B holding 1, A's title is at 2 and its friends at 3 to
                                // 5, B's title is at 6 and its friend at 7. The map then holds A
                                // to 2 and B to 6, and the list has 8 rows. A letter that appears
                                // in two maps is added to letterList twice, and the map keeps the
                                // later index.
                                letterFirstIndexMap.put(item.getKey(), sortedList.size()); //考虑到索引标题占位，故使用sortedList的大小作为标题首个索引的值

                                //索引标题 使用AIMFrdInfoForAddressBookTitle表示
                                AIMFriendInfo.AIMFrdInfoForAddressBookTitle addressBookTitle = new AIMFriendInfo.AIMFrdInfoForAddressBookTitle();
                                addressBookTitle.setTitleLetter(item.getKey());
                                sortedList.add(addressBookTitle);  //存入索引标题

                                // A null friend list still leaves its title row in place, so an
                                // empty section keeps its header.
                                if (item.getValue() != null) {
                                    sortedList.addAll(item.getValue());   //存入好友信息
                                }
                            }
                        }
                    }

                    AIMFrdAddressInfo frdAddressInfo = new AIMFrdAddressInfo(letterList, sortedList, letterFirstIndexMap);

                    callback.onSuccess(frdAddressInfo);
                } catch (Exception e) {
                    // If the parse yields a null list, the size() call above throws, and the
                    // failure ends here as -1 with the exception message.
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void generateQrCode(AIMFrdQrCodeParams params, final ResultCallback<String> callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        // Only orgId is copied from the app params into the core request.
        FrdQrCodeParams qrParams = new FrdQrCodeParams();
        qrParams.setOrgId(params.getOrgId());
        coreManager.generateFrdQrCode(qrParams, new IValueCallback() {
            @Override
            public void onSuccess(byte[] qrcode) {
                try {
                    // The payload goes back as a raw string without JSON parsing. A null payload
                    // throws inside the try block and becomes onError(-1, message).
                    String jsonString = new String(qrcode);
                    callback.onSuccess(jsonString);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }


    @Override
    public void getFriendInfo(String orgId, String userId, final ResultCallback<AIMFriendInfo> callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        GetFriendInfoParams params = new GetFriendInfoParams();
        params.setOrgId(orgId);
        // The userId argument fills the core's userFriendId field.
        params.setUserFriendId(userId);
        coreManager.getFriendInfo(params, new IValueCallback() {
            @Override
            public void onSuccess(byte[] friendInfo) {
                try {
                    // Unlike getFriendProfile, there is no null pre-check here, so a null payload
                    // ends up as onError(-1, message).
                    AIMFriendInfo info = JsonUtil.fromJson(new String(friendInfo), AIMFriendInfo.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void getFriendProfile(String orgId, String userId, String groupId, final ResultCallback<AIMFrdProfileInfo> callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        FrdProfileParams params = new FrdProfileParams();
        params.setOrgId(orgId);
        params.setUserId(userId);
        // A null or empty groupId is sent as "default", so the core request always carries a group
        // id.
        params.setGroupId(TextUtils.isEmpty(groupId) ? "default" : groupId);
        coreManager.getFriendProfileInfo(params, new IValueCallback() {
            @Override
            public void onSuccess(byte[] profileInfo) {
                // A null payload is checked before decoding and returned as a successful null
                // result.
                if (profileInfo == null) {
                    callback.onSuccess(null);
                    return;
                }
                try {
                    AIMFrdProfileInfo info = JsonUtil.fromJson(new String(profileInfo), AIMFrdProfileInfo.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    @Override
    public void batchApplyFriends(String orgId, String idString, String message, final Callback callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        BatchApplyFriendsOption option = new BatchApplyFriendsOption();
        option.setOrgId(orgId);
        // The id string is passed unchanged as one value in the friend list field; it is not split
        // or checked here.
        option.setFriendList(idString);
        option.setMsg(message);
        coreManager.batchApplyFriends(option, new ICallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void removeRelation(String orgId, String friendUserId, Boolean joinBlackList, final Callback callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        RemoveRelationParams params = new RemoveRelationParams();
        params.setOrgId(orgId);
        params.setUserFriendId(friendUserId);
        // The boxed joinBlackList value is passed straight to the core params.
        params.setJoinBlackList(joinBlackList);
        coreManager.removeRelation(params, new ICallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setFriendAddVerify(String orgId, boolean friendAddVerify, final Callback callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        SetFriendAddVerifyParams params = new SetFriendAddVerifyParams();
        params.setOrgId(orgId);
        // The org and the new verify flag are the whole request. Success carries no value, so the
        // caller learns only whether the setting was applied.
        params.setFriendAddVerify(friendAddVerify);
        coreManager.setFriendAddVerify(params, new ICallback() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * This method is not declared in FriendshipApi, so callers need the concrete type, for example
     * through getInstance. The core's boolean result is forwarded unchanged.
     */
    public void applyFriends(AIMApplyFriendsOption option, final ResultCallback<Boolean> callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        ApplyFriendsOption applyFriendsOption = new ApplyFriendsOption();

        // The message, remark, target user, org and group are copied one to one from the app
        // option into the core option.
        applyFriendsOption.setMsg(option.getMsg());
        applyFriendsOption.setRemark(option.getRemark());
        applyFriendsOption.setUserFriendId(option.getUserFriendId());
        applyFriendsOption.setOrgId(option.getOrgId());
        applyFriendsOption.setGroupId(option.getGroupId());

        coreManager.applyFriends(applyFriendsOption, new IBoolCallback() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onSuccess(boolean b) {
                callback.onSuccess(b);
            }
        });
    }

    @Override
    public void getApplyResult(String applyId, ResultCallback<AIMFriendApplyResponse> callback) {
        // A null callback makes the call a no-op before the init check, because there is nowhere
        // to report a result.
        if (callback == null) return;
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        coreManager.getFriendApplyResult(applyId, new IValueCallback() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onSuccess(byte[] bytes) {
                try {
                    // A null payload or malformed JSON ends up as onError(-1, message).
                    AIMFriendApplyResponse info = JsonUtil.fromJson(new String(bytes), AIMFriendApplyResponse.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void updateRemark(String orgId, String userId, String remark, Callback callback) {
        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }
        UpdateRemarkParams params = new UpdateRemarkParams();
        params.setOrgId(orgId);
        // The userId is sent as the core's userFriendId together with the new remark.
        params.setUserFriendId(userId);
        params.setRemark(remark);

        coreManager.updateRemark(params, new ICallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * This method is also outside FriendshipApi. It copies remark, target user, org and group, but
     * no message, unlike applyFriends.
     */
    public void verifyFriends(AIMVerifyFriendsOption option, final Callback callback) {

        if (callback == null) return;

        if (coreManager == null) {
            Logger.warn(mLogTag, "hasn't call init, core friendManager is null");
            callback.onError(-1, "");
            return;
        }

        // A null option returns without calling the callback at all, so the caller gets neither
        // success nor error.
        if (option != null) {
            VerifyFriendsOption verifyFriendsOption = new VerifyFriendsOption();
            verifyFriendsOption.setRemark(option.getRemark());
            verifyFriendsOption.setUserFriendId(option.getUserFriendId());
            verifyFriendsOption.setOrgId(option.getOrgId());
            verifyFriendsOption.setGroupId(option.getGroupId());

            coreManager.verifyFriends(verifyFriendsOption, new ICallback() {
                @Override
                public void onError(int i, String s) {
                    callback.onError(i, s);
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
            });
        }
    }

    public static FriendshipManagerImpl getInstance() {
        // Returns the single shared instance held in InstanceHolder. That instance still needs
        // init before any request can succeed.
        return InstanceHolder.getInstance();
    }


    public static class InstanceHolder {
        /**
         * Created once when InstanceHolder is first initialized by the JVM, which happens on the
         * first getInstance call.
         */
        public static final FriendshipManagerImpl INSTANCE = new FriendshipManagerImpl();

        public static FriendshipManagerImpl getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public void release() {
        // After this, every request method reports -1 until init is called again.
        coreManager = null;
    }

    @Override
    public void init(IManager friendManager) {
        // Replaces any earlier manager. There is no null check, so init(null) acts the same as
        // release.
        coreManager = friendManager;
    }
}
