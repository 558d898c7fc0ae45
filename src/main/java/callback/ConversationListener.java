package callback;

import java.util.List;

import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.conversation.AIMConversation;
import mi.ak.imlib.model.conversation.AIMSecretaryFrdApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryGrpApplyUpdateInfo;
import mi.ak.imlib.model.conversation.AIMSecretaryOrgApplyUpdateInfo;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import mi.ak.imlib.model.group.AIMUserGroupControl;

/**
 * Conversation, organisation and group events, on the main thread. A listener overrides the ones
 * it needs; the others do nothing.
 */
public interface ConversationListener {
    default void onConversationChanged(AIMConversation conversation) {
    }

    default void onConversationDeleted(AIMConversation conversation) {
    }

    /** The conversations of the current organisation, most recent first */
    default void onConversationListChanged(List<AIMConversation> conversations) {
    }

    default void onAllianceInfoChanged(AIMAllianceInfo info) {
    }

    default void onAllianceListChanged(List<AIMAllianceInfo> list) {
    }

    default void onGroupMemberChanged(AIMGroupMemberInfo member) {
    }

    default void onGroupControlChanged(String groupId, AIMUserGroupControl control) {
    }

    default void onJaldeNoChanged(String groupId) {
    }

    default void onSecretaryFrdApplyUpdate(AIMSecretaryFrdApplyUpdateInfo info) {
    }

    default void onSecretaryGrpApplyUpdated(AIMSecretaryGrpApplyUpdateInfo info) {
    }

    default void onSecretaryOrgApplyUpdate(AIMSecretaryOrgApplyUpdateInfo info) {
    }
}
