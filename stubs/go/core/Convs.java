/*
 * Conversations live in the store keyed by user, org, scene and id, and are made on first need: an
 * arriving message or request shows its conversation, and a message counts as unread unless it is
 * the user's own or the conversation is the one entered, in which case it also records an
 * @-mention of the user. Each change goes to the listener registered here when the conversation
 * belongs to the signed-in user, and otherwise is handed through Users.pushTo to that user's core.
 * The secretary conversation's unread is recounted from the requests that concern its user and
 * that the store still reports unread, not taken from its counter. markRead acts only on the
 * conversation set by enterConversation, and the list puts pinned conversations first, then the
 * newest by the later of last update and draft time. proxy and json give the same fields as a
 * conversation object or a JSON map, and the keyword search blanks null fields except lastMsg.
 */
package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import go.core.Store.Conv;
import go.core.Store.Group;
import go.core.Store.Msg;
import go.core.Store.User;

/** conv.IManager: the signed-in user's conversations, made when a message arrives in them. */
final class Convs {
	private final Core core;
	private final Messages messages;
	static final int SECRETARY = 3;
	private conv.IListener listener;
	private Conv entered;

	Convs(Core core, Messages messages) {
		this.core = core;
		this.messages = messages;
	}

	private Conv state(String user, String orgId, int scene, String id, boolean create) {
		String key = user + "|" + orgId + "|" + scene + "|" + id;
		Conv c = core.store.convs.get(key);
		if (c == null && create) {
			c = new Conv();
			c.userId = user;
			c.orgId = orgId;
			c.scene = scene;
			c.id = id;
			core.store.convs.put(key, c);
		}
		return c;
	}

	private Conv mine(String orgId, int scene, String id, boolean create) {
		return core.store.me == null || id == null ? null : state(core.store.me.id, orgId, scene, id, create);
	}

	void received(String user, Msg m) {
		Conv c = state(user, m.orgId, m.scene, Messages.convId(m, user), true);
		c.shown = true;
		c.lastUpdate = m.time;
		if (!user.equals(m.from) && c != entered) {
			c.unread++;
			if (String.valueOf(m.elem.get("atUserInfoList")).contains("\"" + user + "\"")) {
				c.atInfo = new String(Store.json(java.util.List.of(Store.map("seq", m.seq, "atType", 1))));
			}
		}
		if (c == entered || user.equals(m.from)) {
			c.readSeq = m.seq;
		}
		changed(c);
	}

	/** A request to the user (type 1 friend, 2 group, 3 org) shows in the org's secretary conversation; a signed-in user gets the list */
	void applied(String user, String orgId, int type, java.util.function.Consumer<cmn.IValueCallback> list) {
		if (orgId == null) {
			return;
		}
		Conv c = state(user, orgId, SECRETARY, "secretary", true);
		c.shown = true;
		c.lastUpdate = System.currentTimeMillis();
		changed(c);
		applyUpdate(user, type, list);
	}

	private void applyUpdate(String user, int type, java.util.function.Consumer<cmn.IValueCallback> list) {
		push(user, list, (to, data) -> to.onSecretaryApplyUpdate(type, data));
	}

	/** The user's org list changed: the core they are signed in on hears their new list */
	void orgsChanged(String user, java.util.function.Consumer<cmn.IValueCallback> list) {
		push(user, list, conv.IListener::onOrgListChanged);
	}

	/** One of the user's orgs changed for them: the core they are signed in on hears its info */
	void orgChanged(String user, java.util.function.Consumer<cmn.IValueCallback> info) {
		push(user, info, conv.IListener::onOrgInfoChanged);
	}

	/** A group's settings changed: the member's core hears them as they bind the member */
	void controlChanged(String user, String groupId, java.util.function.Consumer<cmn.IValueCallback> control) {
		push(user, control, (to, data) -> to.onGroupControlChanged(groupId, data));
	}

	/** The user's core hears a list or info of theirs (fetched by list) through its conversation listener, as a server push */
	private void push(String user, java.util.function.Consumer<cmn.IValueCallback> list,
			java.util.function.BiConsumer<conv.IListener, byte[]> tell) {
		if (listener != null && core.store.me != null && user.equals(core.store.me.id)) {
			list.accept(new cmn.IValueCallback() {
				public void onError(int code, String msg) {
					core.log("list: " + msg);
				}

				public void onSuccess(byte[] data) {
					tell.accept(listener, data);
				}
			});
		} else {
			Users.pushTo(user, core, there -> there.messages.convs.push(user, list, tell));
		}
	}

	/** The secretary's unread: waiting requests to its user in its org that came after the user read that list */
	private int unread(Conv c) {
		if (c.scene != SECRETARY) {
			return c.unread;
		}
		User u = core.store.user(c.userId);
		int n = 0;
		for (Store.FriendApply a : core.store.applies) {
			n += a.status == 0 && a.to.equals(u.id) && c.orgId.equals(a.orgId) && core.store.unread(u, 1, a.id) ? 1 : 0;
		}
		for (Store.OrgApply a : core.store.orgApplies) {
			Integer role = core.store.orgs.get(a.orgId).members.get(u.id);
			n += a.status == 0 && a.orgId.equals(c.orgId) && role != null && role != Orgs.MEMBER && core.store.unread(u, 3, a.id) ? 1 : 0;
		}
		for (Group g : core.store.groups.values()) {
			boolean admin = c.orgId.equals(g.orgId) && g.members.getOrDefault(u.id, -1) >= Groups.ADMIN;
			for (java.util.Map<String, Object> a : c.orgId.equals(g.orgId) ? g.applies : List.<java.util.Map<String, Object>>of()) {
				int status = (Integer) a.get("status");
				n += (admin && status == 0 || status == 1 && u.id.equals(a.get("userId"))) && core.store.unread(u, 2, (String) a.get("id")) ? 1 : 0;
			}
		}
		return n;
	}

	void dropGroup(Group g) {
		for (Conv c : new ArrayList<>(core.store.convs.values())) {
			if (c.scene == Messages.GROUP && c.id.equals(g.id)) {
				c.dismissed = g; // its name and avatar stay the chat's
				waitDelete(c, true); // the chat stays, told the group is dismissed, until its user deletes it
			}
		}
	}

	/** The user's chat of a group they were removed from (or that was dismissed) waits to be deleted */
	void waitDelete(Conv c, boolean disband) {
		if (c == null) {
			return;
		}
		c.waitDelete |= !disband;
		c.waitDisband |= disband;
		changed(c);
	}

	private void changed(Conv c) {
		if (listener != null && core.store.me != null && c.userId.equals(core.store.me.id)) {
			listener.onConversationChanged(proxy(c));
		} else {
			Users.pushTo(c.userId, core, there -> there.messages.convs.changed(c));
		}
	}

	private String[] names(Conv c) {
		if (c.scene == Messages.GROUP) {
			Group g = core.store.groups.getOrDefault(c.id, c.dismissed);
			return new String[] {g == null ? null : g.name, g == null ? null : g.avatar, g == null ? null : g.name};
		}
		if (c.scene == Messages.SYSTEM || c.scene == SECRETARY) {
			return new String[] {c.scene == SECRETARY ? "Secretary" : "System notices", null, null};
		}
		if (c.scene == Messages.COLLECT) {
			return new String[] {"Favourites", null, null};
		}
		User u = core.store.user(c.id);
		String remark = core.store.me.friends.get(c.id);
		return new String[] {remark != null && !remark.isEmpty() ? remark : u == null ? null : u.nick,
				u == null ? null : u.avatar, null};
	}

	/** The message search item of the signed-in user's conversation m is in, with no messages yet */
	Map<String, Object> searchItem(Msg m) {
		Conv c = state(core.store.me.id, m.orgId, m.scene, Messages.convId(m, core.store.me.id), true);
		String[] n = names(c);
		return Store.map("bizType", m.type == Messages.FILE ? 8 : 1, "orgId", c.orgId, "scene", c.scene, "convId", c.id, "showName", n[0],
				"faceUrl", n[1], "groupName", n[2], "groupFaceUrl", c.scene == Messages.GROUP ? n[1] : null, "list", new ArrayList<>());
	}

	private int role(Conv c) {
		Group g = c.scene == Messages.GROUP ? core.store.groups.get(c.id) : null;
		return g == null ? 0 : g.members.getOrDefault(c.userId, 0);
	}

	conv.Conversation proxy(Conv c) {
		String[] n = names(c);
		Msg last = messages.last(c.orgId, c.scene, c.id);
		conv.Conversation v = new conv.Conversation();
		v.setUniqueId(c.orgId + "_" + c.scene + "_" + c.id);
		v.setOrgId(c.orgId);
		v.setScene(c.scene);
		v.setConversationID(c.id);
		v.setGroupID(c.scene == Messages.GROUP ? c.id : null);
		v.setGroupName(n[2]);
		v.setGroupRole(role(c));
		v.setIsManager(role(c) > 0);
		v.setShowName(n[0]);
		v.setFaceUrl(n[1]);
		v.setUnreadCount(unread(c));
		v.setRecvOpt(c.recvOpt);
		v.setDraftText(c.draft);
		v.setDraftTimestamp(c.draftTime);
		v.setLastUpdate(c.lastUpdate);
		v.setIsPinned(c.pinned);
		v.setScreenshot(c.screenshot);
		v.setOrderKey(Math.max(c.lastUpdate, c.draftTime));
		v.setLastMsg(last == null ? null : messages.message(last));
		v.setLastMsgSeq(last == null ? 0 : last.seq);
		v.setGroupAtInfoList(c.atInfo);
		v.setIsWaitDelete(c.waitDelete);
		v.setIsWaitDisband(c.waitDisband);
		return v;
	}

	private Map<String, Object> json(Conv c) {
		String[] n = names(c);
		Msg last = messages.last(c.orgId, c.scene, c.id);
		return Store.map("orgId", c.orgId, "uniqueId", c.orgId + "_" + c.scene + "_" + c.id, "scene", c.scene,
				"conversationID", c.id, "groupID", c.scene == Messages.GROUP ? c.id : null, "groupName", n[2],
				"groupRole", role(c), "isManager", role(c) > 0, "showName", n[0], "faceUrl", n[1],
				"unreadCount", unread(c), "recvOpt", c.recvOpt, "draftText", c.draft, "draftTimestamp", c.draftTime,
				"lastUpdate", c.lastUpdate, "isPinned", c.pinned, "screenshot", c.screenshot, "orderKey", Math.max(c.lastUpdate, c.draftTime),
				"lastMsg", last == null ? null : messages.json(last), "lastMsgSeq", last == null ? 0 : last.seq,
				"groupAtInfoList", c.atInfo, "isWaitDelete", c.waitDelete, "isWaitDisband", c.waitDisband);
	}

	void addListener(conv.IListener lis) {
		listener = lis;
	}

	void removeListener() {
		listener = null;
	}

	void getConversationList(String orgID, cmn.IValueCallback cb) {
		List<Conv> list = new ArrayList<>();
		for (Conv c : core.store.convs.values()) {
			if (c.shown && core.store.me != null && c.userId.equals(core.store.me.id) && c.orgId.equals(orgID)) {
				list.add(c);
			}
		}
		list.sort((a, b) -> a.pinned != b.pinned ? (a.pinned ? -1 : 1)
				: Long.compare(Math.max(b.lastUpdate, b.draftTime), Math.max(a.lastUpdate, a.draftTime)));
		List<Object> out = new ArrayList<>();
		for (Conv c : list) {
			out.add(json(c));
		}
		cb.onSuccess(Store.json(out));
	}

	conv.Conversation getConversation(String orgID, int scene, String convID) {
		Conv c = mine(orgID, scene, convID, false);
		return c == null ? null : proxy(c);
	}

	/** Null (the core's not found) for a group that isn't there */
	conv.Conversation createConversation(String orgID, int scene, String convID) {
		Conv c = scene == Messages.GROUP && core.store.groups.get(String.valueOf(convID)) == null ? null : mine(orgID, scene, convID, true);
		return c == null ? null : proxy(c);
	}

	void deleteConversation(String orgID, int scene, String convID, cmn.ICallback cb) {
		Conv c = mine(orgID, scene, convID, false);
		if (c == null) {
			cb.onError(-1, "conversation not found");
			return;
		}
		c.shown = false;
		c.unread = 0;
		cb.onSuccess();
		if (listener != null) {
			listener.onConversationDeleted(proxy(c));
		}
	}

	void enterConversation(String orgID, int scene, String convID, String groupID) {
		entered = mine(orgID, scene, convID, true);
	}

	void exitConversation() {
		entered = null;
	}

	void setDraft(String orgID, int scene, String convID, String draft, cmn.ICallback cb) {
		Conv c = mine(orgID, scene, convID, true);
		if (c == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		c.draft = draft;
		c.draftTime = draft == null || draft.isEmpty() ? 0 : System.currentTimeMillis();
		c.shown |= c.draftTime > 0;
		cb.onSuccess();
		changed(c);
	}

	void markRead(long seq, boolean force) {
		Conv c = entered;
		if (c != null && (force || seq > c.readSeq)) {
			c.unread = force && seq < c.readSeq ? (int) (c.readSeq - seq) : 0; // forced back: what follows seq is unread
			c.readSeq = seq;
			c.atInfo = null;
			changed(c);
		}
	}

	private void set(String orgID, int scene, String convID, cmn.ICallback cb, java.util.function.Consumer<Conv> change) {
		Conv c = mine(orgID, scene, convID, true);
		if (c == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		change.accept(c);
		cb.onSuccess();
		changed(c);
	}

	void setPinned(String orgID, int scene, String convID, boolean pinned, cmn.ICallback cb) {
		set(orgID, scene, convID, cb, c -> c.pinned = pinned);
	}

	void setRecvOpt(String orgID, int scene, String convID, short opt, cmn.ICallback cb) {
		set(orgID, scene, convID, cb, c -> c.recvOpt = opt);
	}

	void setScreenshot(String orgID, int scene, String convID, boolean on, cmn.ICallback cb) {
		set(orgID, scene, convID, cb, c -> c.screenshot = on);
	}

	void markApplyListRead(String orgID, int type, cmn.ICallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		core.store.me.applyRead.put(type, core.store.ids.get());
		cb.onSuccess();
		Conv c = mine(orgID, SECRETARY, "secretary", false);
		if (c != null) {
			changed(c);
		}
	}

	void getTotalUnreadCount(String orgID, cmn.IIntCallback cb) {
		int n = 0;
		for (Conv c : core.store.convs.values()) {
			if (c.shown && core.store.me != null && c.userId.equals(core.store.me.id) && c.orgId.equals(orgID)
					&& c.recvOpt == 0) {
				n += unread(c);
			}
		}
		cb.onSuccess(n);
	}

	/** The signed-in user's shown conversations in the org whose shown name holds the keyword (all for none) */
	void searchFrdAndGrpConv(String orgID, String keyword, cmn.IValueCallback cb) {
		List<Object> out = new ArrayList<>();
		for (Conv c : core.store.convs.values()) {
			String name = names(c)[0];
			if (c.shown && core.store.me != null && c.userId.equals(core.store.me.id) && c.orgId.equals(orgID)
					&& (keyword == null || keyword.isEmpty() || name != null && name.contains(keyword))) {
				Map<String, Object> j = json(c);
				j.replaceAll((k, v) -> v == null && !k.equals("lastMsg") ? "" : v); // Go's empty strings
				out.add(j);
			}
		}
		cb.onSuccess(Store.json(out));
	}
}
