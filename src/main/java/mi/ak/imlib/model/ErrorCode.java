/*
 * Groups the integer error codes returned for login and for conversation operations into nested
 * constant holders; it has no behaviour, and callers compare a received code against these fields.
 */
package mi.ak.imlib.model;

/**
 * Holds only nested classes of int constants; the login codes fall in two ranges, 401 to 403 and
 * 2416 to 2428, while the conversation codes run from 3201 to 3207.
 */
public final class ErrorCode {
    /**
     * 登录
     */
    public static final class Login {
        public static final int ERROR_CODE_NORMAL = 401;                            // token验证失败
        public static final int ERROR_CODE_PASSWORD_INPUT_THREE_TIMES = 402;       // 输错3次需要滑动验证码
        public static final int ERROR_CODE_PASSWORD_INPUT_FIVE_TIMES = 403;        // 输错5次账号锁定
        public static final int ERROR_CODE_ACCOUNT_CANCELLED = 2425;                // 账号已注销
        public static final int ERROR_CODE_REQUEST_FORBID = 2428;                   // 请求被拒绝
        public static final int ERROR_CODE_NEED_CAPTCHA = 2416;                     // 需要图片验证
    }

    /**
     * 操作 conv
     */
    public static final class Conv {
        public static final int MESSAGE_MUTE_ERROR = 3201;                          // 消息全体禁言
        public static final int MESSAGE_PERSON_MUTE_ERROR = 3202;                   // 消息个体禁言
        public static final int MESSAGE_GAP_ERROR = 3203;                           // 发送消息速度过快
        public static final int MESSAGE_NOT_IN_GROUP_ERROR = 3204;                  // 你不是群成员
        public static final int MESSAGE_NOT_FRIEND_ERROR = 3205;                    // 你不是好友
        public static final int MESSAGE_BLOCK_ERROR = 3206;                         // 你已屏蔽对方
        /**
         * Last of the consecutive conversation codes, directly after 3206.
         */
        public static final int MESSAGE_TYPE_IN_GROUP_ERROR = 3207;
    }
}
