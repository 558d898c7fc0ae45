/*
 * Phone-number input field that forces the phone keyboard and reads the entered number back,
 * passing the text through SpacingTextWatcher's stripSeparators when formatting is on and
 * returning the raw text otherwise.
 */
package mi.ak.auimain.login.widgets.phoneEditText

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.spacing.SpacingTextWatcher

class PhoneEditText : AppCompatEditText {

    // Whether the input is formatted by the text watcher
    private var phoneFormatEnabled: Boolean = false

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private val mPhoneTextWatcher  by lazy { SpacingTextWatcher() }

    init {
        if(phoneFormatEnabled) {
            this.addTextChangedListener(mPhoneTextWatcher)
        }
        inputType = InputType.TYPE_CLASS_PHONE
    }

    fun getPhoneNum() : String {
        // A null text gives an empty string rather than the literal "null".
        if (text == null){
            return ""
        }
        return if (phoneFormatEnabled) mPhoneTextWatcher.stripSeparators(
            text
        ) else text.toString()
    }
}
