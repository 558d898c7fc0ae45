package app.listdiff

/**
 * A list as paging shows it: [leadingCount] placeholders, [currentSize] loaded items, then
 * [trailingCount] placeholders.
 */
interface DiffList<T> {
    fun leadingCount(): Int
    fun trailingCount(): Int
    fun currentSize(): Int

    val size: Int
        get() = leadingCount() + currentSize() + trailingCount()
}

/** The DiffUtil result computed for the loaded items of two DiffLists. */
class DiffOutcome(private val result: androidx.recyclerview.widget.DiffUtil.DiffResult) {
    fun result() = result
}
