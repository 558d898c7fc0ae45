/*
 * Wraps an EditText with an optional clear button inside a styled container. All configuration
 * comes from XML attributes read once in init: a TextWatcher keeps the delete icon in step with
 * the text, and the attributes also set the hint, single-line mode, minimum height, a length limit
 * and one of two backgrounds. Callers reach the field through editText or read its content with
 * getText.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import ui.binding.CommonEdittextBinding
import mi.ak.uicore.R
import androidx.core.content.ContextCompat

class AUICommonEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):FrameLayout(context,attrs) {

    private var binding: CommonEdittextBinding

    init {
        binding = CommonEdittextBinding.inflate(LayoutInflater.from(context), this, true)
        attrs?.also {
            val attris = context.obtainStyledAttributes(it, R.styleable.AUICommonEditText)
            // Defaults to true, so the clear-button logic is on unless the attribute turns it off.
            val canDeleteAll = attris.getBoolean(R.styleable.AUICommonEditText_can_delete_all, true)
            val singleLine = attris.getBoolean(R.styleable.AUICommonEditText_is_single_line, false)
            val hintTxt = attris.getString(R.styleable.AUICommonEditText_hintText)
            val bgStyle = attris.getInteger(R.styleable.AUICommonEditText_common_et_bg_style, 0)
            val maxLength = attris.getInteger(R.styleable.AUICommonEditText_common_et_max_length, 0)
            val mincommLength = attris.getDimensionPixelSize(R.styleable.AUICommonEditText_min_height, 0)

            if (canDeleteAll) {
                // 编辑内容监听
                binding.hintEdit.addTextChangedListener(object :TextWatcher{
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // The icon shows only while the text is non-empty; clearing through the icon
                    // fires this watcher again, which hides it.
                    override fun afterTextChanged(s: Editable?) {
                        s?.also {
                            if (it.isEmpty()){
                                binding.deleteIcon.visibility = View.GONE
                            }else{
                                binding.deleteIcon.visibility = View.VISIBLE
                            }
                        }?: run { binding.deleteIcon.visibility = View.GONE }
                    }

                })
                binding.deleteIcon.setOnClickListener{
                    binding.hintEdit.setText(null)
                }
                // Starts hidden because no text change has fired yet.
                binding.deleteIcon.visibility = View.GONE
            } else {
                binding.deleteIcon.visibility = View.GONE
            }

            if(!hintTxt.isNullOrBlank()){
                binding.hintEdit.hint = hintTxt
            }
            binding.hintEdit.isSingleLine = singleLine
            binding.hintEdit.minimumHeight = mincommLength
            // The default of 0 leaves the filters untouched; with a value such as 20, characters
            // beyond the twentieth are dropped. Assigning the array replaces any earlier filters.
            if (maxLength > 0) {
                binding.hintEdit.filters = arrayOf(InputFilter.LengthFilter(maxLength))
            }
            // Style 1 gives a plain white fill; any other value, including the default 0, uses the
            // auicore_radius_8_width_1_gray_bg drawable.
            if (bgStyle == 1) {
                binding.contentLayout.background = ColorDrawable(Color.WHITE)
            }else{
                binding.contentLayout.background = ContextCompat.getDrawable(context, R.drawable.auicore_radius_8_width_1_gray_bg)
            }

            attris.recycle()
        }
    }

    val editText: EditText
        get() = binding.hintEdit

    fun getText() = binding.hintEdit.text.toString()

}
