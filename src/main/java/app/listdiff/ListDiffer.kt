package app.listdiff

import androidx.recyclerview.widget.ListUpdateCallback

/**
 * Replays a diff of loaded items onto a list framed by leading and trailing placeholders. Edge
 * inserts and removes become placeholder changes where possible.
 */
object ListDiffer {
    fun <T> dispatchDiff(
        oldList: DiffList<T>,
        newList: DiffList<T>,
        callback: ListUpdateCallback,
        diffResult: DiffOutcome,
    ) {
        // Diff positions count only loaded items. The dispatcher adds leadingCount and adjusts the
        // placeholder counts afterwards.
        val statefulCallback = ListDiffDispatcher(oldList, newList, callback)
        diffResult.result().dispatchUpdatesTo(statefulCallback)
        // Must run after the whole diff is dispatched, so the counts reflect the final item range.
        statefulCallback.dispatchChanges()
    }

    class ListDiffDispatcher<T>(
        private val oldList: DiffList<T>,
        private val newList: DiffList<T>,
        private val callback: ListUpdateCallback,
    ) : ListUpdateCallback {
        /**
         * These track the placeholders and items currently shown, not the old list's values.
         */
        private var leadingCount = oldList.leadingCount()
        private var trailingCount = oldList.trailingCount()
        private var currentSize = oldList.currentSize()
        /**
         * Each end moves once from PLACEHOLDING to FILL or ERASE. After that, the opposite
         * conversion at that end is not attempted.
         */
        private var leadingState = PLACEHOLDING
        private var trailingState = PLACEHOLDING

        override fun onInserted(position: Int, count: Int) {
            // Trailing is tried first. With no current items, an insert at 0 fills trailing
            // placeholders.
            if (tryFillTrailingPlaceholders(position, count)) {
                // whoosh! filled placeholder instead of inserting
            } else if (tryFillLeadingPlaceholders(position, count)) {
                // whoosh again!
            } else {
                callback.onInserted(position + leadingCount, count)
            }
            // Counted on every path, because filled placeholders still become items.
            currentSize += count
        }

        override fun onRemoved(position: Int, count: Int) {
            if (tryClearTrailingPlaceholders(position, count)) {
                // thump! just turned an item back into a placeholder instead of removing
            } else if (tryClearLeadingPlaceholders(position, count)) {
                // thump! thump!
            } else {
                callback.onRemoved(position + leadingCount, count)
            }
            currentSize -= count
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            callback.onMoved(
                fromPosition + leadingCount,
                toPosition + leadingCount
            )
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            callback.onChanged(
                position + leadingCount,
                count,
                payload
            )
        }

        private fun tryFillTrailingPlaceholders(position: Int, count: Int): Boolean {
            // Only inserts at or after the end of the current items can fill trailing
            // placeholders.
            if (position < currentSize) {
                // source item invisible, abort
                return false
            }
            if (trailingState == ERASE) {
                // placeholder no longer visible, abort
                return false
            }

            // Example: with 3 trailing placeholders, inserting 5 at the end changes 3 rows to
            // items and inserts 2 rows after them.
            val numToChange = minOf(count, trailingCount)
            if (numToChange > 0) {
                trailingState = FILL
                callback.onChanged(
                    leadingCount + position,
                    numToChange,
                    PlaceholderPayload.PLACEHOLDER_TO_ITEM
                )
                trailingCount -= numToChange
            }

            // injecting items after placeholder, must be above the cached item count
            val numToInject = count - numToChange
            if (numToInject > 0) {
                callback.onInserted(position + numToChange + leadingCount, numToInject)
            }
            return true
        }

        private fun tryFillLeadingPlaceholders(position: Int, count: Int): Boolean {
            if (position > 0) {
                // source item invisible, abort
                // NOTE: assumes insertion from 0
                return false
            }
            if (leadingState == ERASE) {
                // placholder no longer present, abort
                return false
            }

            // Fills the placeholders next to the items. Example: with leadingCount 4, inserting 3
            // changes rows 1..3 and leaves leadingCount at 1.
            val numToChange = minOf(count, leadingCount)
            if (numToChange > 0) {
                leadingState = FILL
                callback.onChanged(
                    leadingCount - numToChange + 0,
                    numToChange,
                    PlaceholderPayload.PLACEHOLDER_TO_ITEM
                )
                leadingCount -= numToChange
            }

            val numToInject = count - numToChange
            if (numToInject > 0) {
                callback.onInserted(leadingCount + 0, numToInject)
            }
            return true
        }

        private fun tryClearTrailingPlaceholders(position: Int, count: Int): Boolean {
            // The removed range must reach the end of the current items.
            if (position + count < currentSize) {
                // source item invisible, abort
                return false
            }
            if (trailingState == FILL) {
                // placeholder no longer visible, abort
                // will continue to see PlaceholderPayload.ITEM_TO_PLACEHOLDER
                return false
            }
            // Only as many items revert as the new list's trailing placeholders exceed the current
            // ones. Example: new 5, current 3, removing 4 makes 2 placeholders and removes 2 rows.
            val numToChange = maxOf(
                0,
                minOf(newList.trailingCount() - trailingCount, count)
            )
            val numToEliminate = count - numToChange

            // turn items into placeholders in the visible area
            if (numToChange > 0) {
                trailingState = ERASE
                callback.onChanged(
                    leadingCount + position,
                    numToChange,
                    PlaceholderPayload.ITEM_TO_PLACEHOLDER
                )
                trailingCount += numToChange
            }

            // removing items after placeholder, beyond cached item count
            if (numToEliminate > 0) {
                callback.onRemoved(position + numToChange + leadingCount, numToEliminate)
            }
            return true
        }

        private fun tryClearLeadingPlaceholders(position: Int, count: Int): Boolean {
            if (position > 0) {
                // source item invisible, abort
                return false
            }
            if (leadingState == FILL) {
                // placholder no longer present, abort
                return false
            }
            val numToChange = maxOf(0, minOf(newList.leadingCount() - leadingCount, count))
            val numToEliminate = count - numToChange

            // Removes first, so the following change at leadingCount hits the rows that shifted
            // into place next to the placeholders.
            if (numToEliminate > 0) {
                callback.onRemoved(leadingCount + 0, numToEliminate)
            }
            if (numToChange > 0) {
                leadingState = ERASE
                callback.onChanged(
                    leadingCount + 0, numToChange,
                    PlaceholderPayload.ITEM_TO_PLACEHOLDER
                )
                leadingCount += numToChange
            }
            return true
        }

        private fun updateLeadingPlaceholders() {
            // Old placeholders still shown, which need rebinding when their positions shift.
            val numCached = minOf(oldList.leadingCount(), leadingCount)
            val delta =
                newList.leadingCount() - leadingCount
            // Example: going from 2 leading placeholders to 5 rebinds rows 0..1, then inserts 3
            // rows at 0.
            if (delta > 0) {
                // need to add additional placeholders above
                if (numCached > 0) {
                    // shift the list positions of items being overwritten
                    callback.onChanged(
                        0,
                        numCached,
                        PlaceholderPayload.PLACEHOLDER_POSITION_CHANGE
                    )
                }
                callback.onInserted(0, delta)
            } else if (delta < 0) {
                // need to remove leading placeholders
                callback.onRemoved(0, -delta)
                // Rows left after the removal. Zero or below means none of the cached ones
                // survive.
                val numRemainingCached = numCached + delta
                if (numRemainingCached > 0) {
                    // shift the list positions of remaining items
                    callback.onChanged(
                        0,
                        numRemainingCached,
                        PlaceholderPayload.PLACEHOLDER_POSITION_CHANGE
                    )
                }
            }
            leadingCount = newList.leadingCount()
        }

        private fun updateTrailingPlaceholders() {
            var numCached = minOf(oldList.trailingCount(), trailingCount) // Track number of items we've cached.
            val delta =
                newList.trailingCount() - trailingCount // How many trailing placeholders were added or removed
            // Uses the final leadingCount, which is why leading placeholders are updated before
            // trailing ones.
            val dstPosition =
                leadingCount + currentSize + trailingCount // End position of the trailing placeholders
            val changeStart = dstPosition - numCached
            // True when the cached trailing placeholders begin at a different row than in the old
            // list.
            val sizeChanged =
                changeStart != oldList.size - numCached // did last position change due to add/remove;
            if (delta > 0) {
                // need to ADD trailing placeholders
                callback.onInserted(dstPosition, delta)
            } else if (delta < 0) {
                // need to REMOVE trailing placeholders, in dst coordinates
                callback.onRemoved(dstPosition + delta, -delta)
                // The removed rows are taken from the cached placeholders before the rebind below.
                numCached +=
                    delta // removed placeholders are no longer cached
            }
            if (numCached > 0 && sizeChanged) {
                // update the list position of cached back placeholders
                callback.onChanged(
                    changeStart,
                    numCached,
                    PlaceholderPayload.PLACEHOLDER_POSITION_CHANGE
                )
            }
            trailingCount = newList.trailingCount()
        }

        /**
         * Order matters: the trailing positions depend on leadingCount having already been set to
         * the new list's value.
         */
        internal fun dispatchChanges() {
            updateLeadingPlaceholders()
            updateTrailingPlaceholders()
        }

        companion object {
            // placeholders untouched
            private const val PLACEHOLDING = 1
            // items turned back into placeholders
            private const val ERASE = 2
            // placeholders filled with items
            private const val FILL = 3
        }
    }
}
