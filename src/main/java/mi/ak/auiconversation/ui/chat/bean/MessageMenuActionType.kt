/*
 * Actions a message menu can offer: single-message operations, multi-select batch actions and an
 * AI reply.
 */
package mi.ak.auiconversation.ui.chat.bean

enum class MessageMenuActionType {
    Reply,
    Copy,
    Forward,
    Collect,
    Revoke,
    ForceRevoke,
    MultiSelect,
    Delete,
    Edit,
    ForwardOneByOne,
    MultiDelete,
    MultiRevoke,
    AiReply
}
