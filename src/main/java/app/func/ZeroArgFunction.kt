/*
 * Functional interface for a lambda with no arguments; invoke is not operator, so callers name it.
 */
package app.func

fun interface ZeroArgFunction<R> : Function<R> {
    fun invoke(): R
}
