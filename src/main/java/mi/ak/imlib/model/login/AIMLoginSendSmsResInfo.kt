package mi.ak.imlib.model.login

/**
 * 获取需要登录验证
 */
data class AIMLoginSendSmsResInfo(

    /**
     * 是否需要验证码
     */
    val needSms: Boolean,

    /**
     * 手机号码
     */
    val phoneNo: String?,

    /**
     *  手机区号
     */
    val areaCode: String?,
)
