package go.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import go.core.Store.User;

/**
 * usr.IManager: sign-in by phone and SMS code (the code is written to the log), registration,
 * and sign-in by account number and password.
 */
final class Users {
	/** The error the login screens show as a message */
	static final int WRONG_CREDENTIALS = 2425;

	private final Core core;
	private final Session session;
	private final Random random = new Random();
	/** The session each account is signed in on: a sign-in on another device kicks that one off */
	private static final Map<String, Session> SIGNED_IN = new HashMap<>();

	Users(Core core, Session session) {
		this.core = core;
		this.session = session;
	}

	private static String key(String area, String phone) {
		return (area == null || area.isEmpty() ? "86" : area) + " " + phone;
	}

	void sendSmsCode(usr.SendSmsParams p, cmn.IValueCallback cb) {
		if (p.getPhoneNo() == null || p.getPhoneNo().isEmpty()) {
			cb.onError(-1, "phone number is empty");
			return;
		}
		String code = String.format("%06d", random.nextInt(1000000));
		core.store.smsCodes.put(key(p.getAreaCode(), p.getPhoneNo()), code);
		core.log("SMS code for +" + key(p.getAreaCode(), p.getPhoneNo()) + ": " + code);
		cb.onSuccess(Store.json(Store.map("needSms", true, "phoneNo", p.getPhoneNo(), "areaCode", p.getAreaCode())));
	}

	void verifySmsCode(usr.VerifySmsParams p, cmn.IValueCallback cb) {
		String key = key(p.getAreaCode(), p.getPhoneNo());
		String code = core.store.smsCodes.get(key);
		if (code == null || !code.equals(p.getSmsCode())) {
			cb.onError(WRONG_CREDENTIALS, "Wrong verification code");
			return;
		}
		core.store.smsCodes.remove(key);
		String sessionId = UUID.randomUUID().toString();
		core.store.smsSessions.put(sessionId, key);
		boolean known = core.store.userByPhone(p.getPhoneNo()) != null;
		cb.onSuccess(Store.json(Store.map("needRegister", !known, "sessionId", sessionId)));
	}

	void regist(usr.RegisterParams p, cmn.ICallback cb) {
		String key = core.store.smsSessions.remove(p.getSessionId());
		if (key == null) {
			cb.onError(WRONG_CREDENTIALS, "Verification expired, request a new code");
			return;
		}
		User u = new User();
		u.id = core.store.newId();
		u.no = String.valueOf(10000000 + random.nextInt(90000000));
		u.area = key.substring(0, key.indexOf(' '));
		u.phone = key.substring(key.indexOf(' ') + 1);
		u.nick = p.getUserNick();
		u.avatar = p.getAvatar();
		core.store.users.put(u.id, u);
		core.log("registered user " + u.id + " account " + u.no);
		signIn(u);
		cb.onSuccess();
	}

	void loginByPhone(usr.PhoneLoginParams p, cmn.ICallback cb) {
		String key = core.store.smsSessions.get(p.getSessionId());
		User u = core.store.userByPhone(p.getPhoneNo());
		if (key == null || !key.equals(key(p.getAreaCode(), p.getPhoneNo())) || u == null) {
			cb.onError(WRONG_CREDENTIALS, "Verification expired, request a new code");
			return;
		}
		core.store.smsSessions.remove(p.getSessionId());
		signIn(u);
		cb.onSuccess();
	}

	void loginByPassword(usr.PwdLoginParams p, cmn.IValueCallback cb) {
		for (User u : core.store.users.values()) {
			if ((p.getUserNo() != null && (p.getUserNo().equals(u.no) || p.getUserNo().equals(u.phone)))
					&& u.password != null && u.password.equals(p.getPassword())) {
				signIn(u);
				cb.onSuccess(Store.json(Store.map("needSms", false, "phoneNo", u.phone, "areaCode", u.area)));
				return;
			}
		}
		cb.onError(WRONG_CREDENTIALS, "Wrong account or password");
	}

	private void signIn(User u) {
		Session before = SIGNED_IN.put(u.id, session);
		core.store.me = u;
		core.log("signed in " + u.id);
		session.connected();
		if (before != null && before != session && !before.deviceId().equals(core.config.getDeviceID())) {
			core.log("kicked " + u.id + " off device " + before.deviceId());
			before.kickedOffline("Your account has signed in on another device");
		}
	}

	/** Signed out on this session: a later sign-in elsewhere kicks no one */
	static void signedOut(String userId, Session session) {
		SIGNED_IN.remove(userId, session);
	}

	boolean isLogin() {
		return core.store.me != null;
	}

	cmn.UserInfo getUserInfo() {
		User u = core.store.me;
		if (u == null) {
			return null;
		}
		cmn.UserInfo info = new cmn.UserInfo();
		info.setUserId(u.id);
		info.setUserNo(u.no);
		info.setAreaCode(u.area);
		info.setPhoneNo(u.phone);
		info.setUserNick(u.nick);
		info.setAvatar(u.avatar);
		info.setHasPassword(u.password != null);
		info.setToken("token-" + u.id);
		info.setDeviceId(core.config.getDeviceID());
		return info;
	}

	void updateUserInfo(usr.UserInfoParams p, cmn.ICallback cb) {
		User u = core.store.me;
		if (u == null) {
			cb.onError(-1, "not logged in");
			return;
		}
		if (p.getUserNick() != null) {
			u.nick = p.getUserNick();
		}
		if (p.getAvatar() != null) {
			u.avatar = p.getAvatar();
		}
		cb.onSuccess();
	}

	boolean hasPassword() {
		return core.store.me != null && core.store.me.password != null;
	}

	void addPassword(usr.AddPwdParams p, cmn.ICallback cb) {
		if (core.store.me == null || p.getPassword() == null || p.getPassword().isEmpty()) {
			cb.onError(-1, "password is empty");
			return;
		}
		core.store.me.password = p.getPassword();
		cb.onSuccess();
	}

	/** A new password for the account whose SMS code the session verified */
	void updatePassword(String password, String sessionId, cmn.IValueCallback cb) {
		String key = sessionId == null ? null : core.store.smsSessions.get(sessionId);
		User u = key == null ? null : core.store.userByPhone(key.substring(key.indexOf(' ') + 1));
		if (u == null || password == null || password.isEmpty()) {
			cb.onError(WRONG_CREDENTIALS, "Verification expired, request a new code");
			return;
		}
		core.store.smsSessions.remove(sessionId);
		u.password = password;
		cb.onSuccess(null);
	}

	/** The device guard takes the signed-in account's password */
	void guardE2eeWithPwd(String password, cmn.ICallback cb) {
		User me = core.store.me;
		if (me == null || me.password == null || !me.password.equals(password)) {
			cb.onError(WRONG_CREDENTIALS, "Wrong password");
			return;
		}
		cb.onSuccess();
	}

	boolean isDefaultGuard() {
		return false;
	}

	boolean isE2eeEnabled() {
		return false;
	}

	boolean isInvalidE2ee() {
		return false;
	}

	void getNoticeSwitchOpen(cmn.IBoolCallback cb) {
		cb.onSuccess(core.store.me == null || core.store.me.noticeOpen);
	}

	void setNoticeSwitchOpen(boolean open, cmn.ICallback cb) {
		if (core.store.me != null) {
			core.store.me.noticeOpen = open;
		}
		cb.onSuccess();
	}
}
