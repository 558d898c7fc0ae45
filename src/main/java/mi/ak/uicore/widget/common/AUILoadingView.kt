/*
 * Inflates the loading layout from LoadingDialogBinding straight into this frame at construction;
 * binding gives access to its views.
 */
package mi.ak.uicore.widget.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ui.binding.LoadingDialogBinding

/**
 * 统一加载视图
 */
class AUILoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    var binding: LoadingDialogBinding =
        LoadingDialogBinding.inflate(LayoutInflater.from(context), this, true)
}
