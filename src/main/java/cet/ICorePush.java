/*
 * Declares registering and updating the push registration id, each answered through an ICallback.
 */
package cet;

public interface ICorePush {
	void pushRegIdRegister(String regID, cmn.ICallback callback);

	void pushRegIdUpdate(String regID, cmn.ICallback callback);
}
