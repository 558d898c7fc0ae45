/*
 * Outcome of a group pull: the pulled info, or an error code and message.
 */
package grp;

import cmn.PullGroupInfo;

public interface IPullGroupCallback {
	void onSuccess(PullGroupInfo info);

	void onError(int code, String msg);
}
