package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import go.core.Store.FriendApply;
import go.core.Store.User;

/** frd.IManager: friend requests (apply, then the other side verifies) and the friend list. */
final class Friends {
	private final Core core;

	Friends(Core core) {
		this.core = core;
	}

	private User other(String id, Object cb) {
		User u = core.store.user(id);
		if (core.store.me != null && u != null && u != core.store.me) {
			return u;
		}
		String error = core.store.me == null ? "not logged in" : "user not found";
		if (cb instanceof cmn.ICallback) {
			((cmn.ICallback) cb).onError(-1, error);
		} else if (cb instanceof cmn.IBoolCallback) {
			((cmn.IBoolCallback) cb).onError(-1, error);
		} else {
			((cmn.IValueCallback) cb).onError(-1, error);
		}
		return null;
	}

	private Map<String, Object> info(String orgId, User u) {
		String remark = core.store.me.friends.get(u.id);
		return Store.map("orgId", orgId, "userId", core.store.me.id, "userFriendId", u.id, "userFriendName", u.nick,
				"userFriendAvatar", u.avatar, "remark", remark, "uniqueId", orgId + "_1_" + u.id);
	}

	private void befriend(User a, User b, String remarkOfB) {
		a.friends.put(b.id, remarkOfB == null ? "" : remarkOfB);
		b.friends.putIfAbsent(a.id, "");
		core.log("friends: " + a.id + " and " + b.id);
	}

	/** onSuccess(true) when the two are friends now, false while the request waits */
	void applyFriends(cmn.ApplyFriendsOption p, cmn.IBoolCallback cb) {
		User u = other(p.getUserFriendId(), cb);
		if (u == null) {
			return;
		}
		cb.onSuccess(apply(u, p.getOrgId(), p.getMsg(), p.getRemark()));
	}

	private boolean apply(User u, String orgId, String msg, String remark) {
		User me = core.store.me;
		for (FriendApply a : core.store.applies) {
			if (a.status == 0 && a.from.equals(u.id) && a.to.equals(me.id)) {
				a.status = 1;
				befriend(me, u, remark);
				return true;
			}
		}
		if (me.friends.containsKey(u.id)) {
			return true;
		}
		if (!u.addVerify.getOrDefault(orgId, true)) {
			befriend(me, u, remark);
			return true;
		}
		FriendApply a = new FriendApply();
		a.id = core.store.newId();
		a.orgId = orgId;
		a.from = me.id;
		a.to = u.id;
		a.msg = msg;
		a.time = System.currentTimeMillis();
		core.store.applies.add(a);
		core.messages.convs.applied(u.id, a.orgId, 1, list -> getFriendApplyResult(a.orgId, list));
		return false;
	}

	/** A request to each of the comma-joined users, as applyFriends sends one */
	void batchApplyFriends(cmn.BatchApplyFriendsOption p, cmn.ICallback cb) {
		List<User> to = new ArrayList<>();
		for (String id : (p.getFriendList() == null ? "" : p.getFriendList()).split(",")) {
			User u = other(id, cb);
			if (u == null) {
				return;
			}
			to.add(u);
		}
		for (User u : to) {
			apply(u, p.getOrgId(), p.getMsg(), null);
		}
		cb.onSuccess();
	}

	/** Whether requests to me in the organisation wait for my verification (they do until turned off) */
	void setFriendAddVerify(cmn.SetFriendAddVerifyParams p, cmn.ICallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		core.store.me.addVerify.put(p.getOrgId(), p.getFriendAddVerify());
		cb.onSuccess();
	}

	void verifyFriends(cmn.VerifyFriendsOption p, cmn.ICallback cb) {
		User u = other(p.getUserFriendId(), cb);
		if (u == null) {
			return;
		}
		for (FriendApply a : core.store.applies) {
			if (a.status == 0 && a.from.equals(u.id) && a.to.equals(core.store.me.id)) {
				a.status = 1;
				befriend(core.store.me, u, p.getRemark());
				cb.onSuccess();
				return;
			}
		}
		cb.onError(-1, "no friend request from this user");
	}

	/** The friend requests I sent or received, newest last; unread: received ones waiting, not yet read */
	void getFriendApplyResult(String orgId, cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		List<Object> list = new ArrayList<>();
		int unread = 0;
		for (FriendApply a : core.store.applies) {
			boolean sent = a.from.equals(me.id);
			if (sent || a.to.equals(me.id)) {
				User u = core.store.user(sent ? a.to : a.from);
				list.add(Store.map("orgId", a.orgId, "apply", sent, "status", a.status, "msg", a.msg,
						"userFriendId", u.id, "userFriendName", u.nick, "userFriendAvatar", u.avatar, "oldFriend", false));
				unread += !sent && a.status == 0 && core.store.unread(me, 1, a.id) ? 1 : 0;
			}
		}
		cb.onSuccess(Store.json(Store.map("applyList", list, "unreadCount", unread)));
	}

	void getFriendList(String orgId, cmn.IValueCallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		List<Object> list = new ArrayList<>();
		for (String id : core.store.me.friends.keySet()) {
			list.add(info(orgId, core.store.user(id)));
		}
		cb.onSuccess(Store.json(list));
	}

	/** My friends whose nick or remark holds the keyword, less the members of the group ignoreGroup names */
	List<Map<String, Object>> search(String orgId, String keyword, String ignoreGroup) {
		List<Map<String, Object>> list = new ArrayList<>();
		Store.Group g = core.store.groups.get(ignoreGroup == null ? "" : ignoreGroup);
		String q = keyword == null ? "" : keyword;
		for (Map.Entry<String, String> e : core.store.me == null ? new ArrayList<Map.Entry<String, String>>() : core.store.me.friends.entrySet()) {
			User u = core.store.user(e.getKey());
			if ((g == null || !g.members.containsKey(u.id)) && (String.valueOf(u.nick).contains(q) || e.getValue().contains(q))) {
				list.add(info(orgId, u));
			}
		}
		return list;
	}

	/** The address book: friends by the first letter of their shown name (A-Z, else "#" last), one map a letter */
	void getFrdAddressStructList(String orgId, cmn.IValueCallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		java.util.TreeMap<String, List<Map<String, Object>>> byLetter = new java.util.TreeMap<>(
				(a, b) -> a.equals(b) ? 0 : a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
		for (String id : core.store.me.friends.keySet()) {
			Map<String, Object> f = info(orgId, core.store.user(id));
			Object remark = f.get("remark");
			String name = String.valueOf(remark != null && !remark.toString().isEmpty() ? remark : f.get("userFriendName"));
			char c = name.isEmpty() ? '#' : Character.toUpperCase(name.charAt(0));
			byLetter.computeIfAbsent(c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#", k -> new ArrayList<>()).add(f);
		}
		List<Object> out = new ArrayList<>();
		for (Map.Entry<String, List<Map<String, Object>>> e : byLetter.entrySet()) {
			e.getValue().sort((a, b) -> String.valueOf(a.get("userFriendName")).compareTo(String.valueOf(b.get("userFriendName"))));
			out.add(Store.map(e.getKey(), e.getValue()));
		}
		cb.onSuccess(Store.json(out));
	}

	void getFriendInfo(frd.GetFriendInfoParams p, cmn.IValueCallback cb) {
		User u = other(p.getUserFriendId(), cb);
		if (u != null) {
			cb.onSuccess(Store.json(info(p.getOrgId(), u)));
		}
	}

	/** relationStatus: -1 me, 0 friend, 1 not a friend, 2 they asked me; operateType: 0 add, 1 send a message, 3 hidden */
	void getFriendProfileInfo(cmn.FrdProfileParams p, cmn.IValueCallback cb) {
		User me = core.store.me;
		User u = core.store.user(p.getUserId());
		if (me == null || u == null) {
			cb.onError(-1, me == null ? "not logged in" : "user not found");
			return;
		}
		boolean self = u == me, friend = me.friends.containsKey(u.id), asked = false;
		for (FriendApply a : core.store.applies) {
			asked |= a.status == 0 && a.from.equals(u.id) && a.to.equals(me.id);
		}
		int relation = self ? -1 : friend ? 0 : asked ? 2 : 1;
		Store.Org o = core.store.orgs.get(p.getOrgId());
		Store.Group g = core.store.groups.get(p.getGroupId());
		int status = o != null && !o.members.containsKey(u.id) ? 4 : g != null && !g.members.containsKey(u.id) ? 9 : 0; // AIMFrdUserStatus
		Integer mine = g == null ? null : g.members.get(me.id), theirs = g == null ? null : g.members.get(u.id);
		boolean inGroup = mine != null && theirs != null && !self;
		// the group's rule on adding friends binds its plain members (AddFriendType "all" lets them)
		boolean barred = !friend && inGroup && mine == Groups.MEMBER && !"all".equals(g.control.get("AddFriendType"));
		Map<String, Object> tabs = Store.map("visibleDeleleFrd", friend, "visibleDeleteConv", !self,
				"visibleSetAdmin", inGroup && mine == Groups.OWNER && theirs == Groups.MEMBER,
				"visibleRemoveAdmin", inGroup && mine == Groups.OWNER && theirs == Groups.ADMIN,
				"visibleEjectGrp", inGroup && mine > theirs, "visibleComplaint", !self);
		cb.onSuccess(Store.json(Store.map("userId", u.id, "userNo", u.no, "orgId", p.getOrgId(),
				"orgNo", o == null ? null : o.no, "groupId", p.getGroupId(), "groupNo", g == null ? null : g.id,
				"groupMineRole", mine, "groupFriendRole", theirs,
				"userGroupNick", g == null ? null : g.nicks.get(u.id),
				"userOrgNick", o == null ? u.nick : o.nicks.getOrDefault(u.id, u.nick), "userOrgAvatar", u.avatar,
				"remark", friend ? me.friends.get(u.id) : null, "profileUserStatus", status, "relationStatus", relation,
				"oldFriend", false, "operateType", self ? 3 : friend ? 1 : barred ? 2 : 0,
				"operateDesc", self ? null : friend ? "Send message" : barred ? "Add friend (not in this group)" : "Add friend",
				"friendAddVerify", u.addVerify.getOrDefault(p.getOrgId(), true), "tabList", tabs)));
	}

	void removeRelation(frd.RemoveRelationParams p, cmn.ICallback cb) {
		User u = other(p.getUserFriendId(), cb);
		if (u != null) {
			core.store.me.friends.remove(u.id);
			u.friends.remove(core.store.me.id);
			if (p.getJoinBlackList()) {
				new BlackLists(core).add(BlackLists.CONTACT, core.store.me.id, p.getOrgId(), null, u.id);
			}
			cb.onSuccess();
		}
	}

	void updateRemark(frd.UpdateRemarkParams p, cmn.ICallback cb) {
		User u = other(p.getUserFriendId(), cb);
		if (u == null) {
			return;
		}
		if (!core.store.me.friends.containsKey(u.id)) {
			cb.onError(-1, "not a friend");
			return;
		}
		core.store.me.friends.put(u.id, p.getRemark() == null ? "" : p.getRemark());
		cb.onSuccess();
	}

	/** My friend invitation code inside the organisation (qrType 3) */
	void generateFrdQrCode(cmn.FrdQrCodeParams p, cmn.IValueCallback cb) {
		Store.Org o = p.getOrgId() == null ? null : core.store.orgs.get(p.getOrgId());
		if (o == null || core.store.me == null || !o.members.containsKey(core.store.me.id)) {
			cb.onError(-1, "organisation not found");
			return;
		}
		String code = core.store.qrCode(Store.map("qrType", 3, "orgId", o.id, "qrCodeOwnerId", core.store.me.id));
		cb.onSuccess(code.getBytes(java.nio.charset.StandardCharsets.UTF_8));
	}
}
