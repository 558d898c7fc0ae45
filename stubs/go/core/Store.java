package go.core;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import com.google.gson.Gson;

/**
 * The data of the stand-in core, kept in memory for the life of the process (a logout drops the
 * core, not the data). Guarded by its own monitor.
 */
final class Store {
	private static final Store INSTANCE = new Store();
	private static final Gson GSON = new Gson();

	static Store get() {
		return INSTANCE;
	}

	final AtomicLong ids = new AtomicLong(10000);
	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, String> smsCodes = new LinkedHashMap<>();
	final Map<String, String> smsSessions = new LinkedHashMap<>();
	final Map<String, Org> orgs = new LinkedHashMap<>();
	final Map<String, Group> groups = new LinkedHashMap<>();
	final List<FriendApply> applies = new ArrayList<>();
	final List<OrgApply> orgApplies = new ArrayList<>();
	final List<Msg> messages = new ArrayList<>();
	final Map<String, Conv> convs = new LinkedHashMap<>(); // Convs.key(user, org, scene, id)
	final Map<String, Map<String, Object>> qrCodes = new LinkedHashMap<>(); // invitation code -> what it opens
	final List<BlackLists.Entry> blackList = new ArrayList<>();
	final Map<Long, String> smartReplies = new LinkedHashMap<>(); // history id -> answer given
	final java.util.Set<String> dislikedReplies = new java.util.HashSet<>(); // answers marked unhelpful
	User me;

	String newId() {
		return String.valueOf(ids.incrementAndGet());
	}

	User userByPhone(String phone) {
		for (User u : users.values()) {
			if (u.phone != null && u.phone.equals(phone)) {
				return u;
			}
		}
		return null;
	}

	/** The invitation code that opens info: the same code each time the same one is asked for */
	String qrCode(Map<String, Object> info) {
		for (Map.Entry<String, Map<String, Object>> e : qrCodes.entrySet()) {
			if (e.getValue().equals(info)) {
				return e.getKey();
			}
		}
		String code = "Q" + newId();
		qrCodes.put(code, info);
		return code;
	}

	User user(String id) {
		return id == null ? null : users.get(id);
	}

	static byte[] json(Object o) {
		return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	static final class User {
		String id, no, area, phone, nick, avatar, password;
		String keepSecret, e2eePassword; // gesture password; the password setupE2EE stored
		int wrongPasswords; // password tries failed in a row
		final java.util.Set<String> devices = new java.util.HashSet<>(); // devices signed in on
		final Map<String, String> friends = new LinkedHashMap<>(); // friend id -> remark
		String mainOrgId;
		boolean noticeOpen = true;
		final Map<String, long[]> packages = new LinkedHashMap<>(); // bought, unused org package id -> {expire time, member quota}
		final Map<Integer, Long> applyRead = new LinkedHashMap<>(); // request list (1 friend, 2 group, 3 org) -> last id read
		final Map<String, String[]> identities = new LinkedHashMap<>(); // identity id -> {nick, avatar} (JaldeRas)
		final Map<String, String> orgIdentity = new LinkedHashMap<>(); // org id -> identity id used there
		final Map<String, Boolean> addVerify = new LinkedHashMap<>(); // org id -> friend requests wait for my verification

	}

	static final class Org {
		String id, no, name, avatar, cover, desc, ownerId;
		long createTime, expireTime; // expireTime, quota: from the package the org was made with
		int quota;
		String orderId; // the order still to pay when the org was made without a package
		final Map<String, Integer> members = new LinkedHashMap<>(); // user id -> role
		final Map<String, String> nicks = new LinkedHashMap<>(); // user id -> nick in the org
		final Map<String, Boolean> controls = new LinkedHashMap<>();
		final Map<String, java.util.Set<Integer>> bannersOff = new LinkedHashMap<>(); // user id -> banner types closed
		final java.util.Set<String> kicked = new java.util.LinkedHashSet<>(); // removed members: it stays in their list until deleted or rejoined
	}

	static final class Group {
		String id, orgId, name, avatar, desc, ownerId;
		long createTime;
		final Map<String, Integer> members = new LinkedHashMap<>(); // user id -> role
		final Map<String, String> nicks = new LinkedHashMap<>();
		final List<Map<String, Object>> announces = new ArrayList<>();
		final Map<String, Long> announceRead = new LinkedHashMap<>(); // user id -> last announcement id read
		final Map<String, Object> control = new LinkedHashMap<>(); // AIMGroupControlInfo's fields as set
		final List<Map<String, Object>> audit = new ArrayList<>(); // the group's operations, newest first
		final List<Map<String, Object>> applies = new ArrayList<>(); // requests to join, newest first
		final Map<String, Long> joinedAt = new LinkedHashMap<>(); // user id -> when they joined
	}

	static final class FriendApply {
		String id, orgId, from, to, msg;
		int status; // 0 waiting, 1 agreed, 2 refused
		long time;
	}

	static final class OrgApply {
		String id, orgId, userId, msg, rejectMsg;
		int status; // AIMOrgApplyStatus: 0 waiting, 1 joined, 2 refused
	}

	/** A request (its id) that came after the user last read that request list */
	boolean unread(User u, int list, String id) {
		return Long.parseLong(id) > u.applyRead.getOrDefault(list, 0L);
	}

	static final class Msg {
		String id, orgId, from, to, groupId, text;
		int scene, status;
		short type;
		long seq, time;
		Map<String, Object> elem; // the element's fields as the app's JSON names them
		final Map<String, Long> readBy = new LinkedHashMap<>(); // reader id -> time of the receipt
		final java.util.Set<String> deletedFor = new java.util.HashSet<>(); // users who deleted their copy
	}

	static final class Conv {
		String userId, orgId, id;
		int scene, unread;
		short recvOpt;
		String draft, atInfo; // atInfo: the unread messages that mention the user, as GroupAtInfo JSON
		long draftTime, lastUpdate, readSeq;
		boolean pinned, screenshot, shown, waitDelete, waitDisband; // removed from the group, the group dismissed
		Group dismissed; // the group this chat was of, once dismissed
	}
}
