package mi.ak.uicore.widget.guideview

import android.view.View

/**
 * Builds a [GuideView] pointing at a view: the components are placed below the target (anchor
 * position 0) or above it (any other), moved by the offsets in pixels.
 */
class GuideBuilder {
    internal var target: View? = null
    internal var anchorPosition = 0
    internal var offsetX = 0
    internal var offsetY = 0
    internal var outsideCancelable = false
    internal var listener: GuideListener? = null
    internal val components = ArrayList<GuideComponent>()

    fun targetView(view: View) = apply { target = view }

    fun anchorPosition(position: Int) = apply { anchorPosition = position }

    fun offsetX(x: Int) = apply { offsetX = x }

    fun offsetY(y: Int) = apply { offsetY = y }

    fun outsideCancelable(cancelable: Boolean) = apply { outsideCancelable = cancelable }

    fun listener(listener: GuideListener) = apply { this.listener = listener }

    fun addComponent(component: GuideComponent) = apply { components.add(component) }

    fun build() = GuideView(this)

    interface GuideListener {
        fun onShown()

        fun onDismiss()
    }
}
