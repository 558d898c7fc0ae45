package go.core;

import java.util.ArrayList;
import java.util.List;

/** cet.ICore: the managers, the connection (up while someone is logged in) and logout. */
final class Session {
	private final Core core;
	final List<cet.IConnectListener> listeners = new ArrayList<>();
	private final usr.IManager users;
	private final org.IManager orgs;
	private final grp.IManager groups;
	private final frd.IManager friends;
	private final msg.IMessage messages;
	private final conv.IManager convs;
	private final file.IManager files;
	private final Links links;
	String pushRegId;
	int lifeCycle, netStatus;

	Session(Core core) {
		this.core = core;
		users = core.api(usr.IManager.class, new Users(core, this));
		orgs = core.api(org.IManager.class, new Orgs(core));
		groups = core.api(grp.IManager.class, new Groups(core));
		friends = core.api(frd.IManager.class, new Friends(core));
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

	void connected() {
		for (cet.IConnectListener l : listeners) {
			l.onConnecting();
			l.onConnectSuccess();
		}
	}

	/** 1 connected, 3 not connected (ImConnectionManager's numbering) */
	int getPersistentConnStatus() {
		return core.store.me != null ? 1 : 3;
	}

	usr.IManager getUsrManager() { return users; }

	org.IManager getOrgManager() { return orgs; }

	grp.IManager getGrpManager() { return groups; }

	frd.IManager getFrdManager() { return friends; }

	msg.IMessage getMsgManager() { return messages; }

	conv.IManager getConvManager() { return convs; }

	file.IManager getFileManager() { return files; }

	void logout(cmn.ICallback cb) {
		core.log("logout " + (core.store.me == null ? "" : core.store.me.id));
		core.store.me = null;
		cb.onSuccess();
	}

	void pushRegIdRegister(String regId, cmn.ICallback cb) {
		pushRegId = regId;
		cb.onSuccess();
	}

	void pushRegIdUpdate(String regId, cmn.ICallback cb) {
		pushRegId = regId;
		cb.onSuccess();
	}

	void setAppLifeCycle(int type) {
		lifeCycle = type;
	}

	void setAppNetStatus(int type) {
		netStatus = type;
	}

	void getJumpUrl(long typ, String addr, cmn.IValueCallback cb) {
		links.getJumpUrl(typ, addr, cb);
	}

	void transferUrl(String url, cmn.IValueCallback cb) {
		links.transferUrl(url, cb);
	}

	void clearCoreCache(cmn.ICallback cb) {
		cb.onSuccess();
	}

	String getRemoteConfigStrByKey(String group, String key, String defaultValue) {
		return defaultValue;
	}

	boolean getRemoteConfigBoolByKey(String group, String key, boolean defaultValue) {
		return defaultValue;
	}
}
