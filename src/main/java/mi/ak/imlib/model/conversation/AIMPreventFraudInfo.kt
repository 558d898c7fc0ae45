package mi.ak.imlib.model.conversation

/** An anti-fraud notice for a conversation: its text and the page that explains it. */
class AIMPreventFraudInfo {
    var uniqueId: String? = null
    var content: String? = null
    var url: String? = null
}
