package app.alliance;

import mi.ak.imlib.model.conversation.AIMPreventFraudInfo;
import android.text.TextUtils;

import cmn.ApplyJoinOrgParam;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IValueCallback;
import cmn.OrgAlertAuthRealNameParam;
import cmn.OrgBannerCloseParam;
import cmn.OrgBannerNoAlertParam;
import cmn.OrgCheckAuthRealNameParam;
import cmn.OrgControlParam;
import cmn.OrgCreateOption;
import cmn.JaldeRaInfo;
import cmn.OrgInfo;
import cmn.OrgKickMemberParam;
import cmn.OrgRoleParam;
import cmn.OrgSearchUsersParam;
import cmn.OrgTransferOrgOwnerParam;
import cmn.OrgUpdateOption;
import cmn.VerifyOrgApplyParam;

import log.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dialog.DialogFactory;

import callback.Callback;
import callback.ResultCallback;

import mi.ak.imlib.model.alliance.AIMAllianceCreateParams;
import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.alliance.AIMOrgControlInfo;
import mi.ak.imlib.model.alliance.AIMOrgResourceBuyAndRecommendInfo;
import mi.ak.imlib.model.alliance.AIMOrgRole;
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfo;
import mi.ak.imlib.model.alliance.AIMOrgUserSearchInfoResult;
import mi.ak.imlib.model.group.AIMOrgApplyResponse;
import mi.ak.imlib.model.user.AIMJaldeRa;

import org.IManager;
import org.jetbrains.annotations.NotNull;

import json.JsonUtil;

/**
 * Adapts the AllianceManager API onto the core IManager. Replies that carry data arrive as raw
 * bytes holding JSON and are decoded into the AIM model classes before the callback runs. Each
 * asynchronous method reports exactly one of onSuccess or onError through the given callback,
 * except when the caller's onSuccess itself throws. Until init is called, and after clear,
 * asynchronous methods fail with onError(-1, "") and the getters return empty values.
 */
public class AllianceManagerImpl implements AllianceManager {


    private IManager manager;
    private String tag = "AIMAllianceManagerImpl";
    private final Map<String, AIMAllianceInfo> loadedInfos = new ConcurrentHashMap<>();

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE once, when SingletonHolder is
     * first used, and class initialization makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public static final AllianceManagerImpl INSTANCE = new AllianceManagerImpl();

        public static AllianceManagerImpl getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    /**
     * Returns the same shared instance on every call. Callers still have to pass an IManager to
     * init before the methods do any work.
     */
    public static AllianceManagerImpl getInstance() {
        return AllianceManagerImpl.SingletonHolder.getInstance();
    }

    @Override
    public void clear() {
        // After this, every asynchronous method fails with onError(-1, "") until init is called
        // again.
        manager = null;
        loadedInfos.clear();
    }

    @Override
    public void init(IManager manager) {
        // The given manager replaces any earlier one. Every later call is forwarded to it.
        this.manager = manager;
    }


    @Override
    public void createOrganization(AIMAllianceCreateParams aimAllianceCreateParams, ResultCallback<AIMAllianceInfo> callback) {
        // The code -1 with an empty description means init has not run or clear has been called.
        // -1 is also used for local decoding failures below. Error codes from the core are passed
        // through unchanged.
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }

        OrgCreateOption option = new OrgCreateOption();
        // The orgId from the params is copied along with name, avatar, cover and desc, so a
        // caller-chosen id reaches the core.
        option.setOrgName(aimAllianceCreateParams.getOrgName());
        option.setAvatar(aimAllianceCreateParams.getAvatar());
        option.setCover(aimAllianceCreateParams.getCover());
        option.setDesc(aimAllianceCreateParams.getDesc());
        option.setOrgId(aimAllianceCreateParams.getOrgId());
        manager.createOrganization(option, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                // A null payload is a success with a null info, not an error, and it is handled
                // outside the try.
                if (data == null) {
                    callback.onSuccess(null);
                    return;
                }
                // onSuccess runs inside this try, so an exception thrown by the caller's own
                // onSuccess is caught here and reported as onError(-1, message). The caller can
                // then see both callbacks for one request. Every decoding callback below has the
                // same shape.
                try {
                    // new String(byte[]) decodes with the platform default charset, which on
                    // Android is UTF-8. The decoded text is read as JSON for AIMAllianceInfo.
                    AIMAllianceInfo info = JsonUtil.fromJson(new String(data), AIMAllianceInfo.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /** The organisation's anti-fraud notice for its chats; null when it has none */
    public void getOrgPreventFraudInfo(String orgId, final ResultCallback<AIMPreventFraudInfo> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOrgPreventFraudInfo(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    callback.onSuccess(data == null ? null : JsonUtil.fromJson(new String(data), AIMPreventFraudInfo.class));
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void updateOrganization(String orgId, String orgName, String avatar, String desc, String cover, final Callback callback) {
        // With a null callback the method returns at once and nothing is sent to the core. Methods
        // without this guard need a non-null callback, since every path there calls it.
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }

        OrgUpdateOption option = new OrgUpdateOption();
        // Every field is passed through as given, including nulls. The core decides what an empty
        // or null field means for an update.
        option.setOrgId(orgId);
        option.setOrgName(orgName);
        option.setAvatar(avatar);
        option.setDesc(desc);
        option.setCover(cover);
        manager.updateOrganization(option, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void quitOrganization(String orgId, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.quitOrganization(orgId, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void applyJoinOrg(String orgId, String joinMsg, final ResultCallback<AIMOrgApplyResInfo> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        ApplyJoinOrgParam param = new ApplyJoinOrgParam();
        param.setOrgId(orgId);
        param.setJoinMsg(joinMsg);
        manager.applyJoinOrg(param, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload is delivered as onSuccess(null). Any other payload is decoded
                    // as AIMOrgApplyResInfo.
                    if (data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    AIMOrgApplyResInfo applyResInfo = JsonUtil.fromJson(new String(data), AIMOrgApplyResInfo.class);
                    callback.onSuccess(applyResInfo);
                } catch (Throwable e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    @Override
    public void verifyOrgApply(String orgId, String userId, boolean agree, String rejectMsg, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        VerifyOrgApplyParam param = new VerifyOrgApplyParam();
        param.setOrgId(orgId);
        param.setUserId(userId);
        param.setAgree(agree);
        param.setRejectMsg(rejectMsg);
        manager.verifyApplyOrg(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void getOrgApplyResult(String orgId, final ResultCallback<AIMOrgApplyResponse> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOrgApplyResult(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // data is decoded without a null check, so a null payload throws here and ends
                    // in onError(-1, ...) rather than onSuccess(null).
                    String res = new String(data);
                    // The tag is formed by plain concatenation with no separator, giving
                    // "AIMAllianceManagerImplgetOrgApplyResult". This logs the whole decoded
                    // response text.
                    Logger.debug(tag + "getOrgApplyResult", res);
                    AIMOrgApplyResponse applyResInfo = JsonUtil.fromJson(res, AIMOrgApplyResponse.class);
                    callback.onSuccess(applyResInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    @Override
    public void getOrgProfile(String orgId, final ResultCallback<AIMAllianceInfo> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOrgProfileInfo(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload is delivered as onSuccess(null) before any decoding is tried.
                    if (data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    AIMAllianceInfo response = JsonUtil.fromJson(new String(data), AIMAllianceInfo.class);
                    callback.onSuccess(response);
                } catch (Throwable e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * 获取未读消息数量
     *
     * @param callback 回调
     */
    @Override
    public void getOtherOrgUnreadCount(final ResultCallback<Integer> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOtherOrgTotalUnreadMessageCount(new IIntCallback() {
            @Override
            public void onError(int code, String content) {
                callback.onError(code, content);
            }

            @Override
            public void onSuccess(int unreadCount) {
                // The int count is boxed to Integer for the ResultCallback, and core error codes
                // pass through unchanged.
                callback.onSuccess(unreadCount);
            }
        });
    }


    @Override
    public void getResourceList(final ResultCallback<AIMOrgResourceBuyAndRecommendInfo> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getResourceList(new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload is delivered as onSuccess(null) rather than as an error.
                    if (data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    AIMOrgResourceBuyAndRecommendInfo resourceBuyAndRecommendInfo =
                            JsonUtil.fromJson(new String(data), AIMOrgResourceBuyAndRecommendInfo.class);
                    callback.onSuccess(resourceBuyAndRecommendInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    @Override
    public void alertAuthRealName(String orgId, String userId, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgAlertAuthRealNameParam alertAuthRealNameParam = new OrgAlertAuthRealNameParam();
        alertAuthRealNameParam.setOrgId(orgId);
        alertAuthRealNameParam.setUserId(userId);
        manager.alertAuthRealName(alertAuthRealNameParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void checkAuthRealName(String orgId, String userIds, final ResultCallback<Boolean> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgCheckAuthRealNameParam checkAuthRealNameParam = new OrgCheckAuthRealNameParam();
        checkAuthRealNameParam.setOrgId(orgId);
        checkAuthRealNameParam.setUserId(userIds);
        manager.checkAuthRealName(checkAuthRealNameParam, new IBoolCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(boolean data) {
                callback.onSuccess(data);
            }
        });
    }


    @Override
    public void setManagerMember(String orgId, int role, boolean isManagerMember, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgControlParam controlParam = new OrgControlParam();
        controlParam.setOrgId(orgId);
        controlParam.setRole(role);
        // Only isManagerMember is set on the shared OrgControlParam, and the other flags are left
        // unset. Each setter below likewise fills exactly one flag.
        controlParam.setIsManagerMember(isManagerMember);
        manager.setManagerMember(controlParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setManagerGroup(String orgId, int role, boolean isManagerGroup, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgControlParam controlParam = new OrgControlParam();
        controlParam.setOrgId(orgId);
        controlParam.setRole(role);
        // Only isManagerGroup is set on the param, together with orgId and role.
        controlParam.setIsManagerGroup(isManagerGroup);
        manager.setManagerGroup(controlParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setCreateGroup(String orgId, int role, boolean isManagerGroup, final Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgControlParam controlParam = new OrgControlParam();
        controlParam.setOrgId(orgId);
        controlParam.setRole(role);
        // The boolean argument, though named isManagerGroup, is written to isCreateGroup.
        controlParam.setIsCreateGroup(isManagerGroup);
        manager.setCreateGroup(controlParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setRobotReply(String orgId, int role, boolean isManagerGroup, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgControlParam controlParam = new OrgControlParam();
        controlParam.setOrgId(orgId);
        controlParam.setRole(role);
        // The boolean argument, though named isManagerGroup, is written to isSetRobotReply.
        controlParam.setIsSetRobotReply(isManagerGroup);
        manager.setRobotReply(controlParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void setMemberShareFriendCode(String orgId, int role, boolean isManagerGroup, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgControlParam controlParam = new OrgControlParam();
        controlParam.setOrgId(orgId);
        controlParam.setRole(role);
        // The boolean argument, though named isManagerGroup, is written to
        // isMemberShareFriendCode.
        controlParam.setIsMemberShareFriendCode(isManagerGroup);
        manager.setMemberShareFriendCode(controlParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void getOrgControlInfo(String orgId, final ResultCallback<AIMOrgControlInfo> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOrgControlInfo(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // There is no null branch for data here, so a null payload throws in new
                    // String and is reported as onError(-1, ...), not as a success with null.
                    AIMOrgControlInfo controlInfo = JsonUtil.fromJson(new String(data), AIMOrgControlInfo.class);
                    callback.onSuccess(controlInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }

            }
        });
    }

    @Override
    public void transferOrgOwner(String orgId, String transferToUid, String verifySign, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgTransferOrgOwnerParam param = new OrgTransferOrgOwnerParam();
        param.setOrgId(orgId);
        param.setTransferToUid(transferToUid);
        param.setVerifySign(verifySign);
        manager.transferOrgOwner(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void searchOrgUsers(String orgId, String content, int page, int size, AIMOrgRole type, final ResultCallback<List<AIMOrgUserSearchInfo>> callback) {

        // type is dereferenced here, before the init check. A null type therefore throws out of
        // this call directly and never reaches the callback.
        Logger.debug("searchOrgUser", "page" + page + ",size" + size + ",role" + type.getTypeValue());

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }

        OrgSearchUsersParam param = new OrgSearchUsersParam();
        param.setOrgId(orgId);
        param.setContent(content);
        param.setPage(page);
        param.setSize(size);
        // The role is sent to the core as its int type value, and page and size are passed
        // unchanged.
        param.setType(type.getTypeValue());

        manager.searchOrgUsers(param, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    AIMOrgUserSearchInfoResult resultInfo = JsonUtil.fromJson(new String(data), AIMOrgUserSearchInfoResult.class);
                    // A missing result and a result with no users list both yield onSuccess(null),
                    // not an empty list, so callers must handle null.
                    if (resultInfo == null || resultInfo.getUsers() == null) {
                        callback.onSuccess(null);
                    } else {
                        callback.onSuccess(resultInfo.getUsers());
                    }
                } catch (Throwable e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void kickMember(String orgId, String uids, String inviteCode, Boolean autoCode, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgKickMemberParam param = new OrgKickMemberParam();
        param.setOrgId(orgId);
        param.setUserIds(uids);
        param.setTransferToUid(inviteCode);
        param.setJoinBlackList(autoCode);
        manager.kickMember(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void deleteOrganization(String orgId, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.deleteOrganization(orgId, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void deleteJaldeRa(@NotNull String nickId, final Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.deleteJaldeRa(nickId, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });

    }

    @Override
    public void addJaldeRa(String avatar, String nickName, final ResultCallback<AIMJaldeRa> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        JaldeRaInfo jaldeRaInfo = new JaldeRaInfo();
        jaldeRaInfo.setAvatar(avatar);
        jaldeRaInfo.setNickName(nickName);
        manager.addJaldeRa(jaldeRaInfo, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload is reported through onError(-1, ...), because new String
                    // throws before any parsing.
                    AIMJaldeRa identity = JsonUtil.fromJson(new String(data), AIMJaldeRa.class);
                    callback.onSuccess(identity);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void updateJaldeRa(@NotNull String nickId, String avatar, String nickName, final Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        JaldeRaInfo jaldeRaInfo = new JaldeRaInfo();
        jaldeRaInfo.setAvatar(avatar);
        jaldeRaInfo.setNickName(nickName);
        // nickId selects the identity to change, while avatar and nickName carry the new values as
        // given.
        jaldeRaInfo.setNickId(nickId);
        manager.updateJaldeRa(jaldeRaInfo, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setOrgUserRole(String orgId, AIMOrgRole role, String uids, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgRoleParam roleParam = new OrgRoleParam();
        roleParam.setOrgId(orgId);
        // role must not be null: its type value is read here and sent as the int role, with uids
        // passed through as one string.
        roleParam.setRole(role.getTypeValue());
        roleParam.setUserIds(uids);
        manager.setOrgUserRole(roleParam, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void getJaldeRaByOrgId(String orgId, final ResultCallback<AIMJaldeRa> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        // A null orgId is sent to the core as an empty string rather than as null.
        if (orgId == null) orgId = "";
        manager.getJaldeRaByOrgId(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // As in addJaldeRa, a null payload ends in onError(-1, ...) rather than in
                    // onSuccess(null).
                    AIMJaldeRa identity = JsonUtil.fromJson(new String(data), AIMJaldeRa.class);
                    callback.onSuccess(identity);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * The org's info for a screen: the copy loaded before unless isForceRefresh, else the core's
     * (getOrgInfo without share users or actions). showLoading shows the loading dialog meanwhile.
     */
    public void getAllianceInfo(final String orgId, boolean isForceRefresh, final boolean showLoading, final ResultCallback<AIMAllianceInfo> callback) {
        AIMAllianceInfo loaded = isForceRefresh || orgId == null ? null : loadedInfos.get(orgId);
        if (loaded != null) {
            callback.onSuccess(loaded);
            return;
        }
        if (showLoading) {
            DialogFactory.showLoading();
        }
        getOrgInfo(orgId, false, false, new ResultCallback<AIMAllianceInfo>() {
            @Override
            public void onSuccess(AIMAllianceInfo info) {
                if (showLoading) {
                    DialogFactory.dismissLoading();
                }
                if (info != null && orgId != null) {
                    loadedInfos.put(orgId, info);
                }
                callback.onSuccess(info);
            }

            @Override
            public void onError(int code, String msg) {
                if (showLoading) {
                    DialogFactory.dismissLoading();
                }
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void getOrgInfo(String orgId, boolean hasShareUsers, boolean hasActions, final ResultCallback<AIMAllianceInfo> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getOrgInfo(orgId, hasShareUsers, hasActions, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload is a success with a null info. Only a decoding failure
                    // becomes onError(-1, ...).
                    if (null == data) {
                        callback.onSuccess(null);
                        return;
                    }
                    AIMAllianceInfo info = JsonUtil.fromJson(new String(data), AIMAllianceInfo.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });

    }

    @Override
    public void setOrgBannerNoAlert(String orgId, int orgBannerType, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgBannerNoAlertParam param = new OrgBannerNoAlertParam();
        param.setOrgId(orgId);
        param.setType(orgBannerType);
        manager.setOrgBannerNoAlert(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void setOrgBannerClose(String orgId, int orgBannerType, final Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        OrgBannerCloseParam param = new OrgBannerCloseParam();
        param.setOrgId(orgId);
        param.setType(orgBannerType);
        manager.setOrgBannerClose(param, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public String getMainOrgId() {
        if (manager != null) {
            return manager.getMainOrgId();
        }
        // Before init this returns an empty string, not null, so callers cannot tell "not
        // initialized" from an empty id.
        return "";
    }

    @Override
    public void setMainOrgId(String orgId) {
        // Before init the new id is dropped silently, with no error and no log.
        if (manager == null) {
            return;
        }
        manager.setMainOrgId(orgId);
    }

    @Override
    public void getJaldeRaApplyOrgList(String orgId, final ResultCallback<List<AIMAllianceInfo>> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getJaldeRaApplyOrgList(orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    String s = new String(data);
                    // The core may answer with the literal JSON text "null". It is delivered as a
                    // null list instead of being parsed. A null byte array has no branch of its
                    // own: new String throws and the catch reports onError(-1, ...).
                    if (TextUtils.equals(s, "null")) {
                        callback.onSuccess(null);
                    } else {
                        List<AIMAllianceInfo> infoList = JsonUtil.fromJsonList(s, AIMAllianceInfo.class);
                        callback.onSuccess(infoList);
                    }
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void applyJaldeRa(String avatar, String nickName, final Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.applyJaldeRa(avatar, nickName, new ICallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void saveOrganization(AIMAllianceCreateParams aimAllianceCreateParams) {
        if (manager == null) {
            return;
        }
        // Only name, avatar, cover and desc are copied. Unlike createOrganization, no orgId is set
        // on the option. Before init the call returns without logging or any error.
        OrgCreateOption option = new OrgCreateOption();
        option.setOrgName(aimAllianceCreateParams.getOrgName());
        option.setAvatar(aimAllianceCreateParams.getAvatar());
        option.setCover(aimAllianceCreateParams.getCover());
        option.setDesc(aimAllianceCreateParams.getDesc());
        manager.saveOrganization(option);
    }

    @Override
    public AIMAllianceCreateParams getSavedOrganization() {
        // Before init this returns null, the same value as when nothing is saved.
        if (manager == null) {
            return null;
        }
        OrgInfo orgInfo = manager.getSavedOrganization();
        // An entry without an orgId counts as nothing saved, so callers get null rather than a
        // partly filled params object.
        if (orgInfo == null || orgInfo.getOrgId() == null) return null;
        return new AIMAllianceCreateParams(orgInfo.getOrgId(), orgInfo.getOrgName(), orgInfo.getAvatar(), orgInfo.getCover(), orgInfo.getDesc());
    }

    @Override
    public void fetchOrganizationList(final ResultCallback<List<AIMAllianceInfo>> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.fetchOrganizationList(new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload and the JSON text "null" both become an empty ArrayList, so
                    // the caller gets a non-null list in both cases. getJaldeRaApplyOrgList
                    // delivers null for "null" instead.
                    if (data == null) {
                        callback.onSuccess(new ArrayList<>());
                        return;
                    }
                    String s = new String(data);
                    if (TextUtils.equals(s, "null")) {
                        callback.onSuccess(new ArrayList<>());
                    } else {
                        List<AIMAllianceInfo> infoList = JsonUtil.fromJsonList(s, AIMAllianceInfo.class);
                        callback.onSuccess(infoList);
                    }
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void queryJaldeRaList(String orgId, final ResultCallback<List<AIMJaldeRa>> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core AllianceManager is null");
            callback.onError(-1, "");
            return;
        }
        // As in getJaldeRaByOrgId, a null orgId is sent as an empty string.
        manager.queryJaldeRaList(orgId == null ? "" : orgId, new IValueCallback() {
            @Override
            public void onError(int errorCode, String errorDesc) {
                callback.onError(errorCode, errorDesc);
            }

            @Override
            public void onSuccess(byte[] data) {
                try {
                    // A null payload yields onSuccess(null) here, not the empty list that
                    // fetchOrganizationList gives.
                    if (data == null) {
                        callback.onSuccess(null);
                        return;
                    }
                    List<AIMJaldeRa> identityList = JsonUtil.fromJsonList(new String(data), AIMJaldeRa.class);
                    callback.onSuccess(identityList);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }
}
