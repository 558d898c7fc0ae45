/*
 * Callbacks for connection progress, connection failure, forced logout, token expiry and
 * app-update notices.
 */
package cet;

public interface IConnectListener {
	void onAppUpdate(byte[] appPublishInfoModel);

	void onConnectFailed(int code, String reason);

	void onConnectSuccess();

	void onConnecting();

	void onKickedOffline(String platformID);

	void onUserTokenExpired(String errMsg);
}
