package mi.ak.imlib.model.login

import androidx.annotation.Keep

/**
 * 验证登录验证
 */

@Keep
data class AIMLoginVerifySmsCodeResInfo(
    /**
     * 是否需要注册
     */
    var needRegister: Boolean,

    /**
     * session id
     */
    var sessionId: String
)
