package conv;

public interface IListener {
	void onConversationChanged(Conversation conv);

	void onConversationDeleted(Conversation conv);
}
