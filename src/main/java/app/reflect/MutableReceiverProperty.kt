package app.reflect

/**
 * [MutableReceiverProperty] 表示一个可变的属性
 */
interface MutableReceiverProperty<T, V> : ReceiverProperty<T, V>, Property<V> {
    /**
     * 该属性的 setter
     */
    val setter: Setter<T, V>

    /**
     * 属性的 setter
     */
    interface Setter<T, V> : PropertySetter<V>, (T, V) -> Unit
}
