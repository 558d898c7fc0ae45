package conv;

import cmn.ICallback;
import cmn.IIntCallback;
import cmn.IValueCallback;

/**
 * Conversation manager. A conversation is named by org id, scene (AIMScene ordinal) and
 * conversation id: the peer's user id for C2C, the group id for a group.
 */
public interface IManager {
	void addListener(IListener lis);

	void removeListener();

	/** The conversations of an org, JSON array, most recent first */
	void getConversationList(String orgID, IValueCallback cb);

	/** Null when there is none */
	Conversation getConversation(String orgID, int scene, String convID);

	/** Returns the conversation, creating it when there is none */
	Conversation createConversation(String orgID, int scene, String convID);

	void deleteConversation(String orgID, int scene, String convID, ICallback cb);

	/** Messages of the entered conversation arrive read */
	void enterConversation(String orgID, int scene, String convID, String groupID);

	void exitConversation();

	void setDraft(String orgID, int scene, String convID, String draft, ICallback cb);

	/** Marks the entered conversation read up to seq */
	void markRead(long seq, boolean force);

	void setPinned(String orgID, int scene, String convID, boolean pinned, ICallback cb);

	/** opt: 0 receive, 1 do not receive, 2 receive without notice */
	void setRecvOpt(String orgID, int scene, String convID, short opt, ICallback cb);

	/** The conversation's screenshot alert, read back as Conversation.getScreenshot */
	void setScreenshot(String orgID, int scene, String convID, boolean on, ICallback cb);

	void getTotalUnreadCount(String orgID, IIntCallback cb);
	/** Marks the secretary's requests of an org read: type 1 friend, 2 group, 3 organisation requests */
	void markApplyListRead(String orgID, int type, ICallback cb);
}
