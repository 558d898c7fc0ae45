package mi.ak.uicore.widget.guideview

import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View

/** A view a guide shows beside its target: made for the target's rect, placed by its offsets (dp). */
interface GuideComponent {
    fun createView(inflater: LayoutInflater, guideView: RectF): View

    fun getOffsetX(): Int

    fun getOffsetY(): Int

    fun getWidth(): Int

    fun getMarginTop(): Int

    fun setOnClickListener(listener: View.OnClickListener?)
}
