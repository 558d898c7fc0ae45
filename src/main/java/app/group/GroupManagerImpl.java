/*
 * Adapts a core group manager (IManager) to the GroupApi surface through one shared instance whose
 * core reference is set by setManager and cleared by release, so setManager must run before any
 * operation can reach the core. Each operation checks that reference first and reports code -1
 * with an empty message when it is missing, then copies its arguments into a core parameter object
 * and calls the core. The core's callback is forwarded to the caller's callback, and byte-array
 * results are turned into text and decoded from JSON with JsonUtil. The batch admin and eject
 * operations send one core request per user, blocking the calling thread until each answers and
 * stopping at the first error.
 */
package app.group;

import android.text.TextUtils;

import cmn.GroupInfo;
import cmn.GrpAuditParams;
import cmn.GrpMemberSearchParam;
import cmn.GrpProfileParams;
import cmn.GrpQrCodeParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IStringCallback;
import cmn.IValueCallback;
import cmn.PageManageGrpParam;
import cmn.PullGroupInfo;

import log.Logger;

import grp.ApplyJoinParams;
import grp.EjectGroupMemberParams;
import grp.IGroupCallback;
import grp.IManager;
import grp.IPullGroupCallback;
import grp.RemoveGroupAdminParams;
import grp.SetGroupAdminParams;
import grp.SetGroupControlMapParams;
import grp.TransferOwnerParams;
import grp.UpdateGroupDescParams;
import grp.UpdateGroupInfoParams;
import grp.UpdateMyGroupMemberParams;
import grp.VerifyApplyParams;
import grp.VerifyInviteParams;

import java.util.List;

import callback.Callback;
import callback.ResultCallback;

import json.JsonUtil;

import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMJaldeNoInfo;
import mi.ak.imlib.model.group.AIMGroupApplyResponse;
import mi.ak.imlib.model.group.AIMLannoRexInfoResult;
import mi.ak.imlib.model.group.AIMGroupControlInfo;
import mi.ak.imlib.model.group.AIMGroupData;
import mi.ak.imlib.model.group.AIMGroupInfo;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMGroupMemberSearchResult;
import mi.ak.imlib.model.group.AIMGroupOverview;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.imlib.model.group.AIMGroupUpdateInfoParams;
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo;
import mi.ak.imlib.model.group.AIMGrpProfileInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.AIMPullUserToGroupParam;
import mi.ak.imlib.model.group.AIMUserGroupControl;

/**
 * @see GroupApi
 */
public class GroupManagerImpl extends GroupApi {
    /**
     * Log tag taken from the class's simple name, so error lines from this adapter are grouped
     * under one tag.
     */
    private String tag = GroupManagerImpl.class.getSimpleName();
    /**
     * Core group manager that every operation forwards to; it is null before setManager and again
     * after release, which is why each operation tests it before use.
     */
    private IManager manager;

    /**
     * Kept private so that the holder's single instance is the only one; callers reach it through
     * getInstance.
     */
    private GroupManagerImpl() {

    }

    /**
     * Returns the shared instance, which the holder class creates the first time this is called.
     */
    public static GroupManagerImpl getInstance() {
        return GroupManagerImpl.InstanceHolder.getInstance();
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this nested class, and so builds the
     * instance, only once and only when getInstance first touches it, with no explicit locking
     * here.
     */
    private static class InstanceHolder {
        public static final GroupManagerImpl instance = new GroupManagerImpl();

        public static GroupManagerImpl getInstance() {
            return GroupManagerImpl.InstanceHolder.instance;
        }
    }

    /**
     * Stores the core manager used by all operations; calls made before this point fail fast with
     * code -1, and a later call replaces the reference for all subsequent operations.
     */
    @Override
    public void setManager(IManager grpMgr) {
        manager = grpMgr;
    }

    /**
     * Drops the core reference, so operations after this behave as if setManager had never been
     * called and report -1 instead of reaching the core.
     */
    @Override
    public void release() {
        manager = null;
    }

    /**
     * Fetches a group's data from the core and wraps the returned GroupInfo in an AIMGroupInfo;
     * unlike most operations here it still sends the request when the callback is null, and simply
     * delivers nothing.
     */
    @Override
    public void getGroupInfo(String groupId, ResultCallback<AIMGroupInfo> callback) {
        // Without a core manager there is nothing to ask; the error is logged only when a callback
        // exists to receive it.
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }

        manager.getGroupInfo(groupId, new IGroupCallback() {
            @Override
            public void onError(int errorCode, String errMsg) {
                if (callback != null) {
                    callback.onError(errorCode, errMsg);
                }
            }

            @Override
            public void onSuccess(GroupInfo groupInfo) {
                // A null GroupInfo from the core is not passed on as success: it is routed through
                // this listener's own onError, so the caller sees code -1 and the message "ret
                // GroupInfo is null".
                if (callback != null) {
                    if (groupInfo != null) {
                        AIMGroupInfo aimGroupInfo = new AIMGroupInfo(groupInfo);
                        callback.onSuccess(aimGroupInfo);
                    } else {
                        onError(-1, "ret GroupInfo is null");
                    }
                }
            }
        });
    }

    /**
     * Bridges the caller's Callback to the core's ICallback by forwarding both the error code and
     * message and the success signal unchanged; setGroupControl uses it instead of writing its own
     * anonymous listener.
     */
    private ICallback toCallback(Callback mCallback) {
        return new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                mCallback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                mCallback.onSuccess();
            }
        };
    }


    /**
     * Asks the core to mark the group's items as read and relays the plain success or error to the
     * caller.
     */
    @Override
    public void markAllAnnounceAsRead(String grpId, Callback callback) {
        // With no callback the call is dropped entirely, so no core request is sent; the same
        // early return appears in most operations here that accept a Callback.
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.markAllAnnounceAsRead(grpId, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }




    /**
     * Fetches one item from the core as JSON bytes and decodes it into AIMJaldeNoInfo; a decoding
     * failure is caught and reported as code -1 with the exception message.
     */
    @Override
    public void getLatestUnreadAnnounce(String grpId, ResultCallback<AIMJaldeNoInfo> callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.getLatestUnreadAnnounce(grpId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String value = new String(result);
                    // The core may send the literal text "null"; that is delivered as a null
                    // success value rather than handed to the JSON decoder.
                    if (TextUtils.equals(value, "null")) {
                        callback.onSuccess(null);
                    }else {
                        AIMJaldeNoInfo aimJaldeNoInfo = JsonUtil.fromJson(value, AIMJaldeNoInfo.class);
                        callback.onSuccess(aimJaldeNoInfo);
                    }
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(-1, errMsg);
            }
        });
    }

    /**
     * Fetches the caller's own control settings for a group, decoding the core's JSON bytes into
     * AIMUserGroupControl; parse exceptions become code -1 errors.
     */
    @Override
    public void getMyUseControlInfo(String grpId, ResultCallback<AIMUserGroupControl> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }
        manager.getMyUseControlInfo(grpId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String value = new String(result);
                    AIMUserGroupControl aimUserGroupControl = JsonUtil.fromJson(value, AIMUserGroupControl.class);
                    callback.onSuccess(aimUserGroupControl);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Sends a quit request for the group and relays the core's plain result.
     */
    @Override
    public void quitGroup(String groupId, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.quitGroup(groupId, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Grants admin rights to each user in the list: a single id takes a direct asynchronous core
     * call, while two or more are processed one at a time with the calling thread blocked until
     * each core callback arrives.
     */
    @Override
    public void setGroupAdmins(String groupId, List<String> userIds, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // An empty list returns here without calling the callback, so the caller receives neither
        // success nor error.
        if (userIds.size() == 0) return;

        // The one-user case goes straight to the core and returns at once; its callback fires
        // whenever the core answers.
        if (userIds.size() == 1) {
            String userId = userIds.get(0);
            SetGroupAdminParams param = new SetGroupAdminParams();
            param.setGroupId(groupId);
            param.setUserId(userId);

            manager.setGroupAdmin(param, new ICallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    callback.onError(errCode, errMsg);
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
            });
        } else {
            // One-element arrays let the anonymous listeners write the error code and message back
            // into this method; ret stays 0 until some request fails.
            int ret[] = {0};
            String msg[] = {null};

            // Local monitor shared by the waiting loop and the listeners for this call only, so
            // concurrent batch calls do not wake each other.
            Object lock = new Object();

            for (int i = 0; i < userIds.size(); i++) {
                String userId = userIds.get(i);
                SetGroupAdminParams param = new SetGroupAdminParams();
                param.setGroupId(groupId);
                param.setUserId(userId);

                // A fresh completion flag per user, so one request's answer cannot release the
                // wait for the next one.
                boolean done[] = {false};
                manager.setGroupAdmin(param, new ICallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        ret[0] = errCode;
                        msg[0] = errMsg;
                        // The flag is set and notify is issued while holding the monitor, so the
                        // waiting thread cannot miss the signal between testing the flag and
                        // calling wait.
                        synchronized (lock) {
                            done[0] = true;
                            lock.notify();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        synchronized (lock) {
                            done[0] = true;
                            lock.notify();
                        }
                    }
                });


                try {
                    synchronized (lock) {
                        // The loop re-checks the flag, so a callback that ran before this point
                        // (including one invoked synchronously inside setGroupAdmin) skips the
                        // wait, and a spurious wakeup waits again.
                        while (!done[0]) {
                            lock.wait();
                        }
                    }
                    // Processing stops at the first failure and only that error is reported; for
                    // ids a, b, c where b fails with code 5, the caller gets onError(5, msg) after
                    // a succeeded, and c is never sent.
                    if (ret[0] != 0) {
                        callback.onError(ret[0], msg[0]);
                        break;
                    } else if (i == userIds.size() - 1) {
                        callback.onSuccess();
                    }
                } catch (InterruptedException e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * Removes admin rights from each listed user with the same single-call and sequential blocking
     * batch pattern as setGroupAdmins; the joinMsg argument is not placed in the core parameters.
     */
    @Override
    public void removeGroupAdmins(String groupId, List<String> userIds, String joinMsg, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // As with adding admins, an empty list ends the call without any callback.
        if (userIds.size() == 0) return;

        if (userIds.size() == 1) {
            String userId = userIds.get(0);
            RemoveGroupAdminParams param = new RemoveGroupAdminParams();
            param.setGroupId(groupId);
            param.setUserId(userId);

            manager.removeGroupAdmin(param, new ICallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    callback.onError(errCode, errMsg);
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
            });
        } else {
            // Shared error slots for the batch; once a request sets a non-zero code, the loop
            // reports it and stops.
            int ret[] = {0};
            String msg[] = {null};

            Object lock = new Object();


            for (int i = 0; i < userIds.size(); i++) {
                String userId = userIds.get(i);
                RemoveGroupAdminParams param = new RemoveGroupAdminParams();
                param.setGroupId(groupId);
                param.setUserId(userId);

                // Per-user completion flag, reset for every id, that the waiting loop below blocks
                // on.
                boolean done[] = {false};
                manager.removeGroupAdmin(param, new ICallback() {
                    @Override
                    public void onError(int errCode, String errMsg) {
                        ret[0] = errCode;
                        msg[0] = errMsg;
                        synchronized (lock) {
                            done[0] = true;
                            lock.notify();
                        }
                    }

                    @Override
                    public void onSuccess() {
                        synchronized (lock) {
                            done[0] = true;
                            lock.notify();
                        }
                    }
                });


                try {
                    synchronized (lock) {
                        // Guards against both a notify that arrived before waiting began and
                        // spurious wakeups by testing the flag in a loop.
                        while (!done[0]) {
                            lock.wait();
                        }
                    }
                    // First failure wins: its code and message go to the caller and the remaining
                    // ids are skipped; success is sent only after the final id.
                    if (ret[0] != 0) {
                        callback.onError(ret[0], msg[0]);
                        break;
                    } else if (i == userIds.size() - 1) {
                        callback.onSuccess();
                    }
                } catch (InterruptedException e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        }
    }

    /**
     * Sends a full control settings object to the core: it is serialized with its own toStr,
     * logged for debugging, and passed as the update JSON for the group.
     */
    @Override
    public void setGroupControl(String grpId, AIMGroupControlInfo aimGroupControlInfo, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // aimGroupControlInfo is dereferenced without a null test, so the caller must supply a
        // settings object.
        String json = aimGroupControlInfo.toStr();
        Logger.debug("groupControl", "setGroupControl get:" + json);
        SetGroupControlMapParams param = new SetGroupControlMapParams();
        param.setGroupId(grpId);
        param.setUpdateJson(json);
        manager.setControlInfo(param, toCallback(callback));
    }



    /**
     * Makes another user the group owner by filling TransferOwnerParams with the new owner's id
     * and the group id, then relaying the core's result.
     */
    @Override
    public void transferOwner(String newOwnerId, String grpId, Callback callback) {

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        TransferOwnerParams param = new TransferOwnerParams();
        param.setUserId(newOwnerId);
        param.setGroupId(grpId);
        manager.transferOwner(param, new ICallback() {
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


    /**
     * Creates or pulls a group from parameters serialized to JSON, and on success returns the
     * core's tip message together with the id of the resulting group.
     */
    @Override
    public void pullGroup(AIMPullGroupParam aimPullGroupParam, ResultCallback<AIMDataWithTipMsg<String>> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        String param = JsonUtil.toJson(aimPullGroupParam);

        manager.pullGroup(param, new IPullGroupCallback() {
            @Override
            public void onError(int i, String s) {
                callback.onError(i, s);
            }

            @Override
            public void onSuccess(PullGroupInfo pullGroupInfo) {
                // The result pairs pullGroupInfo's tip message with the group id read from its
                // nested GroupInfo, so the core must supply a GroupInfo on success for this to
                // complete.
                AIMDataWithTipMsg<String> data = new AIMDataWithTipMsg<String>(pullGroupInfo.getTipMsg(), pullGroupInfo.getGroupInfo().getGroupId());
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Serializes the request to JSON for the core and passes the core's string result back
     * unchanged.
     */
    @Override
    public void pullUserToGroup(AIMPullUserToGroupParam param, ResultCallback<String> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        String json = JsonUtil.toJson(param);

        manager.pullUserToGroup(json, new IStringCallback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(String str) {
                callback.onSuccess(str);
            }
        });
    }

    /**
     * Sets a new description for the group through UpdateGroupDescParams and relays the plain
     * result.
     */
    @Override
    public void updateGroupDesc(String grpId, String content, Callback callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        UpdateGroupDescParams param = new UpdateGroupDescParams();
        param.setGroupId(grpId);
        param.setGroupDesc(content);
        manager.updateGroupDesc(param, new ICallback() {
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


    /**
     * Answers a join application: the page argument is sent as the join type, userInfo as the
     * applicant's user id and reason as the reject message, together with the agree flag.
     */
    @Override
    public void verifyApplyGroup(String groupId, int page, boolean agree, String userInfo, String reason, Callback
            callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        VerifyApplyParams params = new VerifyApplyParams();
        params.setGroupId(groupId);
        params.setJoinType(page);
        params.setAgree(agree);
        params.setUserId(userInfo);
        params.setRejectMsg(reason);
        manager.verifyApplyGroup(params, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Answers an invitation with the group id, join type (from page), agree flag and, as reject
     * message, the reason argument; userInfo and rejectMsg are not placed in the parameters.
     */
    @Override
    public void verifyInviteGroup(String groupId, int page, boolean isAgree, String userInfo, String rejectMsg, String
            reason, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        VerifyInviteParams params = new VerifyInviteParams();
        params.setGroupId(groupId);
        params.setJoinType(page);
        params.setAgree(isAgree);
        params.setRejectMsg(reason);
        manager.verifyInviteGroup(params, new ICallback() {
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


    /**
     * Verifies a code string with the core and decodes the JSON reply into
     * AIMGroupVerifyQrCodeResInfo; like getGroupInfo it still runs when the callback is null.
     */
    @Override
    public void verifyQrCode(String code, ResultCallback<AIMGroupVerifyQrCodeResInfo> callback) {
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }

        // An empty or null code is rejected locally with code -1 before any core call.
        if (TextUtils.isEmpty(code)) {
            if (callback != null) callback.onError(-1, "id is null or empty");
            return;
        }

        manager.verifyQrCode(code, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                if (callback != null) {
                    // Bytes are turned into text with the platform default charset; this decode is
                    // not inside a try block, unlike most other decoders here.
                    String resultStr = new String(result);
                    AIMGroupVerifyQrCodeResInfo info = JsonUtil.fromJson(resultStr, AIMGroupVerifyQrCodeResInfo.class);
                    callback.onSuccess(info);
                }
            }
        });
    }

    /**
     * Loads a group's profile scoped by organization id and group id, decoding the JSON reply into
     * AIMGrpProfileInfo.
     */
    @Override
    public void getGroupProfileInfo(String orgId, String grpId, ResultCallback<AIMGrpProfileInfo> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        GrpProfileParams profileParams = new GrpProfileParams();
        profileParams.setOrgId(orgId);
        profileParams.setGroupId(grpId);

        manager.getGroupProfileInfo(profileParams, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                // A null byte array from the core is treated as "no profile" and delivered as a
                // null success rather than an error.
                if (result == null) {
                    callback.onSuccess(null);
                    return;
                }
                try {
                    String resultJson = new String(result);
                    AIMGrpProfileInfo info = JsonUtil.fromJson(resultJson, AIMGrpProfileInfo.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Runs a paged, text-filtered query for a group within an organization and decodes the reply
     * into AIMLannoRexInfoResult.
     */
    @Override
    public void getLannoRexInfo(String orgId, String grpId, int pageNum, int pageSize, String searchText,
                                  ResultCallback<AIMLannoRexInfoResult> callback) {
        // The request parameters are logged before the manager check, so they appear in the debug
        // log even when the call then fails with -1.
        Logger.debug("getLannoRexInfo",
                "groupId:" + grpId + ",orgId:" + orgId + ",start:" + pageNum + ",size:" + pageSize +
                        ",content:" + searchText);
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        GrpAuditParams param = new GrpAuditParams();
        param.setOrgId(orgId);
        param.setGroupId(grpId);
        param.setPageSize(pageSize);
        param.setPageNum(pageNum);
        param.setQuery(searchText);

        manager.getLannoRexInfo(param, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                try {
                    String resultJson = new String(result);
                    AIMLannoRexInfoResult info = JsonUtil.fromJson(resultJson, AIMLannoRexInfoResult.class);
                    callback.onSuccess(info);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    /**
     * Asks the core to generate a code image for a group and returns the core's bytes, turned into
     * a string, to the caller.
     */
    @Override
    public void generateGroupQrCode(AIMGroupQrCodeParams aimGroupQrCodeParams, ResultCallback<String> callback) {
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        GrpQrCodeParams param = new GrpQrCodeParams();
        // Only the group id is copied from the caller's parameter object into the core request.
        param.setGroupId(aimGroupQrCodeParams.getGroupId());
        manager.generateGrpQrCode(param, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {

                try {
                    // The result bytes are delivered as text without further parsing.
                    String base64Str = new String(result);
                    callback.onSuccess(base64Str);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }




    /**
     * Creates a new item from the group id and content of announceInfo, and returns the core's
     * JSON reply decoded back into an AIMJaldeNoInfo.
     */
    @Override
    public void addAnnounce(AIMJaldeNoInfo announceInfo, ResultCallback<AIMJaldeNoInfo> callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // Only getGroupId and getContent are read from announceInfo; other fields of the object
        // are not sent.
        manager.addAnnounce(announceInfo.getGroupId(), announceInfo.getContent(), new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    AIMJaldeNoInfo aimJaldeNoInfo = JsonUtil.fromJson(returnData, AIMJaldeNoInfo.class);
                    callback.onSuccess(aimJaldeNoInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Deletes one item identified by group id and item id and relays the plain result.
     */
    @Override
    public void deleteAnnounce(String grpId, String announceId, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.deleteAnnounce(grpId, announceId, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Updates an existing item: the group id, announce id and new content are read from
     * announceInfo and passed to the core.
     */
    @Override
    public void updateAnnounce(AIMJaldeNoInfo announceInfo, Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.updateAnnounce(announceInfo.getGroupId(), announceInfo.getAnnounceId(), announceInfo.getContent(), new
                ICallback() {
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

    /**
     * Fetches one page of group members filtered by search text and by four exclusion flags,
     * decoding the reply into AIMGroupMemberSearchResult.
     */
    @Override
    public void getGroupMemberListPageInfo(String orgId, String grpId, boolean notNormal, boolean notOwner, boolean
            notAdmin, boolean notMe, int page, int pageSize, String searchText, ResultCallback<AIMGroupMemberSearchResult> callback) {
        Logger.debug("GetGroupMemberListPageInfo",
                "groupId:" + grpId + ",orgId:" + orgId +
                        ",pageNum:" + page + ",pageSize:" +
                        pageSize + ",query:" + searchText);
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        GrpMemberSearchParam param = new GrpMemberSearchParam();
        param.setOrgId(orgId);
        param.setGroupId(grpId);
        // Each not-flag maps to the matching ignore setter, so notAdmin true asks the core to
        // leave admins out of the page.
        param.setIgnoreAdmin(notAdmin);
        param.setIgnoreNormal(notNormal);
        param.setIgnoreOwner(notOwner);
        param.setIgnoreMe(notMe);
        param.setPageNum(page);
        param.setPageSize(pageSize);
        param.setQuery(searchText);

        manager.getGroupMemberListPageInfo(param, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    AIMGroupMemberSearchResult grpMemberSearchResult = JsonUtil.fromJson(returnData, AIMGroupMemberSearchResult.class);
                    callback.onSuccess(grpMemberSearchResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Dissolves the group and relays the plain result.
     */
    @Override
    public void disbandGroup(String grpId, Callback callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }


        manager.disbandGroup(grpId, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Removes each listed user from the group, optionally adding them to a block list, always
     * through the sequential blocking loop, even for a single id.
     */
    @Override
    public void ejectGroupMembers(String grpId, List<String> userIds, Boolean blackList, Callback callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // An empty list returns without any callback.
        if (userIds.size() == 0) return;

        // Error code and message slots written by the listeners; a non-zero code ends the loop
        // after reporting it.
        int ret[] = {0};
        String msg[] = {null};

        Object lock = new Object();

        for (int i = 0; i < userIds.size(); i++) {
            String userId = userIds.get(i);
            EjectGroupMemberParams param = new EjectGroupMemberParams();
            param.setGroupId(grpId);
            param.setUserId(userId);
            param.setJoinBlackList(blackList);

            // Per-user completion flag guarded by the shared monitor; the loop below waits until
            // this user's request has answered.
            boolean done[] = {false};
            manager.ejectGroupMember(param, new ICallback() {
                @Override
                public void onError(int errCode, String errMsg) {
                    ret[0] = errCode;
                    msg[0] = errMsg;
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                }

                @Override
                public void onSuccess() {
                    synchronized (lock) {
                        done[0] = true;
                        lock.notify();
                    }
                }
            });


            try {
                synchronized (lock) {
                    // Looping on the flag means a callback delivered before or during this block,
                    // or a spurious wakeup, is handled correctly.
                    while (!done[0]) {
                        lock.wait();
                    }
                }
                // For ids x, y where x fails with code 3, onError(3, msg) is reported and y is
                // never sent; success comes only after the last id.
                if (ret[0] != 0) {
                    callback.onError(ret[0], msg[0]);
                    break;
                } else if (i == userIds.size() - 1) {
                    callback.onSuccess();
                }
            } catch (InterruptedException e) {
                callback.onError(-1, e.getMessage());
            }
        }
    }

    /**
     * Updates a group's name and avatar from the caller's params; a missing manager or null params
     * is reported as -1 only when a callback exists.
     */
    @Override
    public void updateGroupInfo(AIMGroupUpdateInfoParams params, Callback callback) {
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }
        if (params == null) {
            if (callback != null) callback.onError(-1, "params is null or empty");
            return;
        }
        // Only group id, name and avatar are copied into the core request.
        UpdateGroupInfoParams updateParams = new UpdateGroupInfoParams();
        updateParams.setGroupId(params.getGroupId());
        updateParams.setGroupName(params.getGroupName());
        updateParams.setGroupAvatar(params.getGroupAvatar());
        manager.updateGroupInfo(updateParams, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /**
     * Fetches every item for the group and decodes the JSON array into a list of AIMJaldeNoInfo;
     * parse failures become -1 errors.
     */
    @Override
    public void getAnnounceList(String grpId, ResultCallback<List<AIMJaldeNoInfo>> callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.getAnnounceList(grpId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    List<AIMJaldeNoInfo> infos = JsonUtil.fromJsonList(returnData, AIMJaldeNoInfo.class);
                    callback.onSuccess(infos);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Sets the caller's nickname inside a group; only a null nick is rejected locally, so an empty
     * string is still sent to the core.
     */
    @Override
    public void updateMyGroupMemberInfo(String grpId, String userNick, Callback callback) {
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }
        if (userNick == null) {
            if (callback != null) callback.onError(-1, "params is null or empty");
            return;
        }
        UpdateMyGroupMemberParams params = new UpdateMyGroupMemberParams();
        params.setGroupId(grpId);
        params.setUserNick(userNick);
        manager.updateMyGroupMemberInfo(params, new ICallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess() {
                if (callback != null) callback.onSuccess();
            }
        });
    }

    /**
     * Applies to join a group, optionally naming the inviting user and a message, and passes
     * through the boolean result the core reports.
     */
    @Override
    public void applyJoinGroup(String gid, String inviteUserId, String applyMsg, ResultCallback<Boolean> callback) {
        if (callback == null) return;
        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }
        ApplyJoinParams params = new ApplyJoinParams();
        params.setGroupId(gid);
        params.setJoinMsg(applyMsg);
        params.setInviteUser(inviteUserId);
        manager.applyJoinGroup(params, new IBoolCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(boolean value) {
                callback.onSuccess(value);
            }
        });
    }

    /**
     * Reads a group's control settings and decodes them into AIMGroupControlInfo, the same type
     * setGroupControl takes, so a fetched object can be edited and sent back.
     */
    @Override
    public void getControlInfo(String grpId, ResultCallback<AIMGroupControlInfo> callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.getControlInfo(grpId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    Logger.debug("jdoe", "get groupControl info " + returnData);
                    // The raw JSON is logged just before decoding; a malformed reply is caught
                    // below and reported as -1 with the exception message.
                    AIMGroupControlInfo controlInfo = JsonUtil.fromJson(returnData, AIMGroupControlInfo.class);
                    callback.onSuccess(controlInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Fetches the group's application list through the core's getGroupApplyResult and decodes it
     * into AIMGroupApplyResponse.
     */
    @Override
    public void getGroupApplyList(String grpId, ResultCallback<AIMGroupApplyResponse> callback) {
        if (callback == null) return;

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        manager.getGroupApplyResult(grpId, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    Logger.debug(tag + "getGroupApplyList", returnData);
                    AIMGroupApplyResponse aimGroupApplyResponse = JsonUtil.fromJson(returnData, AIMGroupApplyResponse.class);
                    callback.onSuccess(aimGroupApplyResponse);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int errCode, String errMsg) {
                callback.onError(errCode, errMsg);
            }
        });
    }

    /**
     * Returns the caller's own member record for a group, decoded from the core's JSON into
     * AIMGroupMemberInfo.
     */
    @Override
    public void getMyGroupMemberInfo(String grpId, ResultCallback<AIMGroupMemberInfo> callback) {
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }

        // An empty or null group id is rejected with -1 before the core is asked.
        if (TextUtils.isEmpty(grpId)) {
            if (callback != null) callback.onError(-1, "group id is null or empty");
            return;
        }

        manager.getMyGroupMemberInfo(grpId, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                if (callback != null) {
                    String resultStr = new String(result);
                    AIMGroupMemberInfo info = JsonUtil.fromJson(resultStr, AIMGroupMemberInfo.class);
                    callback.onSuccess(info);
                }
            }
        });
    }

    /**
     * Fetches summary data for a group, decoded into AIMGroupOverview, after rejecting an empty id
     * locally.
     */
    @Override
    public void getGroupOverview(String id, ResultCallback<AIMGroupOverview> callback) {
        if (manager == null) {
            if (callback != null) {
                Logger.error(tag, "hasn't call init, core GroupManager is null");
                callback.onError(-1, "");
            }
            return;
        }

        // Empty ids never reach the core; the caller gets -1 and a short explanation instead.
        if (TextUtils.isEmpty(id)) {
            if (callback != null) callback.onError(-1, "group id is null or empty");
            return;
        }

        manager.getGroupOverviewInfo(id, new IValueCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) callback.onError(errCode, errMsg);
            }

            @Override
            public void onSuccess(byte[] result) {
                if (callback != null) {
                    String resultStr = new String(result);
                    AIMGroupOverview overview = JsonUtil.fromJson(resultStr, AIMGroupOverview.class);
                    callback.onSuccess(overview);
                }
            }
        });
    }

    /**
     * Fetches one page of groups for an organization, filtered by keyword, and decodes the JSON
     * array into a list of AIMGroupData.
     */
    @Override
    public void getManageGroupPage(String orgId, int pageNum, int pageSize, String keyWord, ResultCallback<List<AIMGroupData>> callback) {

        if (manager == null) {
            Logger.error(tag, "hasn't call init, core GroupManager is null");
            callback.onError(-1, "");
            return;
        }

        // pageNum goes to setPage and keyWord to setContent; the core receives exactly these four
        // values.
        PageManageGrpParam param = new PageManageGrpParam();
        param.setOrgId(orgId);
        param.setPage(pageNum);
        param.setPageSize(pageSize);
        param.setContent(keyWord);

        manager.getManageGroupPage(param, new IValueCallback() {
            @Override
            public void onSuccess(byte[] result) {
                try {
                    String returnData = new String(result);
                    // fromJsonList builds a typed list from the JSON array; any exception it
                    // throws is caught and reported as code -1.
                    List<AIMGroupData> infos = JsonUtil.fromJsonList(returnData, AIMGroupData.class);
                    callback.onSuccess(infos);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

}
