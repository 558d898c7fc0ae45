/*
 * Forwards results unchanged to a delegate continuation while exposing a different coroutine
 * context. For stack walking it links to the delegate's frame and adds no element of its own.
 */
package app.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T>, CoroutineStackFrame {
    override fun resumeWith(result: Result<T>) {
        delegate.resumeWith(result)
    }

    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
