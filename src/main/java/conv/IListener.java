package conv;

public interface IListener {
	void onConversationChanged(Conversation conv);

	void onConversationDeleted(Conversation conv);

	/** The secretary's request list of a type (1 friend, 2 group, 3 org) changed: its applyList, unreadCount and lastUpdate */
	void onSecretaryApplyUpdate(long type, byte[] info);

	/** The user's organisations changed (made, joined, left, removed from, deleted): the list fetchOrganizationList gives, JSON */
	void onOrgListChanged(byte[] list);

	/** One of the user's organisations changed (the identity used in it): its info as getOrgInfo gives it, JSON */
	void onOrgInfoChanged(byte[] info);

	/** A group's settings changed: the user's controls in it as getMyUseControlInfo gives them, JSON */
	void onGroupControlChanged(String groupId, byte[] control);
}
