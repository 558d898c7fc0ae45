package usr;

import cmn.AccountRecoveryParams;
import cmn.CheckLoginLogParams;
import cmn.GetLongTermDeviceParams;
import cmn.IBoolCallback;
import cmn.ICallback;
import cmn.IValueCallback;
import cmn.UserInfo;

/**
 *  用户管理接口
 */
public interface IManager {

	/** 发送验证码 (注册、登陆) */
	void sendSmsCode(SendSmsParams value, IValueCallback callback);

	/** 验证验证码 （注册、登陆） */
	void verifySmsCode(VerifySmsParams value, IValueCallback callback);

	/** 安全验证短信发送 （更换手机号） */
	void secondVerifySMS(SecondVerifySMSParams value, ICallback callback);

	/** 获取设备信息 */
	void getLongTermDevice(GetLongTermDeviceParams value, IValueCallback callback);

	/** 注册用户 */
	void regist(RegisterParams value, ICallback callback);

	/** 更新用户信息 */
	void updateUserInfo(UserInfoParams value, ICallback callback);

	/** 是否开启秘密聊天 */
	boolean isE2eeEnabled();

	/** 秘密聊天是否配置无效 */
	boolean isInvalidE2ee();

	/** 获取注册账号有没有设置密码，true 已设置，false：未设置 */
	boolean hasPassword();

	/** 账号还原 */
	void accountRecovery(AccountRecoveryParams value, ICallback callback);

	/** 更新密码 */
	void updatePassword(java.lang.String  oldPwd, java.lang.String  newPwd, IValueCallback callback);

	/** 更新有没有密码的状态 */
	void updateHasPassword(boolean hp, ICallback callback);

	/** 获得通知开关 */
	void getNoticeSwitchOpen(IBoolCallback callback);

	/** 设置通知开关 */
	void setNoticeSwitchOpen(boolean na, ICallback callback);

	/** 当前用户是否已经登录 */
	boolean isLogin();

	/**
	 * 获取已登陆的用户信息接口
	 *
	 * @return 用户信息
	 */
	UserInfo getUserInfo();

	/** 获取 limiterToken */
	void getLimitToken(IValueCallback callback);

	/** 找回密码 */
	void findPassword(FindPwdParams value, IValueCallback callback);

	/** 设置密码保护 */
	void addPassword(AddPwdParams value, ICallback callback);

	/** 启用设备保密密码 */
	void guardE2eeWithPwd(java.lang.String  password, ICallback callback);

	/** 停用设备保密密码 */
	void setupE2EE(java.lang.String  password, ICallback callback);

	/** 验证设备保密是否通过 */
	void checkKeepSecret(CheckKeepSecretParams value, IValueCallback callback);

	/** 使用手机号登录 */
	void loginByPhone(PhoneLoginParams value, ICallback callback);

	/** 是否默认启动设备保护 */
	boolean isDefaultGuard();

	/** 使用密码登录 */
	void loginByPassword(PwdLoginParams value, IValueCallback callback);

	/** 验证密码找回的短信验证码 */
	void verifyPwdSmsCode(VerifyPwdSmsParams value, IValueCallback callback);

	/** 检查登录日志 */
	void checkLoginLog(CheckLoginLogParams value, IBoolCallback callback);
}
