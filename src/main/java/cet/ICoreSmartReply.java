/*
 * Declares fetching smart replies, answered with bytes through IValueCallback, and marking one,
 * answered through ICallback.
 */
package cet;

public interface ICoreSmartReply {
	void getSmartReply(cmn.GetSmartReplyParam param, cmn.IValueCallback callback);

	void markSmartReply(cmn.MarkSmartReplyParam param, cmn.ICallback callback);
}
