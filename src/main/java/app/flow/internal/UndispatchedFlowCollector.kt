/*
 * Emits each value downstream inside the given context without dispatching. The thread-context
 * state and the emit lambda are built once and reused for every emit.
 */
package app.flow.internal

import app.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

internal class UndispatchedFlowCollector<T>(downstream: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    private val contextState: Any = ThreadContext.threadContextElements(context)
    private val emitBlock: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        ChannelFlowHelper.emitUndispatched(context, value, contextState, emitBlock)
    }
}
