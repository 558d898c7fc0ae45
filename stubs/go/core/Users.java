/*
 * Keeps accounts in core.store and signs users in through SMS codes or passwords. A code is stored
 * under an "area phone" key (area defaults to 86), and a correct code becomes a session id that
 * regist, loginByPhone, accountRecovery and updatePassword then look up. A correct password on a
 * device the account has not used returns needSms, and secondVerifySMS must complete that sign-in.
 * The static SIGNED_IN map is shared by every instance and maps each user id to the Users object
 * holding it. signIn first clears the entry for its own device, then kicks the account's earlier
 * session from any other device, and pushTo runs code on that user's core while from.store.me is
 * briefly swapped.
 */
package go.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import go.core.Store.User;
import mi.ak.imlib.model.ErrorCode;

/**
 * usr.IManager: sign-in by phone and SMS code (the code is written to the log), registration,
 * and sign-in by account number and password.
 */
final class Users {
	/** A wrong code, password or session: the login screens show its message */
	static final int WRONG_CREDENTIALS = ErrorCode.Login.ERROR_CODE_NORMAL;

	private final Core core;
	private final Session session;
	private final Random random = new Random();
	/** Where each account is signed in (one account a device): a sign-in on another device kicks that one off */
	private static final Map<String, Users> SIGNED_IN = new HashMap<>();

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
		u.no = p.getUserNo() == null || p.getUserNo().isEmpty() ? String.valueOf(10000000 + random.nextInt(90000000)) : p.getUserNo();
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

	/** A known device signs in; a new one is asked for the SMS check (secondVerifySMS). 3 wrong tries: 402, 5: 403, locked */
	void loginByPassword(usr.PwdLoginParams p, cmn.IValueCallback cb) {
		User u = null;
		for (User each : core.store.users.values()) {
			if (p.getUserNo() != null && (p.getUserNo().equals(each.no) || p.getUserNo().equals(each.phone))) {
				u = each;
			}
		}
		if (u == null || u.password == null) {
			cb.onError(WRONG_CREDENTIALS, "Wrong account or password");
			return;
		}
		if (u.wrongPasswords < 5 && u.password.equals(p.getPassword())) {
			u.wrongPasswords = 0;
			boolean newDevice = !u.devices.contains(core.config.getDeviceID());
			if (!newDevice) {
				signIn(u);
			}
			cb.onSuccess(Store.json(Store.map("needSms", newDevice, "phoneNo", u.phone, "areaCode", u.area)));
			return;
		}
		u.wrongPasswords++;
		if (u.wrongPasswords >= 5) {
			cb.onError(ErrorCode.Login.ERROR_CODE_PASSWORD_INPUT_FIVE_TIMES, "Account locked after 5 wrong passwords, sign in by phone");
		} else if (u.wrongPasswords >= 3) {
			cb.onError(ErrorCode.Login.ERROR_CODE_PASSWORD_INPUT_THREE_TIMES, "Wrong password " + u.wrongPasswords + " times");
		} else {
			cb.onError(WRONG_CREDENTIALS, "Wrong account or password");
		}
	}

	/** A password sign-in on a new device, confirmed with the code sent to the account's phone */
	void secondVerifySMS(usr.SecondVerifySMSParams p, cmn.ICallback cb) {
		String key = key(null, p.getPhoneNo());
		String code = core.store.smsCodes.get(key);
		User u = core.store.userByPhone(p.getPhoneNo());
		if (code == null || !code.equals(p.getSmsCode())) {
			cb.onError(WRONG_CREDENTIALS, "Wrong verification code");
			return;
		}
		if (u == null || u.password == null || !u.password.equals(p.getPassword())) {
			cb.onError(WRONG_CREDENTIALS, "Wrong account or password");
			return;
		}
		core.store.smsCodes.remove(key);
		signIn(u);
		cb.onSuccess();
	}

	/** The phone whose code the session verified is told its account number by SMS */
	void accountRecovery(cmn.AccountRecoveryParams p, cmn.ICallback cb) {
		String key = core.store.smsSessions.remove(p.getSessionId());
		User u = key == null ? null : core.store.userByPhone(key.substring(key.indexOf(' ') + 1));
		if (key == null) {
			cb.onError(WRONG_CREDENTIALS, "Verification expired, request a new code");
			return;
		}
		if (u == null) {
			cb.onError(WRONG_CREDENTIALS, "No account for this phone number");
			return;
		}
		u.wrongPasswords = 0;
		core.log("SMS to +" + key + ": your account number is " + u.no);
		cb.onSuccess();
	}

	private void signIn(User u) {
		SIGNED_IN.values().removeIf(s -> s.session.deviceId().equals(session.deviceId()));
		Session before = SIGNED_IN.containsKey(u.id) ? SIGNED_IN.get(u.id).session : null;
		SIGNED_IN.put(u.id, this);
		core.store.me = u;
		u.wrongPasswords = 0;
		u.devices.add(core.config.getDeviceID());
		core.log("signed in " + u.id);
		session.connected();
		if (before != null && before != session && !before.deviceId().equals(core.config.getDeviceID())) {
			core.log("kicked " + u.id + " off device " + before.deviceId());
			before.kickedOffline("Your account has signed in on another device");
		}
	}

	/** Signed out on this session: a later sign-in elsewhere kicks no one */
	static void signedOut(String userId, Session session) {
		SIGNED_IN.computeIfPresent(userId, (id, there) -> there.session == session ? null : there);
	}

	/** A server push to the device the user is signed in on, when that is not this core: run sees it as that user */
	static void pushTo(String userId, Core from, java.util.function.Consumer<Core> run) {
		Users there = SIGNED_IN.get(userId);
		if (there == null || there.core == from) {
			return;
		}
		User was = from.store.me;
		from.store.me = from.store.user(userId);
		try {
			run.accept(there.core);
		} finally {
			from.store.me = was;
		}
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
		core.store.me.keepSecret = p.getKeepSecret();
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
		Users there = SIGNED_IN.get(u.id);
		if (there != null && !there.session.deviceId().equals(session.deviceId())) {
			SIGNED_IN.remove(u.id);
			there.session.tokenExpired("Your password was changed on another device, please sign in again");
		}
		cb.onSuccess(null);
	}

	/** The end-to-end encryption key guarded by the user's own password, in place of the default guard */
	void setupE2EE(String password, cmn.ICallback cb) {
		User me = core.store.me;
		if (me == null || password == null || password.isEmpty()) {
			cb.onError(WRONG_CREDENTIALS, "password is empty");
			return;
		}
		me.e2eePassword = password;
		cb.onSuccess();
	}

	/** The device guard takes the password setupE2EE stored */
	void guardE2eeWithPwd(String password, cmn.ICallback cb) {
		User me = core.store.me;
		if (me == null || me.e2eePassword == null || !me.e2eePassword.equals(password)) {
			cb.onError(WRONG_CREDENTIALS, "Wrong password");
			return;
		}
		cb.onSuccess();
	}

	/** An account with a login password whose encryption key still has the default guard */
	boolean isDefaultGuard() {
		return core.store.me != null && core.store.me.password != null && core.store.me.e2eePassword == null;
	}

	boolean isE2eeEnabled() {
		return core.store.me != null && core.store.me.e2eePassword != null;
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
