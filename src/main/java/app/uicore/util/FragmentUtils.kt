/*
 * Wraps FragmentManager transactions that add, show and hide fragments, and commits with state
 * loss allowed so they don't throw after the state is saved. Single-fragment calls commit at once,
 * while the list calls commit later in one transaction.
 */
package app.uicore.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    @JvmStatic
    fun add(fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int) {
        fm.beginTransaction().add(containerId, fragment, fragment.javaClass.name).commitNowAllowingStateLoss()
    }

    /** Adds all fragments to the container, showing the one at [showIndex] and hiding the rest. */
    @JvmStatic
    fun addFragments(fm: FragmentManager, fragments: List<Fragment>, @IdRes containerId: Int, showIndex: Int) {
        val transaction = fm.beginTransaction()
        // The index in the tag keeps the tags distinct when the list holds two fragments of the
        // same class.
        fragments.forEachIndexed { i, f ->
            transaction.add(containerId, f, f.javaClass.name + i)
            if (i != showIndex) transaction.hide(f)
        }
        transaction.commitAllowingStateLoss()
    }

    @JvmStatic
    fun show(fragment: Fragment) {
        // parentFragmentManager throws for a fragment that isn't added, so the call returns
        // instead.
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().show(fragment).commitNowAllowingStateLoss()
    }

    @JvmStatic
    fun hide(fragment: Fragment) {
        if (!fragment.isAdded) return
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commitNowAllowingStateLoss()
    }

    @JvmStatic
    fun showHide(show: Fragment, hide: List<Fragment>) {
        // All hides go through the shown fragment's manager in the same transaction, so the switch
        // happens in one step.
        val transaction = show.parentFragmentManager.beginTransaction().show(show)
        hide.forEach { transaction.hide(it) }
        transaction.commitAllowingStateLoss()
    }
}
