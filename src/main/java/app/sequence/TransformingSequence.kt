package app.sequence

/**
 * A sequence that returns the values from the underlying [sequence] that are produced by the [transformer] function.
 */
class TransformingSequence<T, R>
    constructor(
        private val sequence: Sequence<T>,
        private val transformer: (T) -> R
    )
    : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        private val sourceIterator = sequence.iterator()

        override fun hasNext() = sourceIterator.hasNext()

        // The transformer runs lazily, once per element, and runs again whenever the sequence is
        // re-iterated.
        override fun next() = transformer(sourceIterator.next())
    }
}
