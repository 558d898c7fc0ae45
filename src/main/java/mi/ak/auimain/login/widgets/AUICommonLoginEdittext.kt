/*
 * Builds a login input box from XML attributes: an optional title, a plain, password or
 * phone-number field, an optional delete button and a frame background. The init block inflates
 * the layout, picks the active EditText from the type attribute and attaches watchers to it.
 * setError shows a message and a red frame and sets hasError. The next edit in the active field
 * resets the frame and hides the message. Password visibility follows the selected state of the
 * eye icon, changed either by clicking it or by setPasswordIsVisible.
 */
package mi.ak.auimain.login.widgets

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.login.binding.AUICommonLoginEdittextBinding
import mi.ak.auimain.R
import mi.ak.auimain.login.widgets.phoneEditText.PhoneEditText

class AUICommonLoginEdittext @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** 是否有错误提示 */
    private var hasError = false
    /**
     * Assigned once in init, before any listener or public method can use it.
     */
    private val binding: AUICommonLoginEdittextBinding

    /**
     * The helpers live in the companion, so they receive the instance or view to act on as
     * parameters.
     */
    companion object {

        /** 密码明文暗文切换 */
        private fun togglePasswordVisibility(ivSwitchPwd: ImageView, edittext: AUICommonLoginEdittext, view: View) {
            // Selected means the text is shown in plain form; unselected means it is masked.
            ivSwitchPwd.isSelected = !ivSwitchPwd.isSelected
            edittext.binding.loginCommonEtContent.transformationMethod = if (!ivSwitchPwd.isSelected)
                PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            edittext.binding.loginCommonEtContent.setSelection(edittext.binding.loginCommonEtContent.text.length)
        }

        /**
         * With the delete watcher attached, emptying the field also hides the delete icon and
         * clears a shown error.
         */
        private fun clearText(edittext: EditText, view: View) {
            edittext.setText(null)
        }

    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = AUICommonLoginEdittextBinding.inflate(inflater, this, true)

        // Without attributes, only the layout is inflated: no input type, hint, delete handling,
        // error-clearing watcher or frame background is set.
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.AUICommonLoginEdittext)
            val title = typeArray.getString(R.styleable.AUICommonLoginEdittext_login_et_title)
            val hint = typeArray.getString(R.styleable.AUICommonLoginEdittext_login_et_hint)
            val hasDelete = typeArray.getBoolean(R.styleable.AUICommonLoginEdittext_login_et_has_delete_iv, true)
            // The type is 0 for plain text, 1 for password and 2 for phone number. Any other value
            // leaves the layout's own input type and visibilities.
            val type = typeArray.getInteger(R.styleable.AUICommonLoginEdittext_login_et_type, 0)
            val hasFrame = typeArray.getBoolean(R.styleable.AUICommonLoginEdittext_login_et_has_frame, true)

            when (type) {
                0 -> {
                    binding.loginCommonEtContent.inputType = InputType.TYPE_CLASS_TEXT
                    binding.loginCommonLayoutPhoneNum.visibility = GONE
                    binding.loginCommonEtContent.visibility = VISIBLE
                }

                1 -> {
                    // Both constants occupy separate bits, so adding them equals OR-ing them: 0x01
                    // + 0x80 gives 0x81.
                    binding.loginCommonEtContent.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
                    binding.loginCommonIvPassword.visibility = VISIBLE
                    // The icon starts unselected, so the first click reveals the password.
                    binding.loginCommonIvPassword.setOnClickListener { view -> togglePasswordVisibility(binding.loginCommonIvPassword, this, view) }
                }

                2 -> {
                    binding.loginCommonEtContent.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.loginCommonLayoutPhoneNum.visibility = VISIBLE
                    binding.loginCommonEtContent.visibility = GONE
                }
            }

            // A blank title such as "  " is treated like a missing one.
            if (title.isNullOrBlank()) {
                binding.loginCommonTvTitle.visibility = GONE
            } else {
                binding.loginCommonTvTitle.visibility = VISIBLE
                binding.loginCommonTvTitle.text = title
            }

            // For type 2, the hint, delete button and error clearing go to the phone field. Every
            // other type uses the general field.
            val edittext: EditText = (if (type == 2) binding.loginCommonEtPhoneNumContent else binding.loginCommonEtContent)
            edittext.hint = hint
            // The delete button is on by default when the attribute is absent.
            if (hasDelete) {
                edittext.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // The delete icon follows the text: typing one character shows it, and
                    // emptying the field hides it. Before the first edit, the layout's default
                    // visibility applies.
                    override fun afterTextChanged(s: Editable?) {
                        if (s.isNullOrEmpty()) {
                            binding.loginCommonIvDelete.visibility = GONE
                        } else {
                            binding.loginCommonIvDelete.visibility = VISIBLE
                        }
                    }
                })
                binding.loginCommonIvDelete.setOnClickListener {
                    clearText(edittext, it)
                }
            } else {
                binding.loginCommonIvDelete.visibility = GONE
            }
            // Clears a shown error on the first edit after setError. A later error needs another
            // setError call.
            edittext.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (hasError) {
                        binding.loginCommonLayoutFrame.background = ContextCompat.getDrawable(context, R.drawable.auicore_radius_8_width_2_gray_bg)
                        binding.loginCommonTvError.visibility = GONE
                        hasError = false
                    }
                }
            })

            // The frame is on by default. When it is off, the frame uses auicore_radius_8_white_bg
            // instead.
            if (hasFrame) {
                binding.loginCommonLayoutFrame.setBackgroundResource(R.drawable.auicore_radius_8_width_2_gray_bg)
            } else {
                binding.loginCommonLayoutFrame.setBackgroundResource(R.drawable.auicore_radius_8_white_bg)
            }
            // Released only after every attribute has been read.
            typeArray.recycle()
        }
    }


    /**
     * A null argument is ignored and does not hide a shown error. The error goes away only through
     * the text watcher.
     */
    fun setError(error: String?) {
        if (error != null) {
            hasError = true
            binding.loginCommonLayoutFrame.background = ContextCompat.getDrawable(context, R.drawable.auicore_radius_8_width_2_red_bg)
            binding.loginCommonTvError.visibility = VISIBLE
            binding.loginCommonTvError.text = error
        }
    }

    /**
     * Acts only on the general field, never on the phone field. The early return skips resetting
     * the transformation and cursor when nothing changes.
     */
    fun setPasswordIsVisible(isVisible: Boolean) {
        if (binding.loginCommonIvPassword.isSelected == isVisible) return
        binding.loginCommonIvPassword.isSelected = isVisible
        binding.loginCommonEtContent.transformationMethod =
            if (!binding.loginCommonIvPassword.isSelected) PasswordTransformationMethod.getInstance() else HideReturnsTransformationMethod.getInstance()
        binding.loginCommonEtContent.setSelection(binding.loginCommonEtContent.text.length)
    }

    /**
     * This is always the general field, even for type 2, where the visible input is the phone
     * field from getPhoneET.
     */
    val edittext: EditText
        get() = binding.loginCommonEtContent

    fun getPhoneET(): PhoneEditText {
        return binding.loginCommonEtPhoneNumContent
    }
}
