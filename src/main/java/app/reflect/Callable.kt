package app.reflect

/**
 * [Callable] 表示一个可调用元素, 该可调用元素可以是函数或属性(或它们的扩展或构造函数)
 */
interface Callable<out R> : Annotated {
    /**
     * 调用此可调用元素
     */
    fun call(vararg args: Any?): R

    /**
     * 调用此可调用元素
     */
    fun callBy(args: Map<Parameter, Any?>): R

    /**
     *  此可调用元素的名称
     */
    val name: String

    /**
     *  此可调用元素的参数(如果有)的列表, 有必要按照定义它们的顺序传递这些可调用的方法
     */
    val parameters: List<Parameter>

    /**
     *  此可调用元素的返回类型
     */
    val returnType: Type

    /**
     *  此可调用元素的类型参数列表
     */
    val typeParameters: List<Any>

    /**
     *  此可调用元素的可视性
     */
    val visibility: Visibility?

    /**
     * 当且仅当此可调用元素是抽象的(总是有 "open" 修饰符)时, 返回 true
     */
    val isAbstract: Boolean

    /**
     * 当且仅当此可调用元素是 final 的时, 返回 true
     */
    val isFinal: Boolean

    /**
     * 当且仅当此可调用元素可以在子类中重写时，返回 true
     */
    val isOpen: Boolean

    /**
     * 当且仅当此可调用元素是挂起函数时, 返回 true
     */
    val isSuspend: Boolean
}
