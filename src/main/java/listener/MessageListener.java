package listener;

import java.util.List;

import mi.ak.imlib.model.message.AIMMessage;
import mi.ak.imlib.model.message.AIMReadReceipt;

/**
 * Message events MessageManager hands out on the main thread. A listener overrides the ones it
 * needs; the others do nothing.
 */
public interface MessageListener {
    default void onSingleMessageReceived(AIMMessage message) {
    }

    default void onGroupMessageReceived(AIMMessage message) {
    }

    default void onMessageChanged(AIMMessage message) {
    }

    default void onRecvMessageRevoked(String msgIds) {
    }

    default void onRetriedHistoryMessages(List<AIMMessage> messages) {
    }

    default void onMessageForceRevoked(String convId, List<String> msgIds) {
    }

    default void onGroupReadReceipts(String groupId, List<AIMReadReceipt> receipts) {
    }

    default void onSingleReadReceipts(String userId, List<AIMReadReceipt> receipts) {
    }
}
