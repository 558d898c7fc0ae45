/*
 * A frame that only inflates the second base-info layout and exposes its binding, so callers fill
 * the views directly.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import alliance.ui.binding.ViewBaseInfoBinding2

class AUIGroupBaseInfoView : FrameLayout {

    var binding: ViewBaseInfoBinding2

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = ViewBaseInfoBinding2.inflate(inflater, this, true)
    }

}
