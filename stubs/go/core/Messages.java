package go.core;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import go.core.Store.Group;
import go.core.Store.Msg;
import go.core.Store.User;

/**
 * msg.IMessage: messages of C2C (scene 1) and group (scene 2) conversations, system notices (scene 4)
 * and the user's collection (scene 5). Element types follow AIMMessageType's ordinals (TEXT 1, IMAGE 3,
 * SOUND 4, VIDEO 5, FILE 6, LOCATION 7, REF 8, TIPS 10, NOTICE 11); a message keeps its element's fields under the
 * JSON names the app reads. Files are "uploaded" where they lie: their url is the file's own uri.
 */
final class Messages {
	static final int C2C = 1, GROUP = 2, SYSTEM = 4, COLLECT = 5;
	static final short TEXT = 1, IMAGE = 3, SOUND = 4, VIDEO = 5, FILE = 6, LOCATION = 7, REF = 8, TIPS = 10, NOTICE = 11;
	private static final String[] ELEMS = {null, "TextElem", "CustomElem", "ImageElem", "SoundElem", "VideoElem",
			"FileElem", "LocationElem", "RefElem", null, "TipsElem", "NoticeElem"};
	/** AIMMessageStatus ordinals: SENDING 0, SUCCESS 1, FAIL 2, REVOKED 3, FORCE_REVOKED 4 (withdrawn: from REVOKED up) */
	static final int SUCCESS = 1, REVOKED = 3, FORCE_REVOKED = 4;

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
		msg.TextElem elem = new msg.TextElem();
		elem.setText(text);
		elem.setAtUserInfoList(atUserLst);
		return created(TEXT, elem);
	}

	private static msg.Message created(short type, Object elem) {
		msg.ElemMeta meta = new msg.ElemMeta();
		meta.setElemType(type);
		meta.setCurrentIndex(0); // Go marshals the zero index too; the app's meta reads it back as a Long
		Natives.fields(elem).put("Meta", meta);
		msg.Message m = new msg.Message();
		m.setMsgID(UUID.randomUUID().toString());
		m.setElemType(type);
		Natives.fields(m).put(ELEMS[type], elem);
		return m;
	}

	/** The MessageFactory passes the original, the large copy and the thumbnail (any may be null) */
	msg.Message createImageMessage(msg.Image origin, msg.Image large, msg.Image thumb) {
		msg.ImageElem e = new msg.ImageElem();
		e.setOriginImage(origin);
		e.setLargeImage(large);
		e.setThumbImage(thumb);
		return created(IMAGE, e);
	}

	msg.Message createSoundMessage(String path, long duration) {
		msg.SoundElem e = new msg.SoundElem();
		e.setPath(path);
		e.setDuration(duration);
		e.setDataSize(new File(path).length());
		return created(SOUND, e);
	}

	msg.Message createVideoMessage(String path, long duration, msg.Image snapshot) {
		msg.VideoElem e = new msg.VideoElem();
		e.setVideoPath(path);
		e.setDuration(duration);
		e.setVideoSize(new File(path).length());
		e.setVideoType(path.substring(path.lastIndexOf('.') + 1));
		if (snapshot != null) {
			e.setSnapshotPath(snapshot.getPath());
			e.setSnapshotWidth(snapshot.getWidth());
			e.setSnapshotHeight(snapshot.getHeight());
			e.setSnapshotSize(snapshot.getSize());
		}
		return created(VIDEO, e);
	}

	msg.Message createFileMessage(String path) {
		File f = new File(path);
		msg.FileElem e = new msg.FileElem();
		e.setPath(path);
		e.setFilename(f.getName());
		e.setFileSize(f.length());
		e.setFileType(f.getName().contains(".") ? f.getName().substring(f.getName().lastIndexOf('.') + 1) : "");
		return created(FILE, e);
	}

	/** MessageBuilder passes the place's title and description, then latitude and longitude */
	msg.Message createLocationMessage(String title, String desc, double latitude, double longitude) {
		msg.LocationElem e = new msg.LocationElem();
		e.setTitle(title);
		e.setDesc(desc);
		e.setLatitude(latitude);
		e.setLongitude(longitude);
		return created(LOCATION, e);
	}

	/** A reply: the text, the quoted message, then the mentions as in createTextMessage */
	msg.Message createReferenceMessage(String text, msg.Message quoted, String atUserLst, String atUsers) {
		msg.RefElem e = new msg.RefElem();
		e.setText(text);
		e.setRefMessage(quoted);
		e.setRefMsgID(quoted.getMsgID());
		e.setAtUserInfoList(atUserLst);
		return created(REF, e);
	}

	/**
	 * "Uploads" the files an element names: each path that is a file gets its uri as url, a key
	 * and a uuid; the error names a file that is not there.
	 */
	private static String upload(Map<String, Object> f, String pathKey, String urlKey, String keyKey, String uuidKey) {
		Object path = f.get(pathKey);
		if (path == null || ((String) path).isEmpty()) {
			return null;
		}
		File file = new File((String) path);
		if (!file.isFile()) {
			return "file not found: " + path;
		}
		f.put(urlKey, file.toURI().toString());
		f.put(keyKey, UUID.randomUUID().toString());
		f.put(uuidKey, UUID.randomUUID().toString());
		return null;
	}

	private static String upload(msg.Message m) {
		Object elem = m.getElemType() < ELEMS.length && ELEMS[m.getElemType()] != null ? Natives.fields(m).get(ELEMS[m.getElemType()]) : null;
		if (elem == null) {
			return "message has no content";
		}
		Map<String, Object> f = Natives.fields(elem);
		switch (m.getElemType()) {
			case IMAGE:
				String error = null;
				for (String size : new String[] {"OriginImage", "LargeImage", "ThumbImage"}) {
					Object image = f.get(size);
					if (image != null && error == null) {
						error = upload(Natives.fields(image), "Path", "Url", "FileKey", "Uuid");
					}
				}
				return error;
			case VIDEO:
				String video = upload(f, "VideoPath", "VideoUrl", "VideoFileKey", "VideoUUID");
				return video != null ? video : upload(f, "SnapshotPath", "SnapshotUrl", "SnapshotFileKey", "SnapshotUUID");
			case SOUND:
			case FILE:
				return f.get("Path") == null ? "file not found" : upload(f, "Path", "Url", "FileKey", "Uuid");
			default:
				return null;
		}
	}

	/** A bound struct's fields under the app's JSON names, nested structs as maps */
	static Map<String, Object> fields(Object struct) {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : new java.util.TreeMap<>(Natives.fields(struct)).entrySet()) {
			Object v = e.getValue();
			out.put(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1),
					v != null && Natives.fields(v) != null ? fields(v) : v);
		}
		return out;
	}

	/** A bound struct of the type made from fields (the inverse of fields) */
	@SuppressWarnings("unchecked")
	static <T> T struct(Class<T> type, Map<String, Object> fields) {
		try {
			T s = type.getConstructor().newInstance();
			Map<String, Object> f = Natives.fields(s);
			for (Map.Entry<String, Object> e : fields.entrySet()) {
				String key = Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1);
				Object v = e.getValue();
				if (v instanceof Map) {
					v = struct(type.getMethod("get" + key).getReturnType(), (Map<String, Object>) v);
				}
				if (v != null) {
					f.put(key, v);
				}
			}
			return s;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The element as the user sees it: another user's copy names no local path of the sender */
	@SuppressWarnings("unchecked")
	private static Map<String, Object> seen(Map<String, Object> elem, boolean sender) {
		Map<String, Object> out = new LinkedHashMap<>();
		for (Map.Entry<String, Object> e : elem.entrySet()) {
			if (!sender && (e.getKey().equals("path") || e.getKey().equals("videoPath") || e.getKey().equals("snapshotPath"))) {
				continue;
			}
			out.put(e.getKey(), e.getValue() instanceof Map && !e.getKey().equals("refMessage")
					? seen((Map<String, Object>) e.getValue(), sender) : e.getValue());
		}
		return out;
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
		r.groupId = r.scene == GROUP ? m.getGroupID() : null;
		r.to = r.scene == GROUP ? null : m.getUserID();
		Group g = r.groupId == null ? null : core.store.groups.get(r.groupId);
		String error = me == null ? "not logged in" : upload(m);
		error = error != null ? error
				: r.scene == GROUP ? (g == null || !g.members.containsKey(me.id) ? "not a member of the group" : null)
				: r.scene == C2C ? (core.store.user(r.to) == null ? "user not found" : null) : "unsupported scene";
		if (error != null) {
			cb.onError(-1, error);
			return r.id;
		}
		r.elem = fields(Natives.fields(m).get(ELEMS[r.type]));
		r.text = r.type == TEXT || r.type == REF ? (String) r.elem.get("text") : null;
		r.from = me.id;
		store(r, g);
		fill(m, r);
		cb.onProgress(50);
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
		r.elem = Store.map("text", text);
		r.groupId = g.id;
		r.from = core.store.me.id;
		store(r, g);
	}

	/** A system notice to a user, from "system" in the org's system conversation (id "system") */
	void notice(String orgId, String userId, String text) {
		Msg r = new Msg();
		r.id = UUID.randomUUID().toString();
		r.orgId = orgId;
		r.scene = SYSTEM;
		r.type = NOTICE;
		r.text = text;
		r.elem = Store.map("text", text);
		r.from = "system";
		r.to = userId;
		store(r, null);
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
			if (!u.equals(r.from)) {
				pushed(u, r);
			}
		}
	}

	/** A message to the user from someone else: the device the user is signed in on hears of it, to remind unless the conversation is muted */
	private void pushed(String user, Msg r) {
		if (listener != null && core.store.me != null && user.equals(core.store.me.id)) {
			msg.Message m = message(r);
			Store.Conv c = core.store.convs.get(user + "|" + r.orgId + "|" + r.scene + "|" + convId(r, user));
			m.setIsRemind(c == null || c.recvOpt == 0);
			listener.onRecvMessage(m);
		} else {
			Users.pushTo(user, core, there -> there.messages.pushed(user, r));
		}
	}

	private List<Msg> of(String orgId, int scene, String convId) {
		List<Msg> list = new ArrayList<>();
		String me = core.store.me == null ? "" : core.store.me.id;
		for (Msg m : core.store.messages) {
			if (m.scene == scene && m.orgId.equals(orgId) && convId.equals(convId(m, me)) && !m.deletedFor.contains(me)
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

	/** Messages of a conversation: getType 1 older than lastSeq (0: the latest), newest first; 2 newer, oldest first */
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
			out.add(o.getGetType() == 2 ? out.size() : 0, json(m)); // an older page comes newest first
		}
		cb.onSuccess(Store.json(out));
	}

	List<Object> search(String orgId, String keyword, String convId) {
		return search(orgId, keyword, convId, 1);
	}

	/**
	 * Messages of the org holding the keyword (of one conversation when convId is given): texts and
	 * replies for bizType mask 1, file names for mask 8; one item per conversation as
	 * AIMSearchMsgItem reads it; each message carries where the keyword is.
	 */
	@SuppressWarnings("unchecked")
	List<Object> search(String orgId, String keyword, String convId, int mask) {
		String me = core.store.me == null ? "" : core.store.me.id;
		Map<String, Map<String, Object>> items = new LinkedHashMap<>();
		for (Msg m : core.store.messages) {
			String c = convId(m, me);
			Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
			String text = m.type == FILE ? (String) m.elem.get("filename") : m.type == TEXT || m.type == REF ? m.text : null;
			if (((mask & 1) != 0 && m.type != FILE || (mask & 8) != 0 && m.type == FILE) && !m.deletedFor.contains(me)
					&& m.status < REVOKED && m.orgId.equals(orgId) && text != null && text.contains(keyword)
					&& (m.scene == GROUP ? g != null && g.members.containsKey(me) : me.equals(m.from) || me.equals(m.to))
					&& (convId == null || convId.isEmpty() || convId.equals(c))) {
				Map<String, Object> item = items.computeIfAbsent(m.scene + c, k -> convs.searchItem(m));
				List<Object> list = (List<Object>) item.get("list");
				Map<String, Object> found = json(m);
				found.put("highlight", Store.map("start", text.indexOf(keyword), "length", keyword.length()));
				list.add(found);
				item.put("count", list.size());
			}
		}
		return new ArrayList<>(items.values());
	}

	/** A conversation with no match still answers one item, with no messages */
	void searchLocalMessage(cmn.SearchParam p, cmn.IValueCallback cb) {
		List<Object> found = search(p.getOrgID(), p.getKeyword() == null ? "" : p.getKeyword(), p.getConvID(),
				p.getBizTypeMask() == 0 ? 1 : (int) p.getBizTypeMask());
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
		return g != null && g.nicks.containsKey(m.from) ? g.nicks.get(m.from) : u == null ? (m.scene == SYSTEM ? "System" : null) : u.nick;
	}

	Map<String, Object> json(Msg m) {
		String me = core.store.me.id;
		Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
		User u = core.store.user(m.from);
		String remark = core.store.me.friends.get(m.from);
		return Store.map("orgID", m.orgId, "msgID", m.id, "timestamp", m.time, "sender", m.from, "nickName", nick(m),
				"friendRemark", remark, "faceUrl", u == null ? null : u.avatar, "groupID", m.groupId,
				"userID", m.scene == GROUP ? m.from : convId(m, me), "groupName", g == null ? null : g.name, "seq", m.seq,
				"status", m.status, "isSelf", me.equals(m.from), "selfRead", selfRead(m, me), "peerRead", peerRead(m),
				"needReadReceipt", m.type != TIPS && m.scene != COLLECT,
				"role", g == null ? 0 : g.members.getOrDefault(m.from, 0), "elemType", m.type, "scene", m.scene,
				lower(ELEMS[m.type]), seen(m.elem, me.equals(m.from)));
	}

	private static String lower(String name) {
		return Character.toLowerCase(name.charAt(0)) + name.substring(1);
	}

	/** AIMMessage's selfRead: the user's own message 2 (read), another's 2 once its receipt went, else 1 */
	private static short selfRead(Msg m, String me) {
		return (short) (me.equals(m.from) || m.readBy.containsKey(me) ? 2 : 1);
	}

	/** AIMPeerReadType of a message: no reader UNREAD 0, some PARTIAL_READ 1, every other member (the peer) ALL_READ 2 */
	private int peerRead(Msg m) {
		Group g = m.groupId == null ? null : core.store.groups.get(m.groupId);
		int others = g == null ? 1 : g.members.size() - (g.members.containsKey(m.from) ? 1 : 0);
		int read = 0;
		for (String u : m.readBy.keySet()) {
			if (!u.equals(m.from) && (g == null ? u.equals(m.to) : g.members.containsKey(u))) {
				read++;
			}
		}
		return read == 0 ? 0 : read >= others ? 2 : 1;
	}

	msg.Message message(Msg r) {
		msg.Message m = new msg.Message();
		m.setElemType(r.type);
		Natives.fields(m).put(ELEMS[r.type], struct(msgClass(ELEMS[r.type]), seen(r.elem, core.store.me.id.equals(r.from))));
		fill(m, r);
		return m;
	}

	private static Class<?> msgClass(String name) {
		try {
			return Class.forName("msg." + name);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	private Msg find(String id) {
		for (Msg r : core.store.messages) {
			if (r.id.equals(id)) {
				return r;
			}
		}
		return null;
	}

	/** A sent text or reply takes the new text and mentions the app wrote on its element */
	void editTextMessage(msg.Message m, cmn.ICallback cb) {
		Msg r = find(m.getMsgID());
		Object elem = r == null ? null : Natives.fields(m).get(ELEMS[r.type]);
		if (r == null || core.store.me == null || !r.from.equals(core.store.me.id) || r.status >= REVOKED
				|| (r.type != TEXT && r.type != REF) || elem == null) {
			cb.onError(-1, r == null ? "message not found" : "message cannot be edited");
			return;
		}
		Map<String, Object> f = fields(elem);
		r.elem.put("text", f.get("text"));
		r.elem.put("atUserInfoList", f.get("atUserInfoList"));
		r.text = (String) f.get("text");
		cb.onSuccess();
		if (listener != null) {
			listener.onChangedMessage(message(r));
		}
	}

	/** The app passes the read messages as a JSON list of AIMMessage; each gets the user's receipt */
	void sendMessageReadReceipts(int scene, String messages, cmn.ICallback cb) {
		List<Map<String, Object>> list = new com.google.gson.Gson().fromJson(messages,
				new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {}.getType());
		for (Map<String, Object> item : list) {
			Msg r = find(String.valueOf(item.get("msgID")));
			if (r != null && core.store.me != null && !r.from.equals(core.store.me.id)) {
				r.readBy.putIfAbsent(core.store.me.id, System.currentTimeMillis());
			}
		}
		cb.onSuccess();
	}

	/** Each member but the sender, read (status 1, with the time) or not (0), as AIMReadResponse reads it */
	void getGroupMsgReadList(evmetix.GroupMsgReadListParam p, cmn.IValueCallback cb) {
		Msg r = find(p.getMsgId());
		Group g = core.store.groups.get(p.getGroupId());
		if (r == null || g == null || !p.getGroupId().equals(r.groupId)) {
			cb.onError(-1, "message not found");
			return;
		}
		List<Object> readers = new ArrayList<>();
		for (String u : g.members.keySet()) {
			User user = core.store.user(u);
			if (!u.equals(r.from) && user != null) {
				Long at = r.readBy.get(u);
				readers.add(Store.map("userId", u, "userNick", g.nicks.getOrDefault(u, user.nick), "faceUrl", user.avatar,
						"status", at == null ? 0 : 1, "datetime", at == null ? 0 : at));
			}
		}
		cb.onSuccess(Store.json(Store.map("groupMsgReaderVOList", readers)));
	}

	/** A copy of the message in the user's collection (scene COLLECT, the user's own conversation) */
	void collectMessage(msg.Message m, msg.ISendCallback cb) {
		Msg r = find(m.getMsgID());
		if (r == null || core.store.me == null || r.status >= REVOKED) {
			cb.onError(-1, "message not found");
			return;
		}
		Msg c = copy(r, COLLECT, null, core.store.me.id);
		c.orgId = r.orgId;
		store(c, null);
		cb.onProgress(100);
		cb.onSuccess(message(c));
	}

	private Msg copy(Msg r, int scene, String groupId, String to) {
		Msg c = new Msg();
		c.id = UUID.randomUUID().toString();
		c.orgId = r.orgId;
		c.scene = scene;
		c.type = r.type;
		c.text = r.text;
		c.elem = new LinkedHashMap<>(r.elem);
		c.groupId = groupId;
		c.to = to;
		c.from = core.store.me.id;
		return c;
	}

	/** Deletes the user's copies of the messages (ids joined by commas); the other side keeps theirs */
	void deleteMessagesFromLocalStorage(int scene, String orgId, String ids, cmn.ICallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		for (String id : ids.split(",")) {
			Msg r = find(id);
			if (r != null) {
				r.deletedFor.add(core.store.me.id);
			}
		}
		cb.onSuccess();
	}

	/** Clears a conversation's messages for me (CleanParam: OrgID, Scene, GroupID or UserID) */
	void cleanLocalMessageOfConv(evmetix.CleanParam p, cmn.ICallback cb) {
		if (core.store.me == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		String convId = p.getScene() == GROUP ? p.getGroupID() : p.getUserID();
		for (Msg m : of(p.getOrgID(), p.getScene(), convId == null ? "" : convId)) {
			m.deletedFor.add(core.store.me.id);
		}
		cb.onSuccess();
	}

	/** A group's owner or admin revokes members' messages (a JSON list of AIMMessage) */
	void forceReovkeMsgs(int scene, String messages, cmn.ICallback cb) {
		List<Map<String, Object>> list = new com.google.gson.Gson().fromJson(messages,
				new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {}.getType());
		List<String> revoked = new ArrayList<>();
		String convId = null;
		for (Map<String, Object> item : list) {
			Msg r = find(String.valueOf(item.get("msgID")));
			Group g = r == null || r.groupId == null ? null : core.store.groups.get(r.groupId);
			int myRole = g == null || core.store.me == null ? 0 : g.members.getOrDefault(core.store.me.id, 0);
			if (g == null || myRole <= g.members.getOrDefault(r.from, 0)) {
				cb.onError(-1, "no permission to revoke the message");
				return;
			}
			r.status = FORCE_REVOKED;
			revoked.add(r.id);
			convId = r.groupId;
		}
		cb.onSuccess();
		if (listener != null && convId != null) {
			listener.onRecvMessageForceRevoked(Store.json(revoked), convId, scene);
		}
	}

	/**
	 * Sends a copy of each message (a JSON list of AIMMessage) to each target (a JSON list of
	 * AIMForwardMessageParams) as the user's own message.
	 */
	void sendForWardMessage(msg.SendForWardMessageParam p, cmn.ICallback cb) {
		com.google.gson.Gson gson = new com.google.gson.Gson();
		java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<List<Map<String, Object>>>() {}.getType();
		List<Map<String, Object>> messages = gson.fromJson(p.getMessages(), type);
		List<Map<String, Object>> targets = gson.fromJson(p.getForWardTargets(), type);
		for (Map<String, Object> t : targets) {
			int scene = ((Number) t.get("scene")).intValue();
			String id = String.valueOf(t.get(scene == GROUP ? "groupID" : "conversationID"));
			Group g = scene == GROUP ? core.store.groups.get(id) : null;
			if (core.store.me == null || (scene == GROUP ? g == null || !g.members.containsKey(core.store.me.id) : core.store.user(id) == null)) {
				cb.onError(-1, "cannot forward to " + id);
				return;
			}
		}
		for (Map<String, Object> t : targets) {
			int scene = ((Number) t.get("scene")).intValue();
			for (Map<String, Object> item : messages) {
				Msg r = find(String.valueOf(item.get("msgID")));
				if (r != null && r.status < REVOKED) {
					Msg c = scene == GROUP ? copy(r, GROUP, String.valueOf(t.get("groupID")), null)
							: copy(r, C2C, null, String.valueOf(t.get("conversationID")));
					c.orgId = String.valueOf(t.get("orgId"));
					store(c, c.groupId == null ? null : core.store.groups.get(c.groupId));
				}
			}
		}
		cb.onSuccess();
	}

	/**
	 * The user's smart reply to a question: the user's own latest answer to the same words from
	 * someone else in the org (the next message of that conversation, sent by the user), unless
	 * marked unhelpful; qa 1 with the answer, else qa 0 with none.
	 */
	void getSmartReply(cmn.GetSmartReplyParam p, cmn.IValueCallback cb) {
		String me = core.store.me == null ? null : core.store.me.id;
		String answer = null;
		List<Msg> all = core.store.messages;
		for (int i = 0; i < all.size() && me != null; i++) {
			Msg q = all.get(i);
			if (q.orgId.equals(p.getOrgId()) && !me.equals(q.from) && p.getQuery() != null && p.getQuery().equals(q.text)) {
				for (int j = i + 1; j < all.size(); j++) {
					Msg a = all.get(j);
					if (a.scene == q.scene && a.orgId.equals(q.orgId) && convId(a, me).equals(convId(q, me)) && !me.equals(q.from)) {
						if (me.equals(a.from) && a.text != null && a.status < REVOKED && !core.store.dislikedReplies.contains(a.text)) {
							answer = a.text;
						}
						break;
					}
				}
			}
		}
		long historyId = core.store.ids.incrementAndGet();
		core.store.smartReplies.put(historyId, answer);
		cb.onSuccess(Store.json(Store.map("historyId", historyId, "qa", answer == null ? 0 : 1, "answer", answer == null ? "" : answer)));
	}

	/** Feedback 0 marks the answer unhelpful: it is not offered again */
	void markSmartReply(cmn.MarkSmartReplyParam p, cmn.ICallback cb) {
		if (!core.store.smartReplies.containsKey(p.getHistoryId())) {
			cb.onError(-1, "no such reply");
			return;
		}
		String answer = core.store.smartReplies.get(p.getHistoryId());
		if (p.getFeedback() == 0 && answer != null) {
			core.store.dislikedReplies.add(answer);
		} else if (answer != null) {
			core.store.dislikedReplies.remove(answer);
		}
		cb.onSuccess();
	}

	/** The file an option names (elemSubType, AIMFileType's ordinal: 1 original, 2 large, 3 thumbnail, 4 video snapshot, 5 video), or null */
	@SuppressWarnings("unchecked")
	private String url(msg.DownloadMsgElemOption o) {
		Msg r = find(o.getMsgID());
		if (r == null || r.status >= REVOKED) {
			return null;
		}
		Map<String, Object> e = r.elem;
		switch (r.type) {
			case IMAGE:
				Object image = e.get(o.getElemSubType() == 1 ? "originImage" : o.getElemSubType() == 2 ? "largeImage" : "thumbImage");
				return image == null ? null : (String) ((Map<String, Object>) image).get("url");
			case VIDEO:
				return (String) e.get(o.getElemSubType() == 4 ? "snapshotUrl" : "videoUrl");
			default:
				return (String) e.get("url");
		}
	}

	private static File target(msg.DownloadMsgElemOption o, String url) {
		String name = o.getNewFileName() == null || o.getNewFileName().isEmpty() ? new File(java.net.URI.create(url)).getName() : o.getNewFileName();
		return new File(o.getSaveDir(), name);
	}

	boolean isExistDownloadMessageElem(msg.DownloadMsgElemOption o) {
		String url = url(o);
		return url != null && target(o, url).isFile();
	}

	/** Copies the message's "uploaded" file into the option's folder, telling the progress by 8 KiB */
	void downloadMessageElem(msg.DownloadMsgElemOption o, msg.IDownloadMsgElemCallback cb) {
		String url = url(o);
		File from = url == null ? null : new File(java.net.URI.create(url));
		if (from == null || !from.isFile()) {
			cb.onError(-1, "file not found", o);
			return;
		}
		File to = target(o, url);
		to.getParentFile().mkdirs();
		long total = from.length(), done = 0;
		byte[] buf = new byte[8192];
		try (java.io.InputStream in = new java.io.FileInputStream(from); java.io.OutputStream out = new java.io.FileOutputStream(to)) {
			for (int n; (n = in.read(buf)) > 0; ) {
				out.write(buf, 0, n);
				done += n;
				cb.onDownloadProgress(done, total, o);
			}
		} catch (java.io.IOException e) {
			cb.onError(-1, e.getMessage(), o);
			return;
		}
		cmn.FileModel f = new cmn.FileModel();
		f.setFileName(to.getName());
		f.setFilePath(to.getPath());
		f.setFileUrl(url);
		f.setSize(total);
		cb.onSuccess(f, o);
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
		m.setSelfRead(selfRead(r, me));
		m.setPeerRead((short) peerRead(r));
		m.setNeedReadReceipt(r.type != TIPS && r.scene != COLLECT);
		m.setGroupID(r.groupId);
		m.setGroupName(r.groupId == null || !core.store.groups.containsKey(r.groupId) ? null : core.store.groups.get(r.groupId).name);
		m.setUserID(r.scene == GROUP ? null : convId(r, me));
	}
}
