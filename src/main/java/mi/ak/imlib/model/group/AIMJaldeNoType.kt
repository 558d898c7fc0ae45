package mi.ak.imlib.model.group

/**
 * AIMJaldeNoInfo.type holds typeValue, so existing numbers must not change.
 */
enum class AIMJaldeNoType(val typeValue: Int) {
    /**
     * 普通公告 标签为单纯公告样式
     */
    NORMAL(0),

    /**
     * 重要公告 标签为重要公告样式，工作群角色可见 【设置重要公告，无发送权限】
     */
    ADVANCED(1)
}
