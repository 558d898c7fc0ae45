/*
 * Lets StickyHeaderDecoration ask which positions are headers and build header views; by default,
 * none are headers.
 */
package app.geometry

import android.view.View
import android.view.ViewGroup

interface StickyHeaderAdapter {
    fun createHeaderView(parent: ViewGroup, position: Int): View?
    val isEmpty: Boolean
        get() = false
    fun itemCount(): Int
    fun isHeaderPosition(n: Int): Boolean = false
}
