package go.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import go.core.Store.Group;
import go.core.Store.Msg;
import go.core.Store.User;

/**
 * msg.IMessage: text and tips messages of C2C (scene 1) and group (scene 2) conversations.
 * Element types follow AIMMessageType's ordinals (TEXT 1, TIPS 10).
 */
final class Messages {
	static final int C2C = 1, GROUP = 2;
	static final short TEXT = 1, TIPS = 10;
	/** AIMMessageStatus ordinals: SENDING 0, SUCCESS 1, FAIL 2, REVOKED 3 */
	static final int SUCCESS = 1, REVOKED = 3;

	private final Core core;
	final Convs convs;
	private msg.IListener listener;

	Messages(Core core) {
		this.core = core;
		convs = new Convs(core, this);
	}

	void addListener(msg.IListener lis) {
		listener = lis;
	}

	void removeListener() {
		listener = null;
	}

	/** The app passes the text, the mentions (AtInfo JSON) and the mentioned users; a new id each time */
	msg.Message createTextMessage(String text, String atUserLst, String atUsers) {
		msg.ElemMeta meta = new msg.ElemMeta();
		meta.setElemType(TEXT);
		msg.TextElem elem = new msg.TextElem();
		elem.setMeta(meta);
		elem.setText(text);
		elem.setAtUserInfoList(atUserLst);
		msg.Message m = new msg.Message();
		m.setMsgID(UUID.randomUUID().toString());
		m.setElemType(TEXT);
		m.setTextElem(elem);
		return m;
	}

	/** The conversation id of m as seen by user: the group, or the other party of a C2C chat */
	static String convId(Msg m, String user) {
		return m.scene == GROUP ? m.groupId : user.equals(m.from) ? m.to : m.from;
	}

	String sendMessage(msg.Message m, msg.ISendCallback cb) {
		User me = core.store.me;
		Msg r = new Msg();
		r.id = m.getMsgID() == null || m.getMsgID().isEmpty() ? UUID.randomUUID().toString() : m.getMsgID();
		r.orgId = m.getOrgID();
		r.scene = m.getScene();
		r.type = m.getElemType();
		r.text = m.getTextElem() == null ? null : m.getTextElem().getText();
		r.groupId = r.scene == GROUP ? m.getGroupID() : null;
		r.to = r.scene == GROUP ? null : m.getUserID();
		Group g = r.groupId == null ? null : core.store.groups.get(r.groupId);
		String error = me == null ? "not logged in" : r.type != TEXT ? "only text messages can be sent"
				: r.scene == GROUP ? (g == null || !g.members.containsKey(me.id) ? "not a member of the group" : null)
				: r.scene == C2C ? (core.store.user(r.to) == null ? "user not found" : null) : "unsupported scene";
		if (error != null) {
			cb.onError(-1, error);
			return r.id;
		}
		r.from = me.id;
		store(r, g);
		fill(m, r);
		cb.onProgress(100);
		cb.onSuccess(m);
		return r.id;
	}

	/**
	 * Stamps a message about to be sent with its sender as the chat shows it (the app passes the
	 * organisation, the group and the signed-in user's id): id, time, nick, avatar and role.
	 */
	msg.Message setGroupMemberInfo(String orgId, String groupId, String userId, msg.Message m) {
		User me = core.store.me;
		if (me == null || !me.id.equals(userId)) {
			return m;
		}
		Group g = groupId == null || groupId.isEmpty() ? null : core.store.groups.get(groupId);
		if (m.getMsgID() == null || m.getMsgID().isEmpty()) {
			m.setMsgID(UUID.randomUUID().toString());
		}
		m.setTimestamp(System.currentTimeMillis());
		m.setSender(me.id);
		m.setNickName(g != null && g.nicks.containsKey(me.id) ? g.nicks.get(me.id) : me.nick);
		m.setFaceUrl(me.avatar);
		m.setRole(g == null ? 0 : g.members.getOrDefault(me.id, 0));
		return m;
	}

	/** A tips line in a group, e.g. "A created the group" */
	void tips(Group g, String text) {
		Msg r = new Msg();
		r.id = UUID.randomUUID().toString();
		r.orgId = g.orgId;
		r.scene = GROUP;
		r.type = TIPS;
		r.text = text;
		r.groupId = g.id;
		r.from = core.store.me.id;
		store(r, g);
	}

	private void store(Msg r, Group g) {
		long seq = 0;
		for (Msg m : core.store.messages) {
			if (m.scene == r.scene && m.orgId.equals(r.orgId) && convId(m, r.from).equals(convId(r, r.from))) {
				seq = Math.max(seq, m.seq);
			}
		}
		r.seq = seq + 1;
		r.time = System.currentTimeMillis();
		r.status = SUCCESS;
		core.store.messages.add(r);
		List<String> users = new ArrayList<>(g != null ? g.members.keySet() : List.of(r.from, r.to));
		for (String u : users) {
			convs.received(u, r);
		}
	}

	private List<Msg> of(String orgId, int scene, String convId) {
		List<Msg> list = new ArrayList<>();
		String me = core.store.me == null ? "" : core.store.me.id;
		for (Msg m : core.store.messages) {
			if (m.scene == scene && m.orgId.equals(orgId) && convId.equals(convId(m, me))
					&& (scene == GROUP || me.equals(m.from) || me.equals(m.to))) {
				list.add(m);
			}
		}
		return list;
	}

	Msg last(String orgId, int scene, String convId) {
		List<Msg> list = of(orgId, scene, convId);
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}

	/** Messages of a conversation: getType 1 older than lastSeq (0: the latest), 2 newer */
	void getHistoryMessageList(evmetix.ListGetOption o, cmn.IValueCallback cb) {
		String convId = o.getScene() == GROUP ? o.getGroupID() : o.getUserID();
		List<Msg> all = of(o.getOrgID(), o.getScene(), convId == null ? "" : convId);
		List<Msg> picked = new ArrayList<>();
		for (Msg m : all) {
			if (o.getGetType() == 2 ? m.seq > o.getLastSeq() : o.getLastSeq() <= 0 || m.seq < o.getLastSeq()) {
				picked.add(m);
			}
		}
		int count = o.getCount() > 0 ? o.getCount() : 20;
		picked = o.getGetType() == 2 ? picked.subList(0, Math.min(count, picked.size()))
				: picked.subList(Math.max(0, picked.size() - count), picked.size());
		List<Object> out = new ArrayList<>();
		for (Msg m : picked) {
			out.add(json(m));
		}
		cb.onSuccess(Store.json(out));
	}

	/**
	 * Text messages of the org holding the keyword (of one conversation when convId is given), one
	 * item per conversation as AIMSearchMsgItem reads it; each message carries where the keyword is.
	 */
	@SuppressWarnings("unchecked")
	List<Object> search(String orgId, String keyword, String convId) {
		String me = core.store.me == null ? "" : core.store.me.id;
		Map<String, Map<String, Object>> items = new LinkedHashMap<>();
		for (Msg m : core.store.messages) {
			String c = convId(m, me);
			Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
			if (m.type == TEXT && m.status != REVOKED && m.orgId.equals(orgId) && m.text != null && m.text.contains(keyword)
					&& (m.scene == GROUP ? g != null && g.members.containsKey(me) : me.equals(m.from) || me.equals(m.to))
					&& (convId == null || convId.isEmpty() || convId.equals(c))) {
				Map<String, Object> item = items.computeIfAbsent(m.scene + c, k -> convs.searchItem(m));
				List<Object> list = (List<Object>) item.get("list");
				Map<String, Object> found = json(m);
				found.put("highlight", Store.map("start", m.text.indexOf(keyword), "length", keyword.length()));
				list.add(found);
				item.put("count", list.size());
			}
		}
		return new ArrayList<>(items.values());
	}

	/** A conversation with no match still answers one item, with no messages */
	void searchLocalMessage(cmn.SearchParam p, cmn.IValueCallback cb) {
		List<Object> found = search(p.getOrgID(), p.getKeyword() == null ? "" : p.getKeyword(), p.getConvID());
		cb.onSuccess(Store.json(!found.isEmpty() ? found
				: List.of(Store.map("bizType", 1, "orgId", p.getOrgID(), "convId", p.getConvID(), "count", 0, "list", List.of()))));
	}

	void getMessage(int convType, String convID, String msgID, msg.IMsgValueCallback cb) {
		for (Msg m : core.store.messages) {
			if (m.id.equals(msgID)) {
				cb.onSuccess(message(m));
				return;
			}
		}
		cb.onError(-1, "message not found");
	}

	void revokeMessage(msg.Message m, cmn.ICallback cb) {
		for (Msg r : core.store.messages) {
			if (r.id.equals(m.getMsgID()) && core.store.me != null && r.from.equals(core.store.me.id)) {
				r.status = REVOKED;
				cb.onSuccess();
				if (listener != null) {
					listener.onRecvMessageRevoked(new String(Store.json(List.of(r.id)), java.nio.charset.StandardCharsets.UTF_8));
				}
				return;
			}
		}
		cb.onError(-1, "message not found");
	}

	private String nick(Msg m) {
		User u = core.store.user(m.from);
		Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
		return g != null && g.nicks.containsKey(m.from) ? g.nicks.get(m.from) : u == null ? null : u.nick;
	}

	Map<String, Object> json(Msg m) {
		String me = core.store.me.id;
		Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
		User u = core.store.user(m.from);
		String remark = core.store.me.friends.get(m.from);
		return Store.map("orgID", m.orgId, "msgID", m.id, "timestamp", m.time, "sender", m.from, "nickName", nick(m),
				"friendRemark", remark, "faceUrl", u == null ? null : u.avatar, "groupID", m.groupId,
				"userID", m.scene == GROUP ? null : convId(m, me), "groupName", g == null ? null : g.name, "seq", m.seq,
				"status", m.status, "isSelf", me.equals(m.from), "selfRead", 2, "peerRead", 0,
				"role", g == null ? 0 : g.members.getOrDefault(m.from, 0), "elemType", m.type, "scene", m.scene,
				m.type == TIPS ? "tipsElem" : "textElem", Store.map("text", m.text));
	}

	msg.Message message(Msg r) {
		msg.Message m = new msg.Message();
		m.setElemType(r.type);
		if (r.type == TIPS) {
			msg.TipsElem e = new msg.TipsElem();
			e.setText(r.text);
			m.setTipsElem(e);
		} else {
			msg.TextElem e = new msg.TextElem();
			e.setText(r.text);
			m.setTextElem(e);
		}
		fill(m, r);
		return m;
	}

	private void fill(msg.Message m, Msg r) {
		String me = core.store.me.id;
		m.setMsgID(r.id);
		m.setOrgID(r.orgId);
		m.setScene(r.scene);
		m.setSeq(r.seq);
		m.setTimestamp(r.time);
		m.setStatus((short) r.status);
		m.setSender(r.from);
		m.setNickName(nick(r));
		m.setIsSelf(me.equals(r.from));
		m.setGroupID(r.groupId);
		m.setUserID(r.scene == GROUP ? null : convId(r, me));
	}
}
