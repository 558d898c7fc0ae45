package mi.ak.imlib.model.group

/**
 * typeValue is the integer form of each group type; the codes are 0, 1 and 2.
 */
enum class AIMGroupType(val typeValue: Int) {
    // 私有群
    TYPE_GROUP_PRIVATE(0),
    // 公开群（可以从 APP 内查找）
    TYPE_GROUP_PUBLIC_APP(1),
    // 公开群（不可以从 APP 内查找）
    TYPE_GROUP_PUBLIC_NOAPP(2),
}
