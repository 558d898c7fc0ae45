package go.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** cet.ICore: the managers, the connection (up while someone is logged in) and logout. */
final class Session {
	private final Core core;
	final List<cet.IConnectListener> listeners = new ArrayList<>();
	private final usr.IManager users;
	private final org.IManager orgs;
	private final grp.IManager groups;
	private final frd.IManager friends;
	private final Friends friendList;
	private final msg.IMessage messages;
	private final conv.IManager convs;
	private final file.IManager files;
	private final Links links;
	String pushRegId;
	private final Map<String, String> remoteConfig = new LinkedHashMap<>();
	int lifeCycle, netStatus;
	private boolean connectionDown; // the signed-in user's connection dropped with the network; a sign-in connects anew

	Session(Core core) {
		this.core = core;
		users = core.api(usr.IManager.class, new Users(core, this));
		orgs = core.api(org.IManager.class, new Orgs(core));
		groups = core.api(grp.IManager.class, new Groups(core));
		friendList = new Friends(core);
		friends = core.api(frd.IManager.class, friendList);
		Messages m = core.messages = new Messages(core);
		messages = core.api(msg.IMessage.class, m);
		convs = core.api(conv.IManager.class, m.convs);
		files = core.api(file.IManager.class, new Files(core));
		links = new Links(core);
	}

	void addListener(cet.IConnectListener listener) {
		listeners.add(listener);
		if (core.store.me != null) {
			listener.onConnectSuccess();
		}
	}

	void removeAllListener() {
		listeners.clear();
	}

	String deviceId() {
		return core.config.getDeviceID();
	}

	void kickedOffline(String message) {
		for (cet.IConnectListener l : listeners) {
			l.onKickedOffline(message);
		}
	}

	void tokenExpired(String message) {
		for (cet.IConnectListener l : listeners) {
			l.onUserTokenExpired(message);
		}
	}

	void connected() {
		connectionDown = false;
		for (cet.IConnectListener l : listeners) {
			l.onConnecting();
			l.onConnectSuccess();
		}
	}

	/** 1 connected, 4 disconnected while the app reports no network, 3 not connected (ImConnectionManager's numbering) */
	int getPersistentConnStatus() {
		return core.store.me == null ? 3 : connectionDown ? 4 : 1;
	}

	usr.IManager getUsrManager() { return users; }

	org.IManager getOrgManager() { return orgs; }

	grp.IManager getGrpManager() { return groups; }

	frd.IManager getFrdManager() { return friends; }

	msg.IMessage getMsgManager() { return messages; }

	conv.IManager getConvManager() { return convs; }

	file.IManager getFileManager() { return files; }

	void searchBlackList(cmn.SearchBlackListParam p, cmn.IValueCallback cb) {
		new BlackLists(core).searchBlackList(p, cb);
	}

	void getBlackListMemberCount(cmn.SearchBlackListParam p, cmn.IIntCallback cb) {
		new BlackLists(core).getBlackListMemberCount(p, cb);
	}

	void removeBlackListMember(String json, cmn.ICallback cb) {
		new BlackLists(core).removeBlackListMember(json, cb);
	}

	void getSmartReply(cmn.GetSmartReplyParam p, cmn.IValueCallback cb) {
		core.messages.getSmartReply(p, cb);
	}

	void markSmartReply(cmn.MarkSmartReplyParam p, cmn.ICallback cb) {
		core.messages.markSmartReply(p, cb);
	}

	void searchLocalFriend(cmn.SearchFrdParams p, cmn.IValueCallback cb) {
		cb.onSuccess(Store.json(friendList.search(p.getOrgId(), p.getKeyword(), p.getIgnoreGroup())));
	}

	/** Answers messages (mask 1: text holding the keyword, one item per conversation), one-to-one (mask 4: my friends), group (mask 2: my groups) and file (mask 8: sent files) kinds by name, each as one item of conversations */
	void searchLocal(cmn.SearchParam p, cmn.IValueCallback cb) {
		String q = p.getKeyword() == null ? "" : p.getKeyword();
		Map<String, Object> result = new LinkedHashMap<>();
		if ((p.getBizTypeMask() & 4) != 0) {
			List<Object> convs = new ArrayList<>();
			for (Map<String, Object> f : friendList.search(p.getOrgID(), q, null)) {
				String name = f.get("remark") != null && !"".equals(f.get("remark")) ? (String) f.get("remark") : (String) f.get("userFriendName");
				convs.add(Store.map("orgId", p.getOrgID(), "scene", 1, "conversationID", f.get("userFriendId"),
						"showName", name, "faceUrl", f.get("userFriendAvatar")));
			}
			result.put("4", found(4, p.getOrgID(), convs));
		}
		if ((p.getBizTypeMask() & 1) != 0) {
			result.put("1", core.messages.search(p.getOrgID(), q, p.getConvID()));
		}
		if ((p.getBizTypeMask() & 8) != 0) {
			result.put("8", core.messages.search(p.getOrgID(), q, p.getConvID(), 8));
		}
		if ((p.getBizTypeMask() & 2) != 0 && core.store.me != null) {
			List<Object> convs = new ArrayList<>();
			for (Store.Group g : core.store.groups.values()) {
				if (g.members.containsKey(core.store.me.id) && g.orgId.equals(p.getOrgID()) && String.valueOf(g.name).contains(q)) {
					convs.add(Store.map("orgId", g.orgId, "scene", 2, "conversationID", g.id, "groupID", g.id,
							"groupName", g.name, "showName", g.name, "faceUrl", g.avatar));
				}
			}
			result.put("2", found(2, p.getOrgID(), convs));
		}
		cb.onSuccess(Store.json(result));
	}

	private static List<Object> found(int bizType, String orgId, List<Object> convs) {
		List<Object> items = new ArrayList<>();
		if (!convs.isEmpty()) {
			items.add(Store.map("bizType", bizType, "orgId", orgId, "count", convs.size(), "list", convs));
		}
		return items;
	}

	void logout(cmn.ICallback cb) {
		core.log("logout " + (core.store.me == null ? "" : core.store.me.id));
		if (core.store.me != null) {
			Users.signedOut(core.store.me.id, this);
		}
		core.store.me = null;
		cb.onSuccess();
	}

	void pushRegIdRegister(String regId, cmn.ICallback cb) {
		pushRegId = regId;
		core.log("push reg id " + regId + " for " + (core.store.me == null ? "" : core.store.me.id));
		cb.onSuccess();
	}

	void pushRegIdUpdate(String regId, cmn.ICallback cb) {
		pushRegId = regId;
		cb.onSuccess();
	}

	void setAppLifeCycle(int type) {
		lifeCycle = type;
	}

	/** AIMNetStatus's order: 0 none, 1 on, 2 off, 3 Wi-Fi, 4 cable, 5 cellular */
	private static final int NET_OFF = 2;

	/** The app's network: losing it drops a signed-in user's persistent connection, regaining it reconnects */
	void setAppNetStatus(int type) {
		netStatus = type;
		if (core.store.me == null || connectionDown == (type == NET_OFF)) {
			return;
		}
		core.log(connectionDown ? "network back: reconnecting" : "network lost: connection down");
		if (connectionDown) {
			connected();
			return;
		}
		connectionDown = true;
		for (cet.IConnectListener l : listeners) {
			l.onConnectFailed(-1, "network unreachable");
		}
	}

	void getJumpUrl(long typ, String addr, cmn.IValueCallback cb) {
		links.getJumpUrl(typ, addr, cb);
	}

	void transferUrl(String url, cmn.IValueCallback cb) {
		links.transferUrl(url, cb);
	}

	/** Drops what the core keeps locally: the remote config it fetched and the push registration */
	void clearCoreCache(cmn.ICallback cb) {
		remoteConfig.clear();
		pushRegId = null;
		cb.onSuccess();
	}

	/** The environment's value (system property core.config.GROUP.KEY), fetched once and kept; else the default */
	String getRemoteConfigStrByKey(String group, String key, String defaultValue) {
		String name = "core.config." + group + "." + key;
		String value = remoteConfig.computeIfAbsent(name, n -> String.valueOf(System.getProperty(n)));
		return value.equals("null") ? defaultValue : value;
	}

	boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue) {
		return Boolean.parseBoolean(getRemoteConfigStrByKey(group, key, String.valueOf(defaultValue)));
	}

	void getLastAppVersion(cmn.IValueCallback cb) {
		cb.onSuccess(Store.json(Releases.latest()));
	}

	void searchLocalFrdAndGrpConv(cmn.SearchFrdAndGrpParams param, cmn.IValueCallback cb) {
		core.messages.convs.searchFrdAndGrpConv(param.getOrgId(), param.getKeyword(), cb);
	}
}
