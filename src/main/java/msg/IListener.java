package msg;

/**
 * Receipts, forced revokes and retried history arrive as byte arrays. Only message IDs and the
 * count arrive as typed values.
 */
public interface IListener {
	// OnRecvMessage 收到消息回调接口
	// msg 收到的消息
	public void onRecvMessage(Message msg);

	// OnChangedMessage 消息修改通知
	public void onChangedMessage(Message msg);

	// OnRecvMessageReadReceipts 消息已读回执
	// data 收到的多条已读回执
	public void onRecvMessageReadReceipts(byte[] data);

	// OnRecvMessageRevoked 消息撤回
	public void onRecvMessageRevoked(String msgID);

	// OnRecvMessageForceRevoked 消息强制撤回
	public void onRecvMessageForceRevoked(byte[] data, String msgID, int canRecvNum);

	// OnRetriedHistoryMsg
	public void onRetriedHistoryMsg(byte[] data);
}
