package app.reflect

/**
 * 与接收对象关联的属性
 *
 * @param T 接收者的类型
 * @param V 属性的类型
 */
interface ReceiverProperty<T, V> : Property<V>, (T) -> V {
    /**
     * 此属性的 getter
     */
    val getter: ReceiverGetter<T, V>

    /**
     * 此属性的代理(如果有) 委托. 如果属性没有代理, 则返回 null. 必须传递一个属性的接收者
     */
    fun getDelegate(receiver: T): Any?

    /**
     * 属性的接收器 get 访问器
     */
    interface ReceiverGetter<T, V> : Property.Getter<V>, (T) -> V
}
