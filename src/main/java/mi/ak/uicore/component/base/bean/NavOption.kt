/*
 * Two navigation flags, single task and single top, both off by default.
 */
package mi.ak.uicore.component.base.bean

data class NavOption(
    val isSingleTask:Boolean = false,
    val isSingleTop: Boolean = false
)
