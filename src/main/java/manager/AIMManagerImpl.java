/*
 * Acts as the single entry point that turns an ImConfigBuilder into a core Config, creates the
 * ICore through Cet, and forwards app-level requests to it. Each public method builds a param
 * object or JSON string and calls the matching ICore method. It then adapts the ICallback,
 * IValueCallback, IIntCallback or IBoolCallback result into the caller's Callback or
 * ResultCallback, decoding byte buffers as JSON text. The core field is shared state: it is null
 * until initSdk succeeds and again after a successful logout, and most methods check it first.
 * Connection events from the core are relayed to the registered ConnectionCallback on the main
 * thread.
 */
package manager;

import android.content.Context;
import android.text.TextUtils;

import cet.Cet;
import cet.CheckQRcodeUrlModel;
import cet.IConnectListener;
import cet.ICore;

import cmn.Config;
import cmn.GetSmartReplyParam;
import cmn.ICallback;
import cmn.IBoolCallback;
import cmn.IIntCallback;
import cmn.IValueCallback;
import cmn.MarkSmartReplyParam;
import cmn.SearchBlackListParam;
import cmn.SearchFrdAndGrpParams;
import cmn.SearchFrdParams;
import cmn.SearchParam;

import com.ut.device.UTDevice;

import base.ImConfigBuilder;
import log.Logger;
import util.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import callback.Callback;
import callback.ConnectionCallback;
import callback.ResultCallback;

import mi.ak.imlib.model.ai.AIMSmartReply;
import mi.ak.imlib.model.appUrl.AIMAppUrlModel;
import mi.ak.imlib.model.appUrl.AIMJumpUrlType;
import mi.ak.imlib.model.blacklist.AIMBlackListMemberModel;
import mi.ak.imlib.model.blacklist.AIMBlackListResult;
import mi.ak.imlib.model.blacklist.AIMRemoveBlackListParam;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.enums.AIMNetStatus;
import mi.ak.imlib.model.friendship.AIMFriendInfo;
import mi.ak.imlib.model.search.AIMSearchGroupItem;
import mi.ak.imlib.model.search.AIMSearchItem;
import mi.ak.imlib.model.search.AIMSearchMsgItem;
import mi.ak.imlib.model.search.AIMSearchResult;
import mi.ak.imlib.model.update.AIMUpdateInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import json.JsonUtil;

public class AIMManagerImpl extends ImClient {
    /**
     * Set to true at the end of initCore and back to false as the first step of clearAfterLogout;
     * isInitialized reports it.
     */
    private boolean initialized = false;
    /**
     * Receives connection events; connectListener reads it inside each posted runnable, so it may
     * be set or replaced at any time, and a null value simply drops events.
     */
    private ConnectionCallback listener;

    /**
     * Log tag passed to Logger by most methods here.
     */
    private String tag = "AIMManagerImpl_";
    /**
     * Null before initSdk succeeds and after logout succeeds; methods that find it null return
     * early, some reporting onError(-1, "") and some returning without touching the callback.
     */
    private ICore core;

    /**
     * Last Config built by initSdk; clear and clearAfterLogout leave it in place.
     */
    private Config config;

    /**
     * Class initialization of Holder creates the one instance the first time getShared touches it,
     * and the JVM runs that initialization only once.
     */
    private static class Holder {
        static final AIMManagerImpl instance = new AIMManagerImpl();

        static AIMManagerImpl getInstance() {
            return instance;
        }
    }

    public static AIMManagerImpl getShared() {
        return Holder.getInstance();
    }

    @Override
    public void setListener(ConnectionCallback listener) {
        this.listener = listener;
    }

    @Override
    public ICore getCore() {
        return core;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @param context   上下文
     * @param sdkConfig 初始化所需参数
     * @return 初始化结果
     */
    @Override
    public boolean initSdk(Context context, ImConfigBuilder sdkConfig) {
        // Checks run in this order and stop at the first failure, returning false without touching
        // core or config: null builder, then empty device id, base dir and HTTP server; e.g. a
        // builder with a device id but an empty base dir fails at the base-dir check and logs
        // "basePath is empty".
        if (sdkConfig == null) {
            Logger.info(tag, "sdkConfig is null");
            return false;
        }
        if (TextUtils.isEmpty(sdkConfig.getDeviceId())) {
            Logger.info(tag, "deviceId is empty");
            return false;

        }
        if (TextUtils.isEmpty(sdkConfig.getBaseDir())) {
            Logger.info(tag, "basePath is empty");
            return false;

        }
        if (TextUtils.isEmpty(sdkConfig.getHttpServer())) {
            Logger.info(tag, "apiDomain is empty");
            return false;
        }
        // The main-thread executor is prepared before initCore registers connectListener, whose
        // events are all posted through this executor.
        MainThreadExecutor.getInstance().init(context.getApplicationContext());

        // A fresh Config is built on each successful call from the builder's fields; the crash id
        // comes from the device's UTDID rather than from the builder.
        config = new Config();
        config.setBasePath(sdkConfig.getBaseDir());
        config.setDeviceID(sdkConfig.getDeviceId());
        config.setMqttServer(sdkConfig.getMqttServer());
        config.setPlatform(sdkConfig.getPlatform());
        config.setLoglevel(sdkConfig.getLevel());
        config.setCrtDir(sdkConfig.getRootCaPath());
        config.setSystemVersion(sdkConfig.getSystemVersion());
        config.setAppVersion(sdkConfig.getVersionName());
        config.setDeviceModel(sdkConfig.getDeviceModel());
        config.setDeviceName(sdkConfig.getDeviceName());
        config.setCrashId(UTDevice.getUtdid(context));
        config.setEnvType(sdkConfig.getEnvType());
        config.setMt(sdkConfig.getMt());
        // initCore replaces core and re-wires every sub-manager before initSdk reports true.
        initCore(config);
        Logger.info(tag, "initSdk success");
        return true;
    }


    @Override
    public void pushRegister(String token, final Callback callback) {
        // With no core the callback is never called; otherwise callback must be non-null, because
        // both outcomes are forwarded to it without a check.
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return;
        }
        // Results are forwarded directly from the core's callback, without the main-thread posting
        // used for connection events.
        core.pushRegIdRegister(token, new ICallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }


    @Override
    public void setNetStatus(AIMNetStatus status) {
        if (core == null) {
            return;
        }
        // The enum's ordinal is what the core receives, so reordering or inserting AIMNetStatus
        // constants changes the number sent for each status.
        core.setAppNetStatus(status.ordinal());
    }

    @Override
    public void setAppLifeCycle(boolean isActive) {
        if (core == null) {
            return;
        }
        // Active maps to 1 and inactive to 2.
        core.setAppLifeCycle(isActive ? 1 : 2);
    }


    @Override
    public void removeBlackListMember(List<AIMBlackListMemberModel> list, int searchType, final Callback callback) {
        Logger.debug("removeBlackListMember", "type:" + searchType);
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        // Checked only after the core check, so with no core an empty list gets onError(-1, "")
        // rather than "param error".
        if (list == null || list.size() == 0) {
            if (callback != null) {
                callback.onError(-1, "param error");
            }
            return;
        }
        AIMRemoveBlackListParam blackListParam = new AIMRemoveBlackListParam();
        blackListParam.setType(searchType);
        // Group and org ids come from the first entry only, so every member is sent as belonging
        // to that group and org; user ids are gathered from every entry, e.g. three models yield
        // one groupId and a three-element userIds list.
        blackListParam.setGroupId(list.get(0).getGroupId());
        blackListParam.setOrgId(list.get(0).getOrgId());
        List<String> userIds = new ArrayList<>();
        for (AIMBlackListMemberModel model : list) {
            userIds.add(model.getUserId());
        }
        blackListParam.setUserIds(userIds);

        // This call hands the core a JSON string, while the other blacklist calls pass a param
        // object.
        String param = JsonUtil.toJson(blackListParam);
        this.core.removeBlackListMember(param, new ICallback() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    @Override
    public void logout(final Callback callback) {
        // With no core the call returns without notifying callback.
        if (core == null) {
            return;
        }
        core.logout(new ICallback() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                // Local teardown happens only after the core reports success, and before the
                // caller is told; on error the core and sub-managers stay as they were.
                clearAfterLogout();
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }


    @Override
    public void markSmartReply(long historyId, final int feedback) {
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return;
        }
        MarkSmartReplyParam param = new MarkSmartReplyParam();
        param.setHistoryId(historyId);
        param.setFeedback(feedback);
        // The outcome is only logged; nothing is reported back to the caller.
        this.core.markSmartReply(param, new ICallback() {
            @Override
            public void onSuccess() {
                Logger.debug(tag, "markSmartReply onSuccess");
            }

            @Override
            public void onError(int code, String error) {
                Logger.debug(tag, "markSmartReply onError code = " + code + " msg = " + error);
            }
        });
    }

    @Override
    public void transferUrl(String url, final ResultCallback<AIMAppUrlModel> callback) {
        if (this.core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        core.transferUrl(url, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                // A null buffer is reported as a successful null model; any Throwable from
                // decoding or parsing, not only Exception, becomes onError(-1, message).
                try {
                    if (buf == null) {
                        callback.onSuccess(null);
                    } else {
                        AIMAppUrlModel appUrlModel = JsonUtil.parseObject(new String(buf), AIMAppUrlModel.class);
                        callback.onSuccess(appUrlModel);
                    }
                } catch (Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            }
        });
    }

    @Override
    public void getSmartReply(String orgId, String query, String userId, final ResultCallback<AIMSmartReply> callback) {
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        GetSmartReplyParam param = new GetSmartReplyParam();
        param.setOrgId(orgId);
        param.setQuery(query);
        param.setUserId(userId);
        // Unlike transferUrl, a null buffer is not special-cased here; it ends up in the catch and
        // is reported as onError(-1, message).
        this.core.getSmartReply(param, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    // The buffer is decoded with the platform default charset and parsed as one
                    // AIMSmartReply.
                    AIMSmartReply smartReply = JsonUtil.parseObject(new String(buf), AIMSmartReply.class);
                    callback.onSuccess(smartReply);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public int getConnStatus() {
        // Without a core this reports the fixed value 1 instead of asking the core.
        if (core == null) {
            return 1;
        } else {
            return core.getPersistentConnStatus();
        }
    }

    @Override
    public void getLatestAppVersion(final ResultCallback<AIMUpdateInfo> callback) {
        // A null callback ends the call before the core check, so no request is sent.
        if (callback == null) {
            return;
        }
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        core.getLastAppVersion(new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                Logger.logFailure(tag, "getLastAppVersion", code, error);
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    // The raw JSON is logged before parsing, so a malformed response is still
                    // visible in the log.
                    String s = new String(buf);
                    Logger.logResult(tag, "getLastAppVersion", s);
                    AIMUpdateInfo updateInfo = JsonUtil.parseObject(s, AIMUpdateInfo.class);
                    callback.onSuccess(updateInfo);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void getBlackListMemberCount(String orgId, int type, final ResultCallback<Integer> callback) {
        Logger.debug("getBlackListMemberCount", "type:" + type);
        if (this.core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        SearchBlackListParam blackListParam = new SearchBlackListParam();
        blackListParam.setType(type);
        blackListParam.setOrgId(orgId);
        // The count arrives as a plain int through IIntCallback and is boxed into the
        // ResultCallback<Integer>.
        this.core.getBlackListMemberCount(blackListParam, new IIntCallback() {
            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    callback.onError(code, error);
                }
            }

            @Override
            public void onSuccess(int result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }

    @Override
    public void searchLocalConversations(String query, String orgId, boolean isSearchStore, final ResultCallback<List<AIMConversation>> callback) {
        if (this.core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        // isSearchStore maps to the containsStore flag of the friend-and-group conversation
        // search.
        SearchFrdAndGrpParams param = new SearchFrdAndGrpParams();
        param.setOrgId(orgId);
        param.setKeyword(query);
        param.setContainsStore(isSearchStore);
        this.core.searchLocalFrdAndGrpConv(param, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    // A null buffer yields onSuccess(null), not an empty list, so callers must
                    // handle both.
                    if (buf == null) {
                        callback.onSuccess(null);
                    } else {
                        List<AIMConversation> convList = JsonUtil.parseList(new String(buf), AIMConversation.class);
                        callback.onSuccess(convList);
                    }
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    @Override
    public void searchLocalFriends(String query, String orgId, String ignoreIds, final ResultCallback<List<AIMFriendInfo>> callback) {
        if (this.core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        SearchFrdParams param = new SearchFrdParams();
        param.setOrgId(orgId);
        // ignoreIds is passed to setIgnoreGroup as the single string it is given.
        param.setIgnoreGroup(ignoreIds);
        param.setKeyword(query);
        this.core.searchLocalFriend(param, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    if (buf == null) {
                        callback.onSuccess(null);
                    } else {
                        List<AIMFriendInfo> convList = JsonUtil.parseList(new String(buf), AIMFriendInfo.class);
                        callback.onSuccess(convList);
                    }
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    @Override
    public void clearCoreCache(final Callback callback) {
        // With no core the callback is not invoked; otherwise it must be non-null.
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return;
        }
        core.clearCoreCache(new ICallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void queryNotificationEnabled(final ResultCallback<Boolean> callback) {
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return;
        }
        // Reads the switch through the core's user manager rather than through a method on the
        // core itself; with no core the callback is not invoked.
        core.getUsrManager().getNoticeSwitchOpen(new IBoolCallback() {
            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }

            @Override
            public void onSuccess(boolean open) {
                callback.onSuccess(open);
            }
        });
    }

    @Override
    public void updatePushRegId(String regId, final Callback callback) {
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return;
        }
        // Same forwarding as pushRegister, but through pushRegIdUpdate.
        core.pushRegIdUpdate(regId, new ICallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    @Override
    public void getJumpUrl(AIMJumpUrlType jumpType, Map<String, String> param, final ResultCallback<AIMAppUrlModel> callback) {
        // Without a core, a jump type that carries a default URL model still succeeds with that
        // model, so such links resolve before init and after logout; only types without one get
        // onError(-1, "").
        if (core == null) {
            if (jumpType.getDefaultUrlModel() != null) {
                callback.onSuccess(jumpType.getDefaultUrlModel());
            } else {
                Logger.warn(tag, "mCore is null");
                callback.onError(-1, "");
            }
            return;
        }
        // The parameter map is sent as a JSON object string and the jump type as its long value.
        String jParam = JsonUtil.toJson(param);
        core.getJumpUrl(jumpType.getTypeLongValue(), jParam, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    if (buf == null) {
                        callback.onSuccess(null);
                    } else {
                        AIMAppUrlModel appUrlModel = JsonUtil.parseObject(new String(buf), AIMAppUrlModel.class);
                        callback.onSuccess(appUrlModel);
                    }
                } catch (Throwable t) {
                    callback.onError(-1, t.getMessage());
                }
            }
        });
    }

    @Override
    public String checkQrcodeInvitation(String qrcodeUrl) {
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return null;
        }
        // This call is synchronous: it returns the invitation id from the core's check, or null
        // when there is no core or the core returns no model.
        CheckQRcodeUrlModel model = core.checkQrcodeUrl(qrcodeUrl);
        if (model != null) {
            return model.getInvitationId();
        }
        return null;
    }

    @Override
    public String getRemoteConfig(String region, String key, String value) {
        // value serves as the default: it is returned as is when there is no core, and is
        // otherwise passed through to the core with region and key.
        if (core == null) {
            Logger.warn(tag, "mCore is null");
            return value;
        }
        return core.getRemoteConfigStrByKey(region, key, value);
    }

    @Override
    public void searchBlackList(int type, String orgId, String groupId, int pageNum, int pageSize, String query, final ResultCallback<AIMBlackListResult> callback) {
        Logger.debug("searchBlackList", "groupId:" + groupId + ",orgId:" + orgId + ",pageNum:" + pageNum + ",pageSize:" + pageSize + ",query:" + query);
        if (core == null) {
            Logger.warn(tag, "hasn't call init, core is null");
            callback.onError(-1, "");
            return;
        }
        // All paging and filter fields are sent together in one SearchBlackListParam; pageNum and
        // pageSize are passed without range checks.
        SearchBlackListParam searchBlackListParam = new SearchBlackListParam();
        searchBlackListParam.setOrgId(orgId);
        searchBlackListParam.setGroupId(groupId);
        searchBlackListParam.setPageSize(pageSize);
        searchBlackListParam.setPageNum(pageNum);
        searchBlackListParam.setQuery(query);
        searchBlackListParam.setType(type);
        core.searchBlackList(searchBlackListParam, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    AIMBlackListResult blackListResult = JsonUtil.parseObject(new String(buf), AIMBlackListResult.class);
                    callback.onSuccess(blackListResult);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }


    @Override
    public void searchLocal(String keywords, int dataMask, String orgId, String convId, boolean isHiddenFav,
                            long timeBegin, long timePeriod, final ResultCallback<AIMSearchResult> callback) {
        // A null callback ends the call before the core is checked.
        if (callback == null) {
            return;
        }
        if (this.core == null) {
            Logger.warn(tag, "mCore is null");
            callback.onError(-1, "");
            return;
        }
        // dataMask becomes the biz-type mask, and timeBegin and timePeriod are passed through
        // unchanged.
        final SearchParam param = new SearchParam();
        param.setKeyword(keywords);
        param.setBizTypeMask(dataMask);
        param.setOrgID(orgId);
        param.setConvID(convId);
        param.setTimeBegin(timeBegin);
        param.setTimePeriod(timePeriod);
        param.setHiddenFav(isHiddenFav);
        this.core.searchLocal(param, new IValueCallback() {
            @Override
            public void onError(int code, String error) {
                Logger.logFailure(tag, "searchLocal", code, error);
                callback.onError(code, error);
            }

            @Override
            public void onSuccess(byte[] buf) {
                try {
                    String s = new String(buf);
                    Logger.logResult(tag, "searchLocal", s);
                    AIMSearchResult searchResult = new AIMSearchResult();
                    // The response is a JSON object whose arrays are looked up by the keys "1",
                    // "2", "4" and "8"; a missing key leaves its list on searchResult unset rather
                    // than empty.
                    JSONObject object = new JSONObject(s);
                    JSONArray array;
                    String json;
                    // Array "1" is parsed directly into message items.
                    array = object.optJSONArray("1");
                    if (array != null) {
                        json = array.toString();
                        List<AIMSearchMsgItem> msgItems = JsonUtil.parseList(json, AIMSearchMsgItem.class);
                        searchResult.setMsgList(msgItems);
                    }
                    array = object.optJSONArray("2");
                    if (array != null) {
                        json = array.toString();
                        List<AIMSearchGroupItem> groupItems = JsonUtil.parseList(json, AIMSearchGroupItem.class);
                        // Only the first group item is used, as a template; any later items in the
                        // array are dropped.
                        if (groupItems != null && !groupItems.isEmpty()) {
                            if (groupItems.get(0).getList() != null) {
                                AIMSearchGroupItem templ = groupItems.get(0);
                                // 需要把每个会话单独做为一个数据，其他属性不变
                                List<AIMConversation> convList = templ.getList();
                                List<AIMSearchItem<AIMConversation>> itemList = new ArrayList<>();
                                // Each conversation gets its own item built from the template with
                                // a one-element list, e.g. a template listing conversations A, B
                                // and C becomes three items listing A, B and C in turn.
                                for (AIMConversation conv : convList) {
                                    List<AIMConversation> tlist = new ArrayList<>();
                                    tlist.add(conv);
                                    AIMSearchGroupItem item = new AIMSearchGroupItem(templ);
                                    item.setList(tlist);
                                    itemList.add(item);
                                }
                                searchResult.setGroupList(itemList);
                            }
                        }
                    }
                    // Array "4" gets the same one-conversation-per-item expansion as array "2",
                    // but is stored as the c2c list.
                    array = object.optJSONArray("4");
                    if (array != null) {
                        json = array.toString();
                        List<AIMSearchGroupItem> c2cItems = JsonUtil.parseList(json, AIMSearchGroupItem.class);
                        if (c2cItems != null && !c2cItems.isEmpty()) {
                            if (c2cItems.get(0).getList() != null) {
                                AIMSearchGroupItem templ = c2cItems.get(0);
                                // 需要把每个会话单独做为一个数据，其他属性不变
                                List<AIMConversation> convList = templ.getList();
                                List<AIMSearchItem<AIMConversation>> itemList = new ArrayList<>();
                                for (AIMConversation conv : convList) {
                                    List<AIMConversation> tlist = new ArrayList<>();
                                    tlist.add(conv);
                                    AIMSearchGroupItem item = new AIMSearchGroupItem(templ);
                                    item.setList(tlist);
                                    itemList.add(item);
                                }
                                searchResult.setC2cList(itemList);
                            }
                        }
                    }
                    // Array "8" is parsed as message items, like "1", but stored as the file list.
                    array = object.optJSONArray("8");
                    if (array != null) {
                        json = array.toString();
                        List<AIMSearchMsgItem> fileItems = JsonUtil.parseList(json, AIMSearchMsgItem.class);
                        searchResult.setFileList(fileItems);
                    }
                    callback.onSuccess(searchResult);
                } catch (Exception e) {
                    callback.onError(-1, e.getMessage());
                }
            }
        });
    }

    /**
     * Created with the instance and registered by initCore; each event is logged on the thread the
     * core calls from, then relayed on the main thread.
     */
    private IConnectListener connectListener = new IConnectListener() {
        @Override
        public void onConnecting() {
            Logger.info(tag, "onConnecting");
            // listener is read when the runnable runs, not when it is posted, so a listener
            // cleared in between drops the event.
            MainThreadExecutor.getInstance().post(() -> {
                if (listener != null) {
                    listener.onConnecting();
                }
            });
        }

        @Override
        public void onConnectFailed(final int err, final String errMsg) {
            Logger.logFailure(tag, "onConnectFailed", err, errMsg);
            MainThreadExecutor.getInstance().post(() -> {
                if (listener != null) {
                    listener.onConnectFailed(err, errMsg);
                }
            });
        }

        @Override
        public void onConnectSuccess() {
            Logger.info(tag, "onConnectSuccess");
            MainThreadExecutor.getInstance().post(() -> {
                if (listener != null) {
                    listener.onConnectSuccess();
                }
            });
        }

        @Override
        public void onKickedOffline(final String message) {
            Logger.info(tag, "onKickedOffline");
            MainThreadExecutor.getInstance().post(() -> {
                if (listener != null) {
                    listener.onKickedOffline(message);
                }
            });
        }

        @Override
        public void onUserTokenExpired(final String id) {
            Logger.info(tag, "onUserTokenExpired");
            MainThreadExecutor.getInstance().post(() -> {
                if (listener != null) {
                    listener.onUserTokenExpired(id);
                }
            });
        }

        @Override
        public void onAppUpdate(final byte[] buf) {
            // Parsing happens before the post, on the calling thread; a null or unparsable buffer
            // is only printed, and the listener never receives the update.
            try {
                String update = new String(buf);
                Logger.logResult(tag, "onAppUpdate", update);
                final AIMUpdateInfo info = JsonUtil.parseObject(update, AIMUpdateInfo.class);
                MainThreadExecutor.getInstance().post(() -> {
                    if (listener != null) {
                        listener.onUpdateInfo(info);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Creates the core and attaches connectListener before any sub-manager is wired. It then hands
     * each sub-manager its part of the core and sets initialized last, so isInitialized turns true
     * only after all wiring.
     */
    private void initCore(Config config) {
        // init core component
        core = Cet.initCore(config);
        core.addListener(connectListener);
        // set manager reference to core
        getMessageManager().init(core.getMsgManager());
        getConversationManager().setManager(core.getConvManager());
        getUserManager().init(core.getUsrManager());
        getGroupManager().setManager(core.getGrpManager());
        getFriendManager().init(core.getFrdManager());
        getAllianceManager().init(core.getOrgManager());
        getFileManager().init(core.getFileManager());
        initialized = true;
    }

    /**
     * Listeners are removed before the reference is dropped; with no core nothing happens.
     */
    private void releaseCore() {
        if (core != null) {
            core.removeAllListener();
            core = null;
        }
    }

    /**
     * initialized goes false first, then the core is dropped, then each sub-manager is released;
     * afterwards every core-checking method takes its no-core branch until initSdk runs again.
     */
    private void clearAfterLogout() {
        initialized = false;
        releaseCore();
        clear();
    }

    /**
     * Releases or clears each sub-manager that initCore wired, leaving the config field in place.
     */
    private void clear() {
        Logger.warn(tag, "clear");
        getConversationManager().release();
        getMessageManager().release();
        getGroupManager().release();
        getUserManager().clear();
        getFriendManager().release();
        getAllianceManager().clear();
        getFileManager().clear();
    }
}
