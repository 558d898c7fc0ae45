/*
 * Holds an error code and message, both mutable, nullable and unset by default.
 */
package mi.ak.uicore.component.base.bean

data class AIMBaseErrorInfo(
    var code: Int?  = null,
    var msg: String?  = null

)
