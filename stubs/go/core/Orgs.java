package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import go.core.Store.Org;
import go.core.Store.User;

/** org.IManager: organisations ("alliances") of the signed-in user. Roles: 1 owner, 2 admin, 0 member. */
final class Orgs {
	static final int OWNER = 1, ADMIN = 2, MEMBER = 0;

	private final Core core;
	private cmn.OrgCreateOption saved;

	Orgs(Core core) {
		this.core = core;
	}

	private Org mine(String orgId, cmn.ICallback cb1, cmn.IValueCallback cb2) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		User me = core.store.me;
		if (o != null && me != null && o.members.containsKey(me.id)) {
			return o;
		}
		if (cb1 != null) {
			cb1.onError(-1, "organization not found");
		} else if (cb2 != null) {
			cb2.onError(-1, "organization not found");
		}
		return null;
	}

	Map<String, Object> info(Org o) {
		User me = core.store.me;
		User owner = core.store.user(o.ownerId);
		int role = o.members.getOrDefault(me.id, MEMBER);
		boolean manage = role != MEMBER;
		int groups = 0;
		for (Store.Group g : core.store.groups.values()) {
			groups += o.id.equals(g.orgId) ? 1 : 0;
		}
		return Store.map("groupType", manage ? 3 : 1, "orgId", o.id, "orgNo", o.no, "orgName", o.name, "ownerId", o.ownerId,
				"ownerName", owner == null ? null : owner.nick, "ownerAvatar", owner == null ? null : owner.avatar,
				"avatar", o.avatar, "cover", o.cover, "desc", o.desc, "type", 0, "status", 1,
				"groups", new ArrayList<>(), "pubGroupNum", groups, "unReadCount", 0L,
				"main", o.id.equals(me.mainOrgId), "orgNick", nick(o, me), "isOwner", me.id.equals(o.ownerId),
				"permission", Store.map("isCreateGroup", manage || Boolean.TRUE.equals(o.controls.get("createGroup")),
						"isVisitOrgStatistic", manage, "isManageOrg", role == OWNER, "isManageMember", manage,
						"isManageGroup", manage, "isMemberShareFriendCode", true, "isManageOrgBlackList", manage,
						"isManageRobot", role == OWNER, "isRobotReply", false),
				"memberNumQuota", 500, "memberNum", o.members.size(), "createTime", o.createTime, "expireTime", 0L,
				"expired", false, "renewable", true, "remindDays", 0, "bannerType", 0, "friendAddVerify", false,
				"orgUserStatus", 0, "role", role);
	}

	private Map<String, Object> nick(Org o, User u) {
		return Store.map("nickId", o.id + ":" + u.id, "nickName", o.nicks.getOrDefault(u.id, u.nick),
				"avatar", u.avatar, "init", true, "current", true, "count", 1);
	}

	void createOrganization(cmn.OrgCreateOption p, cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null || p.getOrgName() == null || p.getOrgName().trim().isEmpty()) {
			cb.onError(-1, me == null ? "not logged in" : "organization name is empty");
			return;
		}
		Org o = new Org();
		o.id = me.packages.remove(p.getOrgId()) != null ? p.getOrgId() : core.store.newId();
		o.no = o.id;
		o.name = p.getOrgName().trim();
		o.avatar = p.getAvatar();
		o.cover = p.getCover();
		o.desc = p.getDesc();
		o.ownerId = me.id;
		o.createTime = System.currentTimeMillis();
		o.members.put(me.id, OWNER);
		core.store.orgs.put(o.id, o);
		if (me.mainOrgId == null) {
			me.mainOrgId = o.id;
		}
		saved = null;
		core.log("organization " + o.id + " created: " + o.name);
		cb.onSuccess(Store.json(info(o)));
	}

	/** The bought, unused org packages; the stand-in shop keeps one free package always at hand */
	void getResourceList(cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		if (me.packages.isEmpty()) {
			me.packages.put(core.store.newId(), System.currentTimeMillis() + 365L * 24 * 3600 * 1000);
		}
		List<Object> list = new ArrayList<>();
		for (Map.Entry<String, Long> e : me.packages.entrySet()) {
			list.add(Store.map("orgId", e.getKey(), "orgName", "", "expireTime", e.getValue()));
		}
		cb.onSuccess(Store.json(Store.map("buyResource", list)));
	}

	void fetchOrganizationList(cmn.IValueCallback cb) {
		List<Object> list = new ArrayList<>();
		User me = core.store.me;
		for (Org o : core.store.orgs.values()) {
			if (me != null && o.members.containsKey(me.id)) {
				list.add(info(o));
			}
		}
		cb.onSuccess(Store.json(list));
	}

	void getOrgInfo(String orgId, boolean shareUsers, boolean actions, cmn.IValueCallback cb) {
		Org o = mine(orgId, null, cb);
		if (o != null) {
			cb.onSuccess(Store.json(info(o)));
		}
	}

	/** An org's anti-fraud notice for its chats: nothing in the app sets one, so none (JSON null) */
	void getOrgPreventFraudInfo(String orgId, cmn.IValueCallback cb) {
		if (core.store.orgs.get(orgId) == null) {
			cb.onError(-1, "organization not found");
			return;
		}
		cb.onSuccess(Store.json(null));
	}

	void getOrgProfileInfo(String orgId, cmn.IValueCallback cb) {
		getOrgInfo(orgId, false, false, cb);
	}

	/** A role's permission set by the owner (members' flags keep their plain names, as info() reads them) */
	private static boolean control(Org o, int role, String flag, boolean unset) {
		return o.controls.getOrDefault(role == MEMBER ? flag : role + "." + flag, unset);
	}

	void getOrgControlInfo(String orgId, cmn.IValueCallback cb) {
		Org o = mine(orgId, null, cb);
		if (o == null) {
			return;
		}
		int[] count = new int[3]; // by role
		boolean owner = core.store.me.id.equals(o.ownerId); // only the owner edits the roles' permissions
		List<Object> avatars = new ArrayList<>();
		for (Map.Entry<String, Integer> e : o.members.entrySet()) {
			count[e.getValue()]++;
			avatars.add(core.store.user(e.getKey()).avatar);
		}
		cb.onSuccess(Store.json(Store.map("orgId", o.id, "memberAvatar", avatars.subList(0, Math.min(5, avatars.size())),
				"memberQuota", 500, "memberCnt", o.members.size(), "orgConfig", Store.map(
				"owner", Store.map("count", count[OWNER], "isEdit", true, "isCreateGroup", true, "isVisitOrgStatistic", true,
						"isManageMember", true, "isManageGroup", true, "isRobotReply", control(o, OWNER, "robotReply", true),
						"isManageRobot", true),
				"manager", Store.map("count", count[ADMIN], "isEdit", owner, "isCreateGroup", control(o, ADMIN, "createGroup", true),
						"isManageMember", control(o, ADMIN, "manageMember", true), "isManageGroup", control(o, ADMIN, "manageGroup", true),
						"isRobotReply", control(o, ADMIN, "robotReply", false), "isManageRobot", false),
				"member", Store.map("count", count[MEMBER], "isEdit", owner, "isCreateGroup", control(o, MEMBER, "createGroup", false),
						"isMemberShareFriendCode", control(o, MEMBER, "memberShareFriendCode", true),
						"isRobotReply", control(o, MEMBER, "robotReply", false), "isManageRobot", false),
				"robotEnable", false))));
	}

	/** The owner sets a flag for one role, for all (-1) or for the owner and admins (-2) */
	private void setControl(cmn.OrgControlParam p, String flag, boolean on, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		if (o.members.get(core.store.me.id) != OWNER) {
			cb.onError(-1, "only the owner can change permissions");
			return;
		}
		for (int role : new int[] {OWNER, ADMIN, MEMBER}) {
			if (p.getRole() == role || p.getRole() == -1 || (p.getRole() == -2 && role != MEMBER)) {
				o.controls.put(role == MEMBER ? flag : role + "." + flag, on);
			}
		}
		cb.onSuccess();
	}

	void setCreateGroup(cmn.OrgControlParam p, cmn.ICallback cb) {
		setControl(p, "createGroup", p.getIsCreateGroup(), cb);
	}

	void setManagerGroup(cmn.OrgControlParam p, cmn.ICallback cb) {
		setControl(p, "manageGroup", p.getIsManagerGroup(), cb);
	}

	void setManagerMember(cmn.OrgControlParam p, cmn.ICallback cb) {
		setControl(p, "manageMember", p.getIsManagerMember(), cb);
	}

	void setMemberShareFriendCode(cmn.OrgControlParam p, cmn.ICallback cb) {
		setControl(p, "memberShareFriendCode", p.getIsMemberShareFriendCode(), cb);
	}

	void setRobotReply(cmn.OrgControlParam p, cmn.ICallback cb) {
		setControl(p, "robotReply", p.getIsSetRobotReply(), cb);
	}

	String getMainOrgId() {
		return core.store.me == null || core.store.me.mainOrgId == null ? "" : core.store.me.mainOrgId;
	}

	void setMainOrgId(String orgId) {
		if (core.store.me != null) {
			core.store.me.mainOrgId = orgId;
		}
	}

	void saveOrganization(cmn.OrgCreateOption option) {
		saved = option;
	}

	cmn.OrgInfo getSavedOrganization() {
		if (saved == null) {
			return null;
		}
		cmn.OrgInfo info = new cmn.OrgInfo();
		info.setOrgId(saved.getOrgId() == null ? "" : saved.getOrgId());
		info.setOrgName(saved.getOrgName());
		info.setAvatar(saved.getAvatar());
		info.setCover(saved.getCover());
		info.setDesc(saved.getDesc());
		return info;
	}

	void updateOrganization(cmn.OrgUpdateOption p, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		if (o.members.get(core.store.me.id) != OWNER) {
			cb.onError(-1, "only the owner can change the organization");
			return;
		}
		o.name = p.getOrgName() != null ? p.getOrgName() : o.name;
		o.avatar = p.getAvatar() != null ? p.getAvatar() : o.avatar;
		o.cover = p.getCover() != null ? p.getCover() : o.cover;
		o.desc = p.getDesc() != null ? p.getDesc() : o.desc;
		cb.onSuccess();
	}

	void quitOrganization(String orgId, cmn.ICallback cb) {
		Org o = mine(orgId, cb, null);
		if (o == null) {
			return;
		}
		if (core.store.me.id.equals(o.ownerId)) {
			cb.onError(-1, "the owner cannot quit, transfer or delete the organization");
			return;
		}
		o.members.remove(core.store.me.id);
		if (orgId.equals(core.store.me.mainOrgId)) {
			core.store.me.mainOrgId = null;
		}
		cb.onSuccess();
	}

	void deleteOrganization(String orgId, cmn.ICallback cb) {
		Org o = mine(orgId, cb, null);
		if (o == null) {
			return;
		}
		if (!core.store.me.id.equals(o.ownerId)) {
			cb.onError(-1, "only the owner can delete the organization");
			return;
		}
		core.store.orgs.remove(orgId);
		core.store.groups.values().removeIf(g -> orgId.equals(g.orgId));
		for (User u : core.store.users.values()) {
			if (orgId.equals(u.mainOrgId)) {
				u.mainOrgId = null;
			}
		}
		cb.onSuccess();
	}

	void searchOrgUsers(cmn.OrgSearchUsersParam p, cmn.IValueCallback cb) {
		Org o = mine(p.getOrgId(), null, cb);
		if (o == null) {
			return;
		}
		String q = p.getContent() == null ? "" : p.getContent();
		List<Object> users = new ArrayList<>();
		for (Map.Entry<String, Integer> e : o.members.entrySet()) {
			User u = core.store.user(e.getKey());
			String name = o.nicks.getOrDefault(u.id, u.nick);
			if (q.isEmpty() || (name != null && name.contains(q)) || q.equals(u.no)) {
				boolean friend = core.store.me.friends.containsKey(u.id);
				users.add(Store.map("userAvatar", u.avatar, "userName", name, "userNo", u.no, "role", e.getValue(),
						"userId", u.id, "userFriendStatus", friend ? 1 : 0, "joinTime", o.createTime));
			}
		}
		int size = p.getSize() > 0 ? p.getSize() : users.size();
		int from = Math.max(0, Math.min(users.size(), Math.max(0, p.getPage()) * size)); // pages count from 0
		cb.onSuccess(Store.json(Store.map("users", users.subList(from, Math.min(users.size(), from + size)))));
	}

	/** My identity in the org; outside it (a group of the org joined by invitation) my own nick */
	void getJaldeRaByOrgId(String orgId, cmn.IValueCallback cb) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		if (o == null || core.store.me == null) {
			cb.onError(-1, "organization not found");
		} else {
			cb.onSuccess(Store.json(nick(o, core.store.me)));
		}
	}

	/** Takes identity nickId in the organisation; here each member has the one identity nick() gives */
	void applyJaldeRa(String orgId, String nickId, cmn.ICallback cb) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		if (o == null || core.store.me == null || !nick(o, core.store.me).get("nickId").equals(nickId)) {
			cb.onError(-1, "identity not found");
		} else {
			cb.onSuccess();
		}
	}

	void queryJaldeRaList(String orgId, cmn.IValueCallback cb) {
		List<Object> list = new ArrayList<>();
		for (Org o : core.store.orgs.values()) {
			if ((orgId.isEmpty() || o.id.equals(orgId)) && core.store.me != null && o.members.containsKey(core.store.me.id)) {
				list.add(nick(o, core.store.me));
			}
		}
		cb.onSuccess(Store.json(list));
	}

	/** A request to join waits for the owner or an admin (send 2); a member asking gets send 1 */
	void applyJoinOrg(cmn.ApplyJoinOrgParam p, cmn.IValueCallback cb) {
		Org o = p.getOrgId() == null ? null : core.store.orgs.get(p.getOrgId());
		User me = core.store.me;
		if (o == null || me == null) {
			cb.onError(-1, "organization not found");
			return;
		}
		if (!o.members.containsKey(me.id)) {
			core.store.orgApplies.removeIf(a -> a.status == 0 && a.orgId.equals(o.id) && a.userId.equals(me.id));
			Store.OrgApply a = new Store.OrgApply();
			a.id = core.store.newId();
			a.orgId = o.id;
			a.userId = me.id;
			a.msg = p.getJoinMsg();
			core.store.orgApplies.add(a);
			o.members.forEach((id, role) -> {
				if (role != MEMBER) {
					core.messages.convs.applied(id, o.id, 3, list -> getOrgApplyResult(o.id, list));
				}
			});
		}
		cb.onSuccess(Store.json(Store.map("send", o.members.containsKey(me.id) ? 1 : 2, "msg", null)));
	}

	private Org managed(String orgId, Object cb) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		Integer role = o == null || core.store.me == null ? null : o.members.get(core.store.me.id);
		if (role != null && role != MEMBER) {
			return o;
		}
		if (cb instanceof cmn.ICallback) {
			((cmn.ICallback) cb).onError(-1, "no permission");
		} else {
			((cmn.IValueCallback) cb).onError(-1, "no permission");
		}
		return null;
	}

	/** The org's join requests, newest first, for its owner and admins; unread: waiting ones not yet read */
	void getOrgApplyResult(String orgId, cmn.IValueCallback cb) {
		Org o = managed(orgId, cb);
		if (o == null) {
			return;
		}
		List<Object> list = new ArrayList<>();
		int unread = 0;
		for (Store.OrgApply a : core.store.orgApplies) {
			if (a.orgId.equals(o.id)) {
				User u = core.store.user(a.userId);
				list.add(0, Store.map("uniqueId", a.id, "orgId", o.id, "orgName", o.name, "orgAvatar", o.avatar,
						"userId", u.id, "userNick", u.nick, "userAvatar", u.avatar, "joinMsg", a.msg,
						"status", a.status, "rejectMsg", a.rejectMsg, "oldMember", false, "showType", 0));
				unread += a.status == 0 && core.store.unread(core.store.me, 3, a.id) ? 1 : 0;
			}
		}
		cb.onSuccess(Store.json(Store.map("applyList", list, "unreadCount", unread)));
	}

	/** Agreeing makes the user a member; refusing keeps the reason */
	void verifyApplyOrg(cmn.VerifyOrgApplyParam p, cmn.ICallback cb) {
		Org o = managed(p.getOrgId(), cb);
		if (o == null) {
			return;
		}
		for (Store.OrgApply a : core.store.orgApplies) {
			if (a.status == 0 && a.orgId.equals(o.id) && a.userId.equals(p.getUserId())) {
				a.status = p.getAgree() ? 1 : 2;
				a.rejectMsg = p.getAgree() ? null : p.getRejectMsg();
				if (p.getAgree()) {
					o.members.putIfAbsent(a.userId, MEMBER);
					User u = core.store.user(a.userId);
					u.mainOrgId = u.mainOrgId == null ? o.id : u.mainOrgId;
				}
				cb.onSuccess();
				return;
			}
		}
		cb.onError(-1, "no request from this user");
	}

	void getOtherOrgTotalUnreadMessageCount(cmn.IIntCallback cb) {
		cb.onSuccess(0);
	}

	/** The owner or an admin removes members; the owner and the caller stay */
	void kickMember(cmn.OrgKickMemberParam p, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		String me = core.store.me.id;
		if (o.members.getOrDefault(me, MEMBER) == MEMBER) {
			cb.onError(-1, "no permission to remove members");
			return;
		}
		for (String id : (p.getUserIds() == null ? "" : p.getUserIds()).split(",")) {
			if (!id.equals(o.ownerId) && !id.equals(me)) {
				o.members.remove(id);
				o.nicks.remove(id);
			}
		}
		cb.onSuccess();
	}

	/** The owner makes members admins or plain members again; the owner's own role stays */
	void setOrgUserRole(cmn.OrgRoleParam p, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		if (!core.store.me.id.equals(o.ownerId) || (p.getRole() != ADMIN && p.getRole() != MEMBER)) {
			cb.onError(-1, "no permission to set this role");
			return;
		}
		for (String id : (p.getUserIds() == null ? "" : p.getUserIds()).split(",")) {
			if (o.members.containsKey(id) && !id.equals(o.ownerId)) {
				o.members.put(id, p.getRole());
			}
		}
		cb.onSuccess();
	}
}
