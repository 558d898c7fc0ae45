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

	Map<String, Object> member(Group g, String userId) {
		User u = core.store.user(userId);
		String nick = g.nicks.getOrDefault(userId, u.nick);
		boolean friend = core.store.me != null && core.store.me.friends.containsKey(userId);
		return Store.map("orgId", g.orgId, "groupId", g.id, "userId", userId, "userNick", nick, "avatar", u.avatar,
				"role", g.members.get(userId), "frdStatus", friend ? 1 : 0, "userFriendStatus", friend ? 1 : 0,
				"showName", friend && !core.store.me.friends.get(userId).isEmpty() ? core.store.me.friends.get(userId) : nick);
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
			cb.onError(-1, "organization not found");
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
		core.store.groups.put(g.id, g);
		core.log("group " + g.id + " created in " + orgId + " with " + g.members.size() + " members");
		core.messages.tips(g, me.nick + " created the group");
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
		for (String id : invited(p)) {
			if (g.members.putIfAbsent(id, MEMBER) == null) {
				names.add(core.store.user(id).nick);
			}
		}
		if (!names.isEmpty()) {
			core.messages.tips(g, core.store.me.nick + " invited " + String.join(", ", names));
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
		Group g = mine(p.getGroupId(), MEMBER, cb);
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
			cb.onError(-1, role == null ? "organization not found" : "no permission");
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

	/** A group as anyone sees it before joining: members may send messages, others may join (no approval here) */
	void getGroupProfileInfo(cmn.GrpProfileParams p, cmn.IValueCallback cb) {
		Group g = p.getGroupId() == null ? null : core.store.groups.get(p.getGroupId());
		User me = core.store.me;
		if (g == null || me == null) {
			cb.onError(-1, "group not found");
			return;
		}
		boolean member = g.members.containsKey(me.id);
		Store.Org o = core.store.orgs.get(g.orgId);
		User owner = core.store.user(g.ownerId);
		cb.onSuccess(Store.json(Store.map("orgId", g.orgId, "orgNo", o == null ? "" : o.no, "groupId", g.id,
				"groupNo", g.id, "groupName", g.name, "groupDesc", g.desc, "groupAvatar", g.avatar,
				"groupOwnerNick", g.nicks.getOrDefault(owner.id, owner.nick), "groupOwnerAvatar", owner.avatar,
				"oldMember", false, "profileGroupStatus", 0, "relationStatus", member ? 0 : 1,
				"operateType", member ? 1 : 0, "operateDesc", member ? "Send message" : "Join group",
				"groupJoinApproval", false, "tabList", Store.map("visibleComplaint", true, "visibleDeleteConv", member))));
	}

	/** Joins at once (the stand-in keeps no join approval); true when I am a member after it */
	void applyJoinGroup(grp.ApplyJoinParams p, cmn.IBoolCallback cb) {
		Group g = p.getGroupId() == null ? null : core.store.groups.get(p.getGroupId());
		if (g == null || core.store.me == null) {
			cb.onError(-1, "group not found");
			return;
		}
		if (g.members.putIfAbsent(core.store.me.id, MEMBER) == null) {
			core.messages.tips(g, core.store.me.nick + " joined the group");
		}
		cb.onSuccess(true);
	}

	/** Group requests of the secretary: none wait, as joining and pulling members in take effect at once */
	void getGroupApplyResult(String groupId, cmn.IValueCallback cb) {
		cb.onSuccess(Store.json(Store.map("applyList", new ArrayList<>(), "unreadCount", 0)));
	}

	void getMyGroupMemberInfo(String groupId, cmn.IValueCallback cb) {
		Group g = mine(groupId, MEMBER, cb);
		if (g != null) {
			cb.onSuccess(Store.json(member(g, core.store.me.id)));
		}
	}

	/** No member limits are kept: files may be shared and forwarded, members see the member list, nobody is muted */
	void getMyUseControlInfo(String groupId, cmn.IValueCallback cb) {
		if (mine(groupId, MEMBER, cb) != null) {
			cb.onSuccess(Store.json(Store.map("ShareFile", true, "ForwardFile", true, "CheckGroupMember", true, "ShareInvite", true,
					"AddFriendType", true, "Mute", false, "MsgGap", 0)));
		}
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
		cb.onSuccess();
	}

	void setGroupAdmin(grp.SetGroupAdminParams p, cmn.ICallback cb) {
		setRole(p.getGroupId(), p.getUserId(), MEMBER, ADMIN, cb);
	}

	void removeGroupAdmin(grp.RemoveGroupAdminParams p, cmn.ICallback cb) {
		setRole(p.getGroupId(), p.getUserId(), ADMIN, MEMBER, cb);
	}

	void transferOwner(grp.TransferOwnerParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), OWNER, cb);
		if (g == null) {
			return;
		}
		if (!g.members.containsKey(p.getUserId()) || p.getUserId().equals(core.store.me.id)) {
			cb.onError(-1, "member not found");
			return;
		}
		g.members.put(core.store.me.id, MEMBER);
		g.members.put(p.getUserId(), OWNER);
		g.ownerId = p.getUserId();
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
		cb.onSuccess();
	}

	void updateGroupInfo(grp.UpdateGroupInfoParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g != null) {
			g.name = p.getGroupName() != null && !p.getGroupName().isEmpty() ? p.getGroupName() : g.name;
			g.avatar = p.getGroupAvatar() != null ? p.getGroupAvatar() : g.avatar;
			cb.onSuccess();
		}
	}

	void updateGroupDesc(grp.UpdateGroupDescParams p, cmn.ICallback cb) {
		Group g = mine(p.getGroupId(), ADMIN, cb);
		if (g != null) {
			g.desc = p.getGroupDesc();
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
