/*
 * Wraps an EditText with a delete icon that is shown only while the field holds text and that
 * empties the field when tapped. The inner edit view and the layout's cancelText view are handed
 * out through getters, so callers configure them directly.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import ui.binding.ViewEdittextRightCancelBinding

class AUIEditTextRightCancelView : FrameLayout {
    private lateinit var mBinding: ViewEdittextRightCancelBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBinding = ViewEdittextRightCancelBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.cancelEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs after every edit, including the clear below, so the icon's visibility follows
            // the text; before the first edit the icon keeps the visibility set in the layout.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    mBinding.deleteIcon.visibility = View.GONE
                } else {
                    mBinding.deleteIcon.visibility = View.VISIBLE
                }
            }
        })

        mBinding.deleteIcon.setOnClickListener {
            // Setting null empties the field and fires afterTextChanged, which then hides the
            // icon.
            mBinding.cancelEdit.setText(null)
        }

    }

    fun getCancelTV(): TextView {
        return mBinding.cancelText
    }

    fun getEditText(): EditText {
        return mBinding.cancelEdit
    }
}
