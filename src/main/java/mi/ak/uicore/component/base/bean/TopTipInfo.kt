/*
 * A top tip whose int type is matched against the CHAT_TIP_TYPE constants; lookOverDesc sits in
 * the body, so it is left out of equals and copy.
 */
package mi.ak.uicore.component.base.bean

data class TopTipInfo(
    val type: Int,
    val desc: String = "",
) {
    var lookOverDesc = ""
    fun isNet() = type == CHAT_TIP_TYPE_NET
    fun isNotice() = type == CHAT_TIP_TYPE_NOTICE
    fun isPreventFraudBanner() = type == CHAT_TIP_TYPE_PREVENT_FRAUD_BANNER
}
