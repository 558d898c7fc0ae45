package go.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import go.core.Store.Org;
import go.core.Store.User;

/**
 * org.IManager's identities ("JaldeRa"): each user's own list, the first one made from the user's
 * nick; each organisation the user is in uses one of them (the first unless another was applied).
 */
final class JaldeRas {
	private final Core core;
	private final Orgs orgs;

	JaldeRas(Core core, Orgs orgs) {
		this.core = core;
		this.orgs = orgs;
	}

	/** The user's identities, the first made now if there is none yet */
	static Map<String, String[]> of(User u) {
		if (u.identities.isEmpty()) {
			u.identities.put("J" + u.id, new String[] {u.nick, u.avatar});
		}
		return u.identities;
	}

	/** The id of the identity u uses in o */
	static String used(Org o, User u) {
		String id = u.orgIdentity.get(o.id);
		return id != null && of(u).containsKey(id) ? id : of(u).keySet().iterator().next();
	}

	/** The identity as AIMJaldeRa reads it; current when it is the one used in o, count: the orgs using it */
	Map<String, Object> item(User u, String id, Org o) {
		String[] j = of(u).get(id);
		int count = 0;
		for (Org each : core.store.orgs.values()) {
			count += each.members.containsKey(u.id) && used(each, u).equals(id) ? 1 : 0;
		}
		return Store.map("nickId", id, "nickName", j[0],
				"avatar", j[1], "init", id.equals("J" + u.id), "current", o != null && used(o, u).equals(id), "count", count);
	}

	/** Shows each organisation's identity as the user's nick there */
	private void sync(User u) {
		for (Org o : core.store.orgs.values()) {
			if (o.members.containsKey(u.id)) {
				o.nicks.put(u.id, of(u).get(used(o, u))[0]);
			}
		}
	}

	private User me(Object cb) {
		if (core.store.me == null) {
			if (cb instanceof cmn.ICallback) {
				((cmn.ICallback) cb).onError(-1, "not logged in");
			} else {
				((cmn.IValueCallback) cb).onError(-1, "not logged in");
			}
		}
		return core.store.me;
	}

	void addJaldeRa(cmn.JaldeRaInfo p, cmn.IValueCallback cb) {
		User me = me(cb);
		if (me == null) {
			return;
		}
		if (p.getNickName() == null || p.getNickName().trim().isEmpty()) {
			cb.onError(-1, "nick name is empty");
			return;
		}
		String id = "J" + core.store.newId();
		of(me).put(id, new String[] {p.getNickName().trim(), p.getAvatar()});
		cb.onSuccess(Store.json(item(me, id, null)));
	}

	void updateJaldeRa(cmn.JaldeRaInfo p, cmn.ICallback cb) {
		User me = me(cb);
		if (me == null) {
			return;
		}
		String[] j = of(me).get(p.getNickId());
		if (j == null || p.getNickName() == null || p.getNickName().trim().isEmpty()) {
			cb.onError(-1, j == null ? "identity not found" : "nick name is empty");
			return;
		}
		j[0] = p.getNickName().trim();
		j[1] = p.getAvatar();
		sync(me);
		cb.onSuccess();
	}

	/** The first identity stays; organisations that used the deleted one go back to the first */
	void deleteJaldeRa(String nickId, cmn.ICallback cb) {
		User me = me(cb);
		if (me == null) {
			return;
		}
		if (!of(me).containsKey(nickId) || nickId.equals("J" + me.id)) {
			cb.onError(-1, of(me).containsKey(nickId) ? "the first identity can't be deleted" : "identity not found");
			return;
		}
		of(me).remove(nickId);
		me.orgIdentity.values().removeIf(nickId::equals);
		sync(me);
		cb.onSuccess();
	}

	/** In an organisation (orgId not empty) the one used there is current */
	void queryJaldeRaList(String orgId, cmn.IValueCallback cb) {
		User me = me(cb);
		if (me == null) {
			return;
		}
		Org o = orgId == null || orgId.isEmpty() ? null : core.store.orgs.get(orgId);
		if (o != null && !o.members.containsKey(me.id)) {
			cb.onError(-1, "organisation not found");
			return;
		}
		List<Object> list = new ArrayList<>();
		for (String id : of(me).keySet()) {
			list.add(item(me, id, o));
		}
		cb.onSuccess(Store.json(list));
	}

	void getJaldeRaList(cmn.IValueCallback cb) {
		queryJaldeRaList("", cb);
	}

	/** The organisations that use the identity */
	void getJaldeRaApplyOrgList(String nickId, cmn.IValueCallback cb) {
		User me = me(cb);
		if (me == null) {
			return;
		}
		List<Object> list = new ArrayList<>();
		for (Org o : core.store.orgs.values()) {
			if (o.members.containsKey(me.id) && used(o, me).equals(nickId)) {
				list.add(orgs.info(o));
			}
		}
		cb.onSuccess(Store.json(list));
	}

	void applyJaldeRa(String orgId, String nickId, cmn.ICallback cb) {
		User me = me(cb);
		Org o = orgId == null ? null : core.store.orgs.get(orgId);
		if (me == null) {
			return;
		}
		if (o == null || !o.members.containsKey(me.id) || !of(me).containsKey(nickId)) {
			cb.onError(-1, o == null || !o.members.containsKey(me.id) ? "organisation not found" : "identity not found");
			return;
		}
		me.orgIdentity.put(o.id, nickId);
		sync(me);
		cb.onSuccess();
		core.messages.convs.orgChanged(me.id, info -> orgs.getOrgInfo(o.id, false, false, info));
	}
}
