/*
 * Full core interface. It inherits the blacklist, push, remote-config and smart-reply interfaces
 * and declares their methods again, next to connection control, local storage, search, URL helpers
 * and getters for the feature managers. Most operations return nothing and deliver results through
 * cmn callbacks. A few, such as checkQrcodeUrl, getLDBValue and getPersistentConnStatus, answer
 * synchronously. conv.IManager is imported without a package prefix, so a bare IManager here means
 * the conversation manager, while the other managers are written with their package.
 */
package cet;

import conv.IManager;

public interface ICore extends ICoreBlackList, ICorePush, ICoreRemoteConfig, ICoreSmartReply {
	void addBlackListMember(String userIds, cmn.ICallback callback);

	void getBlackListMemberCount(cmn.SearchBlackListParam param, cmn.IIntCallback callback);

	void removeBlackListMember(String userIds, cmn.ICallback callback);

	void searchBlackList(cmn.SearchBlackListParam param, cmn.IValueCallback callback);

	/**
	 * Listeners added here are removed only in bulk through removeAllListener; there is no method
	 * that removes a single listener.
	 */
	void addListener(IConnectListener listener);

	CheckQRcodeUrlModel checkQrcodeUrl(String url);

	void clearCoreCache(cmn.ICallback callback);

	void disConnect();

	IManager getConvManager();

	file.IManager getFileManager();

	frd.IManager getFrdManager();

	grp.IManager getGrpManager();

	void getJumpUrl(long typ, String addr, cmn.IValueCallback callback);

	String getLDBValue(String key);

	void getLastAppVersion(cmn.IValueCallback callback);

	msg.IMessage getMsgManager();

	org.IManager getOrgManager();

	int getPersistentConnStatus();

	cmn.UserOrgConfig getUserOrgConfig(String userId);

	usr.IManager getUsrManager();

	void kickLoginUserIfNeed();

	void logout(cmn.ICallback callback);

	void pushRegIdRegister(String regId, cmn.ICallback callback);

	void pushRegIdUpdate(String regId, cmn.ICallback callback);

	void removeAllListener();

	void searchLocal(cmn.SearchParam param, cmn.IValueCallback callback);

	void searchLocalFrdAndGrpConv(cmn.SearchFrdAndGrpParams param, cmn.IValueCallback callback);

	void searchLocalFriend(cmn.SearchFrdParams param, cmn.IValueCallback callback);

	void setAppLifeCycle(int type);

	void setAppNetStatus(int type);

	/**
	 * The only method in this interface that declares a checked exception.
	 */
	void setLDBValue(String key, String value) throws Exception;

	void transferUrl(String url, cmn.IValueCallback callback);

	void getSmartReply(cmn.GetSmartReplyParam param, cmn.IValueCallback callback);

	void markSmartReply(cmn.MarkSmartReplyParam param, cmn.ICallback callback);

	String getRemoteConfigStrByKey(String group, String key, String defaute);

	boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue);
}
