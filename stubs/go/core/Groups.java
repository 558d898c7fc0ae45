package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import go.core.Store.Group;
import go.core.Store.User;

/** grp.IManager: groups inside an organisation. Roles: 2 owner, 1 admin, 0 member. */
final class Groups {
	static final int OWNER = 2, ADMIN = 1, MEMBER = 0;

	private final Core core;

	Groups(Core core) {
		this.core = core;
	}

	private Group mine(String groupId, int minRole, Object cb) {
		Group g = groupId == null ? null : core.store.groups.get(groupId);
		User me = core.store.me;
		String error = g == null || me == null || !g.members.containsKey(me.id) ? "group not found"
				: g.members.get(me.id) < minRole ? "no permission" : null;
		if (error == null) {
			return g;
		}
		if (cb instanceof cmn.ICallback) {
			((cmn.ICallback) cb).onError(-1, error);
		} else if (cb instanceof cmn.IValueCallback) {
			((cmn.IValueCallback) cb).onError(-1, error);
		} else if (cb instanceof grp.IGroupCallback) {
			((grp.IGroupCallback) cb).onError(-1, error);
		} else if (cb instanceof cmn.IStringCallback) {
			((cmn.IStringCallback) cb).onError(-1, error);
		}
		return null;
	}

	/** The group for its org's owner or an admin (the org's group management), else as mine() */
	private Group managed(String groupId, int minRole, Object cb) {
		Group g = groupId == null ? null : core.store.groups.get(groupId);
		Store.Org o = g == null || core.store.me == null ? null : core.store.orgs.get(g.orgId);
		return o != null && o.members.getOrDefault(core.store.me.id, Orgs.MEMBER) != Orgs.MEMBER ? g : mine(groupId, minRole, cb);
	}

	Map<String, Object> member(Group g, String userId) {
		User u = core.store.user(userId);
		String nick = g.nicks.getOrDefault(userId, u.nick);
		boolean friend = core.store.me != null && core.store.me.friends.containsKey(userId);
		int status = core.store.me != null && core.store.me.id.equals(userId) ? -1 : friend ? 0 : 3; // the app's AIMOrgFrdStatus
		return Store.map("orgId", g.orgId, "groupId", g.id, "userId", userId, "userNick", nick, "avatar", u.avatar,
				"role", g.members.get(userId), "frdStatus", status, "userFriendStatus", status, "orgNick", orgNick(g.orgId, u),
				"showName", friend && !core.store.me.friends.get(userId).isEmpty() ? core.store.me.friends.get(userId) : nick);
	}

	/** The member's name in the group's org (the pickers that choose among members show it) */
	private String orgNick(String orgId, User u) {
		Store.Org o = core.store.orgs.get(orgId);
		return o == null ? u.nick : o.nicks.getOrDefault(u.id, u.nick);
	}

	cmn.GroupInfo info(Group g) {
		List<Object> admins = new ArrayList<>();
		for (Map.Entry<String, Integer> e : g.members.entrySet()) {
			if (e.getValue() == ADMIN) {
				admins.add(member(g, e.getKey()));
			}
		}
		cmn.GroupInfo info = new cmn.GroupInfo();
		info.setOrgId(g.orgId);
		info.setGroupId(g.id);
		info.setGroupNo(g.id);
		info.setGroupName(g.name);
		info.setGroupAvatar(g.avatar);
		info.setGroupDesc(g.desc);
		info.setAdminStr(new String(Store.json(admins), java.nio.charset.StandardCharsets.UTF_8));
		info.setOwner(g.ownerId);
		info.setMemberNum(g.members.size());
		info.setStatus(1);
		return info;
	}

	private List<String> invited(JsonObject p) {
		List<String> ids = new ArrayList<>();
		if (p.has("inviteUserList") && p.get("inviteUserList").isJsonArray()) {
			for (JsonElement e : p.getAsJsonArray("inviteUserList")) {
				String id = e.getAsJsonObject().get("userId").getAsString();
				if (core.store.user(id) != null && !ids.contains(id)) {
					ids.add(id);
				}
			}
		}
		return ids;
	}

	void pullGroup(String json, grp.IPullGroupCallback cb) {
		JsonObject p = JsonParser.parseString(json).getAsJsonObject();
		User me = core.store.me;
		String orgId = p.has("orgId") ? p.get("orgId").getAsString() : null;
		Store.Org o = orgId == null ? null : core.store.orgs.get(orgId);
		if (me == null || o == null || !o.members.containsKey(me.id)) {
			cb.onError(-1, "organisation not found");
			return;
		}
		Group g = new Group();
		g.id = core.store.newId();
		g.orgId = orgId;
		g.ownerId = me.id;
		g.createTime = System.currentTimeMillis();
		g.members.put(me.id, OWNER);
		List<String> names = new ArrayList<>();
		names.add(me.nick);
		for (String id : invited(p)) {
			if (!id.equals(me.id)) {
				g.members.put(id, MEMBER);
				names.add(core.store.user(id).nick);
			}
		}
		g.name = p.has("groupName") && !p.get("groupName").isJsonNull() && !p.get("groupName").getAsString().isEmpty()
				? p.get("groupName").getAsString() : String.join(", ", names);
		for (String id : g.members.keySet()) {
			g.joinedAt.put(id, g.createTime);
		}
		g.control.putAll(Store.map("JoinApproval", false, "ShareInvite", true, "RenameNum", true, "CheckGroupMember", true,
				"CheckGroupMemberCnt", true, "AddFriendType", "all", "Mute", "none", "FileValidPeriod", "none", "MsgGap", "none",
				"EnableNeedReadFlagModify", true, "NeedReadFlag", false, "ShareFile", true, "ForwardFile", true,
				"ScreenshotPunish", false)); // a new group's settings
		core.store.groups.put(g.id, g);
		core.log("group " + g.id + " created in " + orgId + " with " + g.members.size() + " members");
		core.messages.tips(g, me.nick + " created the group");
		audit(g, "created the group");
		cmn.PullGroupInfo r = new cmn.PullGroupInfo();
		r.setGroupInfo(info(g));
		r.setTipMsg("");
		cb.onSuccess(r);
	}

	void pullUserToGroup(String json, cmn.IStringCallback cb) {
		JsonObject p = JsonParser.parseString(json).getAsJsonObject();
		Group g = mine(p.has("groupId") ? p.get("groupId").getAsString() : null, MEMBER, cb);
		if (g == null) {
			return;
		}
		List<String> names = new ArrayList<>();
		boolean approval = Boolean.TRUE.equals(g.control.get("JoinApproval"));
		for (String id : invited(p)) {
			if (approval && !g.members.containsKey(id)) {
				// an admin's invitation waits for the invitee, a member's for an admin first
				apply(g, id, core.store.me.id, null, g.members.get(core.store.me.id) >= ADMIN ? 1 : 0);
			} else if (g.members.putIfAbsent(id, MEMBER) == null) {
				g.joinedAt.put(id, System.currentTimeMillis());
				names.add(core.store.user(id).nick);
			}
		}
		if (!names.isEmpty()) {
			core.messages.tips(g, core.store.me.nick + " invited " + String.join(", ", names));
			audit(g, "invited " + String.join(", ", names));
		}
		cb.onSuccess("");
	}

	void getGroupInfo(String groupId, grp.IGroupCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			cb.onSuccess(info(g));
		}
	}

	void getGroupMemberListPageInfo(cmn.GrpMemberSearchParam p, cmn.IValueCallback cb) {
		Group g = managed(p.getGroupId(), MEMBER, cb);
		if (g == null) {
			return;
		}
		String q = p.getQuery() == null ? "" : p.getQuery();
		List<Map<String, Object>> all = new ArrayList<>();
		for (Map.Entry<String, Integer> e : g.members.entrySet()) {
			int role = e.getValue();
			boolean me = e.getKey().equals(core.store.me.id);
			if ((p.getIgnoreMe() && me) || (p.getIgnoreOwner() && role == OWNER) || (p.getIgnoreAdmin() && role == ADMIN)
					|| (p.getIgnoreNormal() && role == MEMBER)) {
				continue;
			}
			Map<String, Object> m = member(g, e.getKey());
			if (q.isEmpty() || String.valueOf(m.get("showName")).contains(q)) {
				all.add(m);
			}
		}
		all.sort((a, b) -> (Integer) b.get("role") - (Integer) a.get("role"));
		int size = p.getPageSize() > 0 ? p.getPageSize() : Math.max(1, all.size());
		int from = Math.min(all.size(), Math.max(0, p.getPageNum()) * size); // pages count from 0, as the app's pagers ask
		int to = Math.min(all.size(), from + size);
		cb.onSuccess(Store.json(Store.map("hasMore", to < all.size(), "resultData", all.subList(from, to))));
	}

	/** The organisation's groups, newest first, for its owner and admins; content filters by name */
	void getManageGroupPage(cmn.PageManageGrpParam p, cmn.IValueCallback cb) {
		Store.Org o = p.getOrgId() == null ? null : core.store.orgs.get(p.getOrgId());
		Integer role = o == null || core.store.me == null ? null : o.members.get(core.store.me.id);
		if (role == null || role == Orgs.MEMBER) {
			cb.onError(-1, role == null ? "organisation not found" : "no permission");
			return;
		}
		String q = p.getContent() == null ? "" : p.getContent();
		List<Object> all = new ArrayList<>();
		for (Group g : core.store.groups.values()) {
			if (o.id.equals(g.orgId) && (q.isEmpty() || (g.name != null && g.name.contains(q)))) {
				User owner = core.store.user(g.ownerId);
				all.add(0, Store.map("groupId", g.id, "groupName", g.name, "groupAvatar", g.avatar, "groupStatus", 1,
						"createTime", g.createTime, "ownerName", owner == null ? null : owner.nick));
			}
		}
		int size = p.getPageSize() > 0 ? p.getPageSize() : Math.max(1, all.size());
		int from = Math.min(all.size(), Math.max(0, p.getPage()) * size); // pages count from 0
		cb.onSuccess(Store.json(all.subList(from, Math.min(all.size(), from + size))));
	}

	/** Announcements: members read them, the owner and admins write them */
	void getAnnounceList(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			cb.onSuccess(Store.json(g.announces));
		}
	}

	void addAnnounce(String groupId, String content, cmn.IValueCallback cb) {
		Group g = mine(groupId, ADMIN, cb);
		if (g == null) {
			return;
		}
		if (content == null || content.trim().isEmpty()) {
			cb.onError(-1, "announcement is empty");
			return;
		}
		long now = System.currentTimeMillis();
		String id = core.store.newId();
		Map<String, Object> a = Store.map("groupId", g.id, "announceId", id, "authorNick", g.nicks.getOrDefault(core.store.me.id,
				core.store.me.nick), "authorAvatar", core.store.me.avatar, "type", 0, "content", content, "pinned", false,
				"sendTime", now, "updateTime", now);
		g.announces.add(0, a);
		g.announceRead.put(core.store.me.id, Long.parseLong(id));
		cb.onSuccess(Store.json(a));
	}

	private Map<String, Object> announce(Group g, String announceId, cmn.ICallback cb) {
		for (Map<String, Object> a : g.announces) {
			if (a.get("announceId").equals(announceId)) {
				return a;
			}
		}
		cb.onError(-1, "announcement not found");
		return null;
	}

	void updateAnnounce(String groupId, String announceId, String content, cmn.ICallback cb) {
		Group g = mine(groupId, ADMIN, cb);
		Map<String, Object> a = g == null ? null : announce(g, announceId, cb);
		if (a != null) {
			a.put("content", content);
			a.put("updateTime", System.currentTimeMillis());
			cb.onSuccess();
		}
	}

	void deleteAnnounce(String groupId, String announceId, cmn.ICallback cb) {
		Group g = mine(groupId, ADMIN, cb);
		Map<String, Object> a = g == null ? null : announce(g, announceId, cb);
		if (a != null) {
			g.announces.remove(a);
			cb.onSuccess();
		}
	}

	void markAllAnnounceAsRead(String groupId, cmn.ICallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			g.announceRead.put(core.store.me.id, core.store.ids.get());
			cb.onSuccess();
		}
	}

	/** The newest announcement I have not read, or the text null */
	void getLatestUnreadAnnounce(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			boolean unread = !g.announces.isEmpty() && Long.parseLong((String) g.announces.get(0).get("announceId"))
					> g.announceRead.getOrDefault(core.store.me.id, 0L);
			cb.onSuccess(Store.json(unread ? g.announces.get(0) : null));
		}
	}

	/** A group as anyone sees it before joining: members may send messages, others may join ("Under review" while a request waits) */
	void getGroupProfileInfo(cmn.GrpProfileParams p, cmn.IValueCallback cb) {
		Group g = p.getGroupId() == null ? null : core.store.groups.get(p.getGroupId());
		User me = core.store.me;
		if (g == null || me == null) {
			cb.onError(-1, "group not found");
			return;
		}
		boolean member = g.members.containsKey(me.id);
		boolean pending = g.applies.stream().anyMatch(a -> me.id.equals(a.get("userId")) && (Integer) a.get("status") == 0);
		Store.Org o = core.store.orgs.get(g.orgId);
		User owner = core.store.user(g.ownerId);
		cb.onSuccess(Store.json(Store.map("orgId", g.orgId, "orgNo", o == null ? "" : o.no, "groupId", g.id,
				"groupNo", g.id, "groupName", g.name, "groupDesc", g.desc, "groupAvatar", g.avatar,
				"groupOwnerNick", g.nicks.getOrDefault(owner.id, owner.nick), "groupOwnerAvatar", owner.avatar,
				"oldMember", false, "profileGroupStatus", 0, "relationStatus", member ? 0 : 1,
				"operateType", member ? 1 : pending ? 2 : 0, "operateDesc", member ? "Send message" : pending ? "Under review" : "Join group",
				"groupJoinApproval", Boolean.TRUE.equals(g.control.get("JoinApproval")), "tabList", Store.map("visibleComplaint", true, "visibleDeleteConv", member))));
	}

	/** Joins at once, or, where the group asks for approval, waits for its owner or an admin; true when I am a member after it */
	void applyJoinGroup(grp.ApplyJoinParams p, cmn.IBoolCallback cb) {
		Group g = p.getGroupId() == null ? null : core.store.groups.get(p.getGroupId());
		if (g == null || core.store.me == null) {
			cb.onError(-1, "group not found");
			return;
		}
		if (!g.members.containsKey(core.store.me.id) && Boolean.TRUE.equals(g.control.get("JoinApproval"))) {
			apply(g, core.store.me.id, null, p.getJoinMsg(), 0);
			cb.onSuccess(false);
			return;
		}
		join(g, core.store.me.id);
		cb.onSuccess(true);
	}

	private void join(Group g, String userId) {
		if (g.members.putIfAbsent(userId, MEMBER) == null) {
			g.joinedAt.put(userId, System.currentTimeMillis());
			core.messages.tips(g, core.store.user(userId).nick + " joined the group");
			audit(g, userId.equals(core.store.me.id) ? "joined the group" : "let " + core.store.user(userId).nick + " in");
		}
	}

	/** A request to join: status 0 waits for an admin, 1 for the invitee (AIMGroupApplyStatus) */
	private void apply(Group g, String userId, String inviterId, String msg, int status) {
		g.applies.removeIf(a -> userId.equals(a.get("userId")) && (Integer) a.get("status") <= 1);
		g.applies.add(0, Store.map("id", core.store.newId(), "userId", userId, "inviteUserId", inviterId, "joinMsg", msg,
				"joinType", inviterId == null ? 0 : 1, "status", status, "gmtModify", System.currentTimeMillis()));
		for (Map.Entry<String, Integer> m : g.members.entrySet()) {
			if (status == 0 ? m.getValue() >= ADMIN : m.getKey().equals(userId)) {
				core.messages.convs.applied(m.getKey(), g.orgId, 2, list -> getGroupApplyResult(null, list));
			}
		}
		if (status == 1) {
			core.messages.convs.applied(userId, g.orgId, 2, list -> getGroupApplyResult(null, list));
		}
	}

	/** The group requests I may answer (showType 2 for an owner or admin), that ask me in (0: my application or an invitation to me) or that I sent (1: my invitation) */
	void getGroupApplyResult(String ignored, cmn.IValueCallback cb) {
		List<Object> list = new ArrayList<>();
		int waiting = 0;
		String me = core.store.me.id;
		for (Group g : core.store.groups.values()) {
			boolean admin = g.members.getOrDefault(me, -1) >= ADMIN;
			for (Map<String, Object> a : g.applies) {
				int status = (Integer) a.get("status");
				int show = admin ? 2 : me.equals(a.get("userId")) ? 0 : me.equals(a.get("inviteUserId")) ? 1 : -1;
				if (show < 0) {
					continue;
				}
				waiting += (show == 2 && status == 0) || (show == 0 && status == 1) ? 1 : 0;
				User u = core.store.user((String) a.get("userId"));
				User inviter = a.get("inviteUserId") == null ? null : core.store.user((String) a.get("inviteUserId"));
				Map<String, Object> r = new java.util.LinkedHashMap<>(a);
				r.putAll(Store.map("orgId", g.orgId, "groupId", g.id, "groupName", g.name, "groupAvatar", g.avatar,
						"userNick", u.nick, "userAvatar", u.avatar, "inviteUserNick", inviter == null ? null : inviter.nick,
						"showType", show));
				list.add(r);
			}
		}
		cb.onSuccess(Store.json(Store.map("applyList", list, "unreadCount", waiting)));
	}

	private Map<String, Object> waiting(Group g, String userId, int status, cmn.ICallback cb) {
		for (Map<String, Object> a : g.applies) {
			if (a.get("userId").equals(userId) && (Integer) a.get("status") == status) {
				return a;
			}
		}
		cb.onError(-1, "no request waits");
		return null;
	}

	/** An owner or admin answers a request: an application joins, an invitation then waits for the invitee */
	void verifyApplyGroup(grp.VerifyApplyParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		Map<String, Object> a = g == null ? null : waiting(g, p.getUserId(), 0, cb);
		if (a == null) {
			return;
		}
		a.put("gmtModify", System.currentTimeMillis());
		a.put("rejectMsg", p.getRejectMsg());
		a.put("status", !p.getAgree() ? 3 : a.get("inviteUserId") == null ? 2 : 1);
		if (p.getAgree() && a.get("inviteUserId") == null) {
			join(g, p.getUserId());
		}
		cb.onSuccess();
	}

	/** The invitee takes or declines an invitation */
	void verifyInviteGroup(grp.VerifyInviteParams p, cmn.ICallback cb) {
		Group g = p.getGroupId() == null ? null : core.store.groups.get(p.getGroupId());
		if (g == null) {
			cb.onError(-1, "group not found");
			return;
		}
		Map<String, Object> a = waiting(g, core.store.me.id, 1, cb);
		if (a != null) {
			a.put("gmtModify", System.currentTimeMillis());
			a.put("status", p.getAgree() ? 2 : 4);
			if (p.getAgree()) {
				join(g, core.store.me.id);
			}
			cb.onSuccess();
		}
	}

	void getMyGroupMemberInfo(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			cb.onSuccess(Store.json(member(g, core.store.me.id)));
		}
	}

	/** The group's settings as they bind me: an owner or admin is held by none of the member limits */
	void getMyUseControlInfo(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g == null) {
			return;
		}
		boolean admin = g.members.get(core.store.me.id) >= ADMIN;
		Map<String, Object> c = g.control;
		String gap = String.valueOf(c.get("MsgGap"));
		cb.onSuccess(Store.json(Store.map("ShareFile", admin || Boolean.TRUE.equals(c.get("ShareFile")),
				"ForwardFile", admin || Boolean.TRUE.equals(c.get("ForwardFile")),
				"ShareInvite", admin || Boolean.TRUE.equals(c.get("ShareInvite")),
				"AddFriendType", admin || "all".equals(c.get("AddFriendType")),
				"CheckGroupMember", admin || Boolean.TRUE.equals(c.get("CheckGroupMember")),
				"RenameNum", admin || Boolean.TRUE.equals(c.get("RenameNum")),
				"ScreenshotPunish", Boolean.TRUE.equals(c.get("ScreenshotPunish")),
				"Mute", !admin && ("all".equals(c.get("Mute")) || "admin".equals(c.get("Mute"))),
				"MsgGap", admin || !gap.matches("\\d+") ? 0 : Integer.parseInt(gap))));
	}

	/** The group's settings (AIMGroupControlInfo) */
	void getControlInfo(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			cb.onSuccess(Store.json(g.control));
		}
	}

	/** An owner or admin changes the settings the JSON names; true/false come as strings (AIMGroupControlInfo.toStr) */
	void setControlInfo(grp.SetGroupControlMapParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g == null) {
			return;
		}
		JsonObject changes = JsonParser.parseString(p.getUpdateJson()).getAsJsonObject();
		for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
			if (!e.getValue().isJsonNull()) {
				String v = e.getValue().getAsString();
				g.control.put(e.getKey(), v.equals("true") || v.equals("false") ? (Object) Boolean.valueOf(v) : v);
				audit(g, "set " + e.getKey() + " to " + v);
			}
		}
		for (String m : g.members.keySet()) {
			core.messages.convs.controlChanged(m, g.id, control -> getMyUseControlInfo(g.id, control));
		}
		cb.onSuccess();
	}

	/** Records what I did in the group, my name highlighted as a link to my profile */
	private void audit(Group g, String what) {
		User me = core.store.me;
		String name = g.nicks.getOrDefault(me.id, me.nick);
		g.audit.add(0, Store.map("orgId", g.orgId, "groupId", g.id, "gmtCreate", System.currentTimeMillis(), "userId", me.id,
				"userName", name, "msg", name + " " + what, "highLights", java.util.Collections.singletonList(Store.map("start", 0,
						"length", name.length(), "action", "jumpUserProfile", "params", Store.map("userId", me.id, "groupId", g.id,
								"orgId", g.orgId)))));
	}

	/** The audit log for the owner and admins, newest first, a page at a time (pages count from 0); query filters the text */
	void getLannoRexInfo(cmn.GrpAuditParams p, cmn.IValueCallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g == null) {
			return;
		}
		String q = p.getQuery() == null ? "" : p.getQuery();
		List<Map<String, Object>> all = new ArrayList<>();
		for (Map<String, Object> r : g.audit) {
			if (((String) r.get("msg")).contains(q)) {
				all.add(r);
			}
		}
		int size = p.getPageSize() > 0 ? p.getPageSize() : Math.max(1, all.size());
		int from = Math.min(all.size(), Math.max(0, p.getPageNum()) * size);
		int to = Math.min(all.size(), from + size);
		cb.onSuccess(Store.json(Store.map("isHasMore", to < all.size(), "resultData", all.subList(from, to))));
	}

	/** A group's overview, also for one who has not joined yet */
	void getGroupOverviewInfo(String groupId, cmn.IValueCallback cb) {
		Group g = groupId == null ? null : core.store.groups.get(groupId);
		if (g == null || core.store.me == null) {
			cb.onError(-1, "group not found");
			return;
		}
		List<Object> admins = new ArrayList<>();
		long today = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
		int joinedToday = 0;
		for (Map.Entry<String, Integer> e : g.members.entrySet()) {
			if (e.getValue() >= ADMIN) {
				admins.add(member(g, e.getKey()));
			}
			joinedToday += g.joinedAt.getOrDefault(e.getKey(), 0L) >= today ? 1 : 0;
		}
		cb.onSuccess(Store.json(Store.map("groupName", g.name, "groupAvatar", g.avatar, "groupDesc", g.desc, "groupNo", g.id,
				"admins", admins, "groupType", 0, "joinStatus", g.members.containsKey(core.store.me.id) ? 1 : 0,
				"memberNum", g.members.size(), "startTime", g.createTime, "todayJoinMemberNum", joinedToday)));
	}

	void quitGroup(String groupId, cmn.ICallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g == null) {
			return;
		}
		if (g.members.get(core.store.me.id) == OWNER) {
			cb.onError(-1, "the owner cannot quit, transfer or disband the group");
			return;
		}
		g.members.remove(core.store.me.id);
		core.messages.tips(g, core.store.me.nick + " left the group");
		core.messages.convs.waitDelete(core.store.convs.get(core.store.me.id + "|" + g.orgId + "|" + Messages.GROUP + "|" + g.id), false);
		audit(g, "left the group");
		cb.onSuccess();
	}

	void disbandGroup(String groupId, cmn.ICallback cb) {
		Group g = mine(groupId, OWNER, cb);
		if (g != null) {
			core.store.groups.remove(groupId);
			core.messages.convs.dropGroup(g);
			cb.onSuccess();
		}
	}

	private void setRole(String groupId, String userId, int from, int to, cmn.ICallback cb) {
		Group g = mine(groupId, OWNER, cb);
		if (g == null) {
			return;
		}
		if (!Integer.valueOf(from).equals(g.members.get(userId))) {
			cb.onError(-1, "member not found");
			return;
		}
		g.members.put(userId, to);
		audit(g, (to == ADMIN ? "made " : "removed as admin ") + core.store.user(userId).nick);
		cb.onSuccess();
	}

	void setGroupAdmin(grp.SetGroupAdminParams p, cmn.ICallback cb) {
		setRole(p.getGroupId(), p.getUserId(), MEMBER, ADMIN, cb);
	}

	void removeGroupAdmin(grp.RemoveGroupAdminParams p, cmn.ICallback cb) {
		setRole(p.getGroupId(), p.getUserId(), ADMIN, MEMBER, cb);
	}

	/** The group's owner, or its org's owner or an admin (the org's group management), hands the group to a member */
	void transferOwner(grp.TransferOwnerParams p, cmn.ICallback cb) {
		Group g = managed(p.getGroupId(), OWNER, cb);
		if (g == null) {
			return;
		}
		if (!g.members.containsKey(p.getUserId()) || p.getUserId().equals(g.ownerId)) {
			cb.onError(-1, "member not found");
			return;
		}
		g.members.put(g.ownerId, MEMBER);
		g.members.put(p.getUserId(), OWNER);
		g.ownerId = p.getUserId();
		audit(g, "handed the group to " + core.store.user(p.getUserId()).nick);
		cb.onSuccess();
	}

	void ejectGroupMember(grp.EjectGroupMemberParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g == null) {
			return;
		}
		Integer role = g.members.get(p.getUserId());
		if (role == null || role >= g.members.get(core.store.me.id)) {
			cb.onError(-1, role == null ? "member not found" : "no permission");
			return;
		}
		g.members.remove(p.getUserId());
		if (p.getJoinBlackList()) {
			new BlackLists(core).add(BlackLists.GROUP, g.id, g.orgId, g.id, p.getUserId());
		}
		core.messages.tips(g, core.store.user(p.getUserId()).nick + " was removed from the group");
		core.messages.notice(g.orgId, p.getUserId(), core.store.me.nick + " removed you from the group " + g.name);
		core.messages.convs.waitDelete(core.store.convs.get(p.getUserId() + "|" + g.orgId + "|" + Messages.GROUP + "|" + g.id), false);
		audit(g, "removed " + core.store.user(p.getUserId()).nick);
		cb.onSuccess();
	}

	void updateGroupInfo(grp.UpdateGroupInfoParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g != null) {
			g.name = p.getGroupName() != null && !p.getGroupName().isEmpty() ? p.getGroupName() : g.name;
			g.avatar = p.getGroupAvatar() != null ? p.getGroupAvatar() : g.avatar;
			audit(g, "changed the group's name or avatar");
			cb.onSuccess();
		}
	}

	void updateGroupDesc(grp.UpdateGroupDescParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g != null) {
			g.desc = p.getGroupDesc();
			audit(g, "changed the group's description");
			cb.onSuccess();
		}
	}

	void updateMyGroupMemberInfo(grp.UpdateMyGroupMemberParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), MEMBER, cb);
		if (g != null) {
			g.nicks.put(core.store.me.id, p.getUserNick());
			cb.onSuccess();
		}
	}

	/** The group's invitation code from me (qrType 1, a group invitation) */
	void generateGrpQrCode(cmn.GrpQrCodeParams p, cmn.IValueCallback cb) {
		Group g = mine(p.getGroupId(), MEMBER, cb);
		if (g != null) {
			String code = core.store.qrCode(Store.map("qrType", 1, "orgId", g.orgId, "groupId", g.id, "qrCodeOwnerId", core.store.me.id));
			cb.onSuccess(code.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
	}

	/** What an invitation code opens (grp.IManager answers for friend codes too) */
	void verifyQrCode(String code, cmn.IValueCallback cb) {
		Map<String, Object> info = core.store.qrCodes.get(code);
		if (info == null) {
			cb.onError(-1, "invalid invitation code");
			return;
		}
		User owner = core.store.user((String) info.get("qrCodeOwnerId"));
		Map<String, Object> res = new java.util.LinkedHashMap<>(info);
		res.put("qrCodeOwnerName", owner == null ? null : owner.nick);
		cb.onSuccess(Store.json(res));
	}
}
