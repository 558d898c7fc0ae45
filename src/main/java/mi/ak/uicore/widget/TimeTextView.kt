/*
 * Adds nothing to AppCompatTextView; it only provides the context and attribute-set constructors.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TimeTextView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : AppCompatTextView(context, attr) {
}
