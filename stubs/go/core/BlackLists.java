/*
 * Keeps blacklist entries in the store's list; add drops any entry with the same type, owner, org
 * and user, then stamps the time. Search, count and removal filter by the owner the type implies
 * (signed-in user, group or org), skipping the org check for groups; each refuses a signed-out
 * user, and search clamps its page.
 */
package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import go.core.Store.User;

/**
 * The blacklists of cet.ICore. Type 1: the contacts I removed into my blacklist in an org
 * (frd removeRelation); 2: the members a group ejected into its blacklist; 3: an org's. Pages count
 * from 0.
 */
final class BlackLists {
	static final int CONTACT = 1, GROUP = 2, ORG = 3;

	static final class Entry {
		int type;
		String owner, orgId, groupId, userId; // owner: the blocking user (1), the group (2) or the org (3)
		long time;
	}

	private final Core core;

	BlackLists(Core core) {
		this.core = core;
	}

	void add(int type, String owner, String orgId, String groupId, String userId) {
		remove(type, owner, orgId, userId);
		Entry e = new Entry();
		e.type = type;
		e.owner = owner;
		e.orgId = orgId;
		e.groupId = groupId;
		e.userId = userId;
		e.time = System.currentTimeMillis();
		core.store.blackList.add(e);
	}

	private void remove(int type, String owner, String orgId, String userId) {
		core.store.blackList.removeIf(e -> e.type == type && e.owner.equals(owner) && Objects.equals(e.orgId, orgId)
				&& e.userId.equals(userId));
	}

	private String owner(int type, String orgId, String groupId) {
		return type == CONTACT ? core.store.me.id : type == GROUP ? groupId : orgId;
	}

	private List<Entry> list(int type, String orgId, String groupId, String query) {
		List<Entry> found = new ArrayList<>();
		String owner = owner(type, orgId, groupId);
		for (Entry e : core.store.blackList) {
			User u = core.store.user(e.userId);
			boolean match = query == null || query.isEmpty() || u.nick.contains(query) || u.id.equals(query);
			if (e.type == type && e.owner.equals(owner) && (type == GROUP || Objects.equals(e.orgId, orgId)) && match) {
				found.add(e);
			}
		}
		return found;
	}

	void searchBlackList(cmn.SearchBlackListParam p, cmn.IValueCallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		List<Entry> all = list(p.getType(), p.getOrgId(), p.getGroupId(), p.getQuery());
		int size = Math.max(p.getPageSize(), 1), from = Math.min(Math.max(p.getPageNum(), 0) * size, all.size());
		List<Map<String, Object>> page = new ArrayList<>();
		for (Entry e : all.subList(from, Math.min(from + size, all.size()))) {
			User u = core.store.user(e.userId);
			page.add(Store.map("orgId", e.orgId, "groupId", e.groupId, "userId", u.id, "userAvatar", u.avatar,
					"userName", u.nick, "createTime", e.time));
		}
		cb.onSuccess(Store.json(Store.map("isHasMore", from + size < all.size(), "resultData", page)));
	}

	void getBlackListMemberCount(cmn.SearchBlackListParam p, cmn.IIntCallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		cb.onSuccess(list(p.getType(), p.getOrgId(), p.getGroupId(), null).size());
	}

	void removeBlackListMember(String json, cmn.ICallback cb) {
		JsonObject p = JsonParser.parseString(json).getAsJsonObject();
		if (core.store.me == null || !p.has("userIds")) {
			cb.onError(-1, core.store.me == null ? "not logged in" : "param error");
			return;
		}
		int type = p.get("type").getAsInt();
		String orgId = p.has("orgId") ? p.get("orgId").getAsString() : null;
		String groupId = p.has("groupId") ? p.get("groupId").getAsString() : null;
		for (JsonElement id : p.getAsJsonArray("userIds")) {
			for (Entry e : list(type, orgId, groupId, null)) {
				if (e.userId.equals(id.getAsString())) {
					core.store.blackList.remove(e);
				}
			}
		}
		cb.onSuccess();
	}
}
