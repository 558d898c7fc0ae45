/*
 * Operation types for a profile, each carrying a fixed Int code from 0 to 3.
 */
package mi.ak.imlib.model.friendship

enum class AIMFrdProfileOperateType (val value: Int)
{
    FRD_PROFILE_OPERATE_TYPE_ADD_FRD(0),        // 添加好友
    FRD_PROFILE_OPERATE_TYPE_SEND_MSG(1),       // 发送消息
    FRD_PROFILE_OPERATE_TYPE_DISABLE(2),        // 不可用
    FRD_PROFILE_OPERATE_TYPE_HIDDEN(3)          // 隐藏
}
