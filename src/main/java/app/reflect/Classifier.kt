package app.reflect

/**
 * [Classifier] 表示一个分类元素
 */
interface Classifier<T> : Container, Annotated {
    /**
     * 此元素的 simple name, 可能为 null
     */
    val simpleName: String?
}
