package app.reflect

/**
 * 表示任何属性
 */
interface Property<V> : Callable<V> {
    /**
     * 当且仅当此属性是 lateinit 属性时, 返回 true
     */
    val isLateinit: Boolean

    /**
     * 表示属性的一个 getter
     */
    interface Getter<V> : Invocable<V>

    /**
     * 当且仅当此属性是 'const' 时, 返回 true
     */
    val isConst: Boolean
}
