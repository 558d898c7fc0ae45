package app.reflect

/**
 * 可作为无参函数调用的属性
 */
interface DelegatedProperty<V> : Property<V>, () -> V {
    /**
     * 这个属性的 get 访问器
     */
    val getter: DelegatedGetter<V>

    /**
     * 此属性的委托
     */
    fun getDelegate(): Any?

    /**
     * 代理委托属性的 get 访问器
     */
    interface DelegatedGetter<V> : Property.Getter<V>, () -> V
}
