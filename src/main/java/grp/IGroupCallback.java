/*
 * Outcome of a group call: the group's info, or an error code and message.
 */
package grp;

import cmn.GroupInfo;

public interface IGroupCallback {
	void onSuccess(GroupInfo info);

	void onError(int code, String msg);
}
