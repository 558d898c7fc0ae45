package runtime

import java.io.Serializable

/**
 * Base class for lambda objects with a fixed arity.
 */
public abstract class Lambda<out R>(override val arity: Int) : FunctionBase<R>, Serializable {
    /**
     * The text comes from Reflection rather than the default Object.toString.
     */
    override fun toString(): String =
        Reflection.renderLambdaToString(this)
}
