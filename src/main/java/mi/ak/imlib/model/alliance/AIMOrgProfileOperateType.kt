package mi.ak.imlib.model.alliance

/**
 * typeValue skips 1, so look constants up by typeValue, not ordinal.
 */
enum class AIMOrgProfileOperateType(val typeValue: Int) {
    /**
     *个人维度操作
     */
    APPLY(0),
    DISABLE(2),
    HIDDEN(3)
}
