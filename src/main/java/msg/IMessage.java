/*
 * Declares the messaging API: listening for incoming events, fetching and searching messages, and
 * building each kind of message. It also covers sending, forwarding, revoking and editing
 * messages, cleaning or deleting local history, and downloading or copying message files. Many
 * methods return void and report through a callback argument. The create methods, marshal,
 * unmarshal, setGroupMemberInfo, isExistDownloadMessageElem and mK_SaveUploadLogCtrlMsg answer
 * directly. sendMessage does both, returning a String and also taking an ISendCallback.
 */
package msg;

import cmn.ICallback;
import cmn.IValueCallback;
import cmn.SearchParam;
import cmn.UploadLogRange;

import evmetix.CleanParam;
import evmetix.GroupMsgReadListParam;
import evmetix.ListGetOption;

/**
 * Only addListener and createImageMessage declare throws Exception. Incoming events reach the
 * IListener passed to addListener, and removeListener takes no argument. Download and copy calls
 * take this package's option objects, DownloadMsgElemOption and CopyMsgFileOption.
 * deleteMessagesFromLocalStorage takes its ID list as a single String rather than an array.
 */
public interface IMessage {
	// AddListener 消息通知
	public void addListener(IListener Listener) throws Exception;

	// RemoveListener 移除消息监听
	public void removeListener();

	// GetMessage 获取消息
	public void getMessage(int scene, String conversationID, String msgID, IMsgValueCallback callback);

	// GetLocalMessage 返回消息根据消息ID
	public void getLocalMessage(int scene, String conversationID, String msgID, IValueCallback valueCallback);

	// CreateImageMessage 消息构造
	public Message createImageMessage(Image image, Image thumbnail, Image big) throws Exception;

	// CreateSoundMessage
	public Message createSoundMessage(String path, long duration);

	// CreateVideoMessage
	public Message createVideoMessage(String videoPath, long ms, Image thumbnail);

	// CreateLocationMessage
	public Message createLocationMessage(String desc, String address, double longitude, double latitude);

	// CreateTextMessage
	public Message createTextMessage(String info, String extInfo, String pushInfo);

	// CreateReferenceMessage
	public Message createReferenceMessage(String refms, Message message, String msg, String type);

	// CreateForwardMessage
	public Message createForwardMessage(Message message);

	// CreateFileMessage
	public Message createFileMessage(String filePath);

	// SendForWardMessage 转发消息
	public void sendForWardMessage(SendForWardMessageParam opt, ICallback onMessageCallback);

	// CollectMessage
	public void collectMessage(Message message, ISendCallback msgCallback);

	// RevokeMessage 消息撤回
	public void revokeMessage(Message message, ICallback callback);

	// ForceReovkeMsgs 强制撤回
	public void forceReovkeMsgs(int scene, String conversationID, ICallback callback);

	// EditTextMessage 消息编辑
	public void editTextMessage(Message msg, ICallback messageCallBack);

	// MarshalMessage 序列化消息
	public byte[] marshalMessage(Message message);

	// UnmarshalMessageBytes 返回Message
	public Message unmarshalMessageBytes(byte[] messageJson);

	// SendMessageReadReceipts 已读消息回执
	public void sendMessageReadReceipts(int scene, String conversationID, ICallback callback);

	// SendMessage 发送消息
	public String sendMessage(Message message, ISendCallback msgCallBack);

	// CleanLocalMessageOfConv 清空会话本地消息
	public void cleanLocalMessageOfConv(CleanParam opt, ICallback callback);

	// SetGroupMemberInfo 设置群成员信息
	public Message setGroupMemberInfo(String groupID, String userID, String recvID, Message msg);

	// GetHistoryMessageList 获取历史消息
	public void getHistoryMessageList(ListGetOption opt, IValueCallback valueCallback);

	// SearchLocalMessage 搜索消息
	public void searchLocalMessage(SearchParam param, IValueCallback valueCallback);

	// GetGroupMsgReadList 群消息已读列表
	public void getGroupMsgReadList(GroupMsgReadListParam param, IValueCallback callback);

	// DeleteMessagesFromLocalStorage 删除本地消息
	public void deleteMessagesFromLocalStorage(int scene, String conversationID, String messageIDList,
			ICallback messageCallBack);

	// DownloadMessageElem 下载元素
	public void downloadMessageElem(DownloadMsgElemOption opt, IDownloadMsgElemCallback callback);

	// IsExistDownloadMessageElem 下载元素是否存在
	public boolean isExistDownloadMessageElem(DownloadMsgElemOption param);

	// CopyMsgFile 拷贝到自定义目录
	public void copyMsgFile(CopyMsgFileOption opt, IValueCallback valueCallback);

	// MK_SaveUploadLogCtrlMsg
	public long mK_SaveUploadLogCtrlMsg(UploadLogRange range, long sendTime);

	// UpLogWithMyFavSeq
	public void upLogWithMyFavSeq(long favSeq);
}
