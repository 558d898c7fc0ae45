package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import go.core.Store.Org;
import go.core.Store.User;

/** org.IManager: organisations ("alliances") of the signed-in user. Roles: 1 owner, 2 admin, 0 member. */
final class Orgs {
	static final int OWNER = 1, ADMIN = 2, MEMBER = 0;
	static final long DAY = 24L * 3600 * 1000;

	private final Core core;
	private cmn.OrgCreateOption saved;
	private final JaldeRas identities;

	Orgs(Core core) {
		this.core = core;
		identities = new JaldeRas(core, this);
	}

	private Org mine(String orgId, cmn.ICallback cb1, cmn.IValueCallback cb2) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		User me = core.store.me;
		if (o != null && me != null && o.members.containsKey(me.id)) {
			return o;
		}
		if (cb1 != null) {
			cb1.onError(-1, "organisation not found");
		} else if (cb2 != null) {
			cb2.onError(-1, "organisation not found");
		}
		return null;
	}

	/** A member's org, or one that removed the signed-in user: it stays in their list */
	private Org kept(String orgId, cmn.ICallback cb1, cmn.IValueCallback cb2) {
		Org o = orgId == null || core.store.me == null ? null : core.store.orgs.get(orgId);
		return o != null && o.kicked.contains(core.store.me.id) ? o : mine(orgId, cb1, cb2);
	}

	Map<String, Object> info(Org o) {
		User me = core.store.me;
		User owner = core.store.user(o.ownerId);
		int role = o.members.getOrDefault(me.id, MEMBER);
		boolean manage = role != MEMBER, in = o.members.containsKey(me.id), pending = pending(o, me);
		List<Object> groups = new ArrayList<>();
		for (Store.Group g : core.store.groups.values()) {
			if (o.id.equals(g.orgId)) {
				groups.add(Store.map("applyType", 0, "orgId", o.id, "groupId", g.id, "name", g.name, "avatar", g.avatar,
						"applyStatus", 0));
			}
		}
		long now = System.currentTimeMillis();
		boolean paid = o.orderId == null, expired = paid && o.expireTime <= now;
		int days = (int) Math.max(0, (o.expireTime - now + DAY - 1) / DAY), size = o.members.size();
		// banner types: AIMOrgBannerType's order (1 expired, 2 expiring, 3 full, 4 nearly full, 5 the org's notice: removed)
		int banner = !in && o.kicked.contains(me.id) ? 5 : !paid ? 0 : expired ? 1 : days <= 7 ? 2 : size >= o.quota ? 3 : size * 10 >= o.quota * 9 ? 4 : 0;
		banner = o.bannersOff.getOrDefault(me.id, java.util.Set.of()).contains(banner) ? 0 : banner;
		return Store.map("groupType", manage ? 3 : 1, "orgId", o.id, "orgNo", o.no, "orgName", o.name, "ownerId", o.ownerId,
				"ownerName", owner == null ? null : owner.nick, "ownerAvatar", owner == null ? null : owner.avatar,
				"avatar", o.avatar, "cover", o.cover, "desc", o.desc, "type", 0,
				"status", !paid ? owner != null && owner.packages.containsKey(o.id) ? 6 : 5 : expired ? 4 : 1, // 6: paid, waits to be activated
				"orderId", o.orderId, "groups", groups, "pubGroupNum", groups.size(), "unReadCount", unread(o.id),
				"main", o.id.equals(me.mainOrgId), "orgNick", nick(o, me), "isOwner", me.id.equals(o.ownerId),
				"permission", Store.map("isCreateGroup", manage || Boolean.TRUE.equals(o.controls.get("createGroup")),
						"isVisitOrgStatistic", manage, "isManageOrg", role == OWNER, "isManageMember", manage,
						"isManageGroup", manage, "isMemberShareFriendCode", true, "isManageOrgBlackList", manage,
						"isManageRobot", role == OWNER, "isRobotReply", false),
				"memberNumQuota", o.quota, "memberNum", size, "createTime", o.createTime, "expireTime", o.expireTime,
				"expired", expired, "renewable", paid, "remindDays", days, "bannerType", banner,
				"bannerInfo", banner == 5 ? Store.map("content", "You were removed from this organisation") : null, "friendAddVerify", me.addVerify.getOrDefault(o.id, true),
				"orgUserStatus", !in && o.kicked.contains(me.id) ? -1 : 0, "role", role, "oldMember", o.kicked.contains(me.id),
				// AIMOrgRelationStatus (0 in, 1 not in, 2 pending) and AIMOrgProfileOperateType (0 apply, 2 disabled, 3 hidden)
				"relationStatus", in ? 0 : pending ? 2 : 1, "operateType", in ? 3 : pending ? 2 : 0,
				"operateDesc", in ? null : pending ? "Under review" : "Apply to join");
	}

	/** The user's org list changed: the core they are signed in on hears their new list, as a server push */
	void listChanged(String userId) {
		core.messages.convs.orgsChanged(userId, this::fetchOrganizationList);
	}

	/** A request of the user to join the org still waits */
	private boolean pending(Org o, User u) {
		return core.store.orgApplies.stream().anyMatch(a -> a.status == 0 && a.orgId.equals(o.id) && a.userId.equals(u.id));
	}

	/** The signed-in user's unread messages in the org's shown conversations that are not muted */
	private long unread(String orgId) {
		long n = 0;
		for (Store.Conv c : core.store.convs.values()) {
			if (c.shown && c.recvOpt == 0 && c.userId.equals(core.store.me.id) && c.orgId.equals(orgId)) {
				n += c.unread;
			}
		}
		return n;
	}

	private Map<String, Object> nick(Org o, User u) {
		return identities.item(u, JaldeRas.used(o, u), o);
	}

	void createOrganization(cmn.OrgCreateOption p, cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null || p.getOrgName() == null || p.getOrgName().trim().isEmpty()) {
			cb.onError(-1, me == null ? "not logged in" : "organisation name is empty");
			return;
		}
		long[] bought = p.getOrgId() == null ? null : me.packages.remove(p.getOrgId());
		Org o = bought != null && core.store.orgs.containsKey(p.getOrgId()) ? core.store.orgs.get(p.getOrgId()) : new Org(); // paid after it was made: activated
		o.id = bought != null ? p.getOrgId() : core.store.newId();
		if (bought != null) {
			o.orderId = null;
			o.expireTime = bought[0];
			o.quota = (int) bought[1];
		} else {
			o.orderId = "order-" + o.id; // made without a package: waits for payment
		}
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
		core.log("organisation " + o.id + " created: " + o.name);
		cb.onSuccess(Store.json(info(o)));
		listChanged(me.id);
	}

	/** The bought, unused org packages (Shop.buyPackage is the only way one is bought) */
	void getResourceList(cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		List<Object> list = new ArrayList<>();
		for (Map.Entry<String, long[]> e : me.packages.entrySet()) {
			list.add(Store.map("orgId", e.getKey(), "orgName", "", "expireTime", e.getValue()[0]));
		}
		cb.onSuccess(Store.json(Store.map("buyResource", list)));
	}

	/** The groups the signed-in user owns, each a group quota it can add to an organisation */
	void getGroupQuotaList(cmn.IValueCallback cb) {
		User me = core.store.me;
		if (me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		List<Object> list = new ArrayList<>();
		for (Store.Group g : core.store.groups.values()) {
			if (me.id.equals(g.ownerId)) {
				long managers = g.members.values().stream().filter(r -> r == Groups.ADMIN).count();
				list.add(Store.map("groupId", g.id, "groupName", g.name, "groupDesc", g.desc, "groupOwnerCnt", 1,
						"productType", 0, "groupManagerCnt", managers, "groupMemberCnt", g.members.size()));
			}
		}
		cb.onSuccess(Store.json(list));
	}

	/** Group packages on sale: the shop stand-in sells none (Shop.buyPackage sells org packages only) */
	void getRecommendGroupList(cmn.IValueCallback cb) {
		cb.onSuccess(Store.json(new ArrayList<>()));
	}

	/** Adds the signed-in user's own group (the resource) to an organisation it belongs to */
	void addOrgResource(String orgId, String groupId, cmn.ICallback cb) {
		Org o = mine(orgId, cb, null);
		Store.Group g = groupId == null ? null : core.store.groups.get(groupId);
		if (o == null) {
			return;
		}
		if (g == null || !core.store.me.id.equals(g.ownerId)) {
			cb.onError(-1, "group not found");
			return;
		}
		g.orgId = o.id;
		core.log("group " + g.id + " added to " + o.id);
		cb.onSuccess();
	}

	void fetchOrganizationList(cmn.IValueCallback cb) {
		List<Object> list = new ArrayList<>();
		User me = core.store.me;
		for (Org o : core.store.orgs.values()) {
			if (me != null && (o.members.containsKey(me.id) || o.kicked.contains(me.id) && !pending(o, me))) {
				list.add(info(o));
			}
		}
		for (Store.OrgApply a : core.store.orgApplies) { // my requests to join still under review (groupType 2)
			Org o = core.store.orgs.get(a.orgId);
			if (me != null && a.status == 0 && a.userId.equals(me.id) && o != null && !o.members.containsKey(me.id)) {
				Map<String, Object> info = info(o);
				info.put("groupType", 2);
				list.add(info);
			}
		}
		cb.onSuccess(Store.json(list));
	}

	void getOrgInfo(String orgId, boolean shareUsers, boolean actions, cmn.IValueCallback cb) {
		Org o = kept(orgId, null, cb);
		if (o != null) {
			cb.onSuccess(Store.json(info(o)));
		}
	}

	/** An org's anti-fraud notice for its chats: nothing in the app sets one, so none (JSON null) */
	void getOrgPreventFraudInfo(String orgId, cmn.IValueCallback cb) {
		if (core.store.orgs.get(orgId) == null) {
			cb.onError(-1, "organisation not found");
			return;
		}
		cb.onSuccess(Store.json(null));
	}

	/** Any organisation's profile: a non-member sees it with the request to join they may send */
	void getOrgProfileInfo(String orgId, cmn.IValueCallback cb) {
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		if (o == null || core.store.me == null) {
			cb.onError(-1, "organisation not found");
		} else {
			cb.onSuccess(Store.json(info(o)));
		}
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
				"memberQuota", o.quota, "memberCnt", o.members.size(), "orgConfig", Store.map(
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
			cb.onError(-1, "only the owner can change the organisation");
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
			cb.onError(-1, "the owner cannot quit, transfer or delete the organisation");
			return;
		}
		o.members.remove(core.store.me.id);
		if (orgId.equals(core.store.me.mainOrgId)) {
			core.store.me.mainOrgId = null;
		}
		cb.onSuccess();
		listChanged(core.store.me.id);
	}

	void deleteOrganization(String orgId, cmn.ICallback cb) {
		Org k = orgId == null || core.store.me == null ? null : core.store.orgs.get(orgId);
		if (k != null && k.kicked.remove(core.store.me.id)) { // a removed member drops the org from their list
			cb.onSuccess();
			listChanged(core.store.me.id);
			return;
		}
		Org o = mine(orgId, cb, null);
		if (o == null) {
			return;
		}
		if (!core.store.me.id.equals(o.ownerId)) {
			cb.onError(-1, "only the owner can delete the organisation");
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
		o.members.keySet().forEach(this::listChanged);
		o.kicked.forEach(this::listChanged);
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
			int t = p.getType(); // the app's AIMOrgRole: -1 all, -2 owner and admins
			boolean role = t == -1 || t == e.getValue() || (t == -2 && e.getValue() > 0);
			if (role && (q.isEmpty() || (name != null && name.contains(q)) || q.equals(u.no))) {
				boolean friend = core.store.me.friends.containsKey(u.id);
				users.add(Store.map("userAvatar", u.avatar, "userName", name, "userNo", u.no, "role", e.getValue(), "userId", u.id,
						"userFriendStatus", u.id.equals(core.store.me.id) ? -1 : friend ? 0 : 3, "joinTime", o.createTime)); // the app's AIMOrgFrdStatus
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
			cb.onError(-1, "organisation not found");
		} else {
			cb.onSuccess(Store.json(nick(o, core.store.me)));
		}
	}

	void applyJaldeRa(String orgId, String nickId, cmn.ICallback cb) {
		identities.applyJaldeRa(orgId, nickId, cb);
	}

	void queryJaldeRaList(String orgId, cmn.IValueCallback cb) {
		identities.queryJaldeRaList(orgId, cb);
	}

	void getJaldeRaList(cmn.IValueCallback cb) {
		identities.getJaldeRaList(cb);
	}

	void addJaldeRa(cmn.JaldeRaInfo p, cmn.IValueCallback cb) {
		identities.addJaldeRa(p, cb);
	}

	void updateJaldeRa(cmn.JaldeRaInfo p, cmn.ICallback cb) {
		identities.updateJaldeRa(p, cb);
	}

	void deleteJaldeRa(String nickId, cmn.ICallback cb) {
		identities.deleteJaldeRa(nickId, cb);
	}

	void getJaldeRaApplyOrgList(String nickId, cmn.IValueCallback cb) {
		identities.getJaldeRaApplyOrgList(nickId, cb);
	}

	/** A request to join waits for the owner or an admin (send 2); a member asking gets send 1 */
	void applyJoinOrg(cmn.ApplyJoinOrgParam p, cmn.IValueCallback cb) {
		Org o = p.getOrgId() == null ? null : core.store.orgs.get(p.getOrgId());
		User me = core.store.me;
		if (o == null || me == null) {
			cb.onError(-1, "organisation not found");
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
			listChanged(me.id);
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
					o.kicked.remove(a.userId);
					User u = core.store.user(a.userId);
					u.mainOrgId = u.mainOrgId == null ? o.id : u.mainOrgId;
				}
				cb.onSuccess();
				listChanged(a.userId);
				return;
			}
		}
		cb.onError(-1, "no request from this user");
	}

	/** Unread messages in my organisations other than the main one */
	void getOtherOrgTotalUnreadMessageCount(cmn.IIntCallback cb) {
		long n = 0;
		for (Org o : core.store.orgs.values()) {
			if (core.store.me != null && o.members.containsKey(core.store.me.id) && !o.id.equals(core.store.me.mainOrgId)) {
				n += unread(o.id);
			}
		}
		cb.onSuccess((int) n);
	}

	/** The owner hands the org to a member, confirmed by the session of an SMS code sent to the owner's phone */
	void transferOrgOwner(cmn.OrgTransferOrgOwnerParam p, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		User me = core.store.me;
		String key = p.getVerifySign() == null ? null : core.store.smsSessions.get(p.getVerifySign());
		if (!me.id.equals(o.ownerId) || !o.members.containsKey(p.getTransferToUid()) || me.id.equals(p.getTransferToUid())) {
			cb.onError(-1, "only the owner can transfer the organisation to a member");
		} else if (key == null || !key.endsWith(" " + me.phone)) {
			cb.onError(Users.WRONG_CREDENTIALS, "Verification expired, request a new code");
		} else {
			core.store.smsSessions.remove(p.getVerifySign());
			o.ownerId = p.getTransferToUid();
			o.members.put(o.ownerId, OWNER);
			o.members.put(me.id, MEMBER);
			cb.onSuccess();
			listChanged(me.id);
			listChanged(o.ownerId);
		}
	}

	/** Real-name checks are a plain stand-in: a member who signed up with a verified phone number counts as verified */
	void checkAuthRealName(cmn.OrgCheckAuthRealNameParam p, cmn.IBoolCallback cb) {
		Org o = mine(p.getOrgId(), null, null);
		User u = core.store.user(p.getUserId());
		if (o == null || u == null || !o.members.containsKey(u.id)) {
			cb.onError(-1, "not a member of the organisation");
		} else {
			cb.onSuccess(u.phone != null && !u.phone.isEmpty());
		}
	}

	/** Reminds a member to verify their real name (written to the log, as SMS codes are) */
	void alertAuthRealName(cmn.OrgAlertAuthRealNameParam p, cmn.ICallback cb) {
		Org o = mine(p.getOrgId(), cb, null);
		if (o == null) {
			return;
		}
		if (!o.members.containsKey(p.getUserId())) {
			cb.onError(-1, "not a member of the organisation");
			return;
		}
		core.log("real-name reminder to " + p.getUserId() + " from organisation " + o.id);
		cb.onSuccess();
	}

	/** Hides a banner of the org for the signed-in user ("close" and "don't remind" alike) */
	private void bannerOff(String orgId, int type, cmn.ICallback cb) {
		Org o = kept(orgId, cb, null);
		if (o != null) {
			o.bannersOff.computeIfAbsent(core.store.me.id, k -> new java.util.HashSet<>()).add(type);
			cb.onSuccess();
		}
	}

	void setOrgBannerClose(cmn.OrgBannerCloseParam p, cmn.ICallback cb) {
		bannerOff(p.getOrgId(), p.getType(), cb);
	}

	void setOrgBannerNoAlert(cmn.OrgBannerNoAlertParam p, cmn.ICallback cb) {
		bannerOff(p.getOrgId(), p.getType(), cb);
	}

	/** The owner or an admin removes members, into the org's blacklist if asked; the owner and the caller stay */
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
				if (o.members.remove(id) != null) {
					o.kicked.add(id);
					if (p.getJoinBlackList()) {
						new BlackLists(core).add(BlackLists.ORG, o.id, o.id, null, id);
					}
					listChanged(id);
				}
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
				listChanged(id);
			}
		}
		cb.onSuccess();
	}
}
