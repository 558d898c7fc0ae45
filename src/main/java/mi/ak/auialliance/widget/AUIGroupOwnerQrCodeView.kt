/*
 * Sizes the group owner QR card to the full real screen width, with a fixed 350:440
 * width-to-height ratio.
 */
package mi.ak.auialliance.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import alliance.ui.binding.GroupOwnerQrCodeBinding
import app.uicore.util.ScreenUtils

class AUIGroupOwnerQrCodeView : FrameLayout {

    private val binding: GroupOwnerQrCodeBinding

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        val inflater = LayoutInflater.from(context)
        binding = GroupOwnerQrCodeBinding.inflate(inflater, this, true)
        // The height is the width times 440/350, computed as a float and then truncated. For
        // example, a width of 1080 px gives a height of 1357 px.
        val newWidth = ScreenUtils.getRealWidth()
        binding.rootFrame.layoutParams =
            LayoutParams(newWidth, (440f * newWidth / 350f).toInt())
    }
}
