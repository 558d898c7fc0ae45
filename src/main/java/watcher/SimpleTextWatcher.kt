package watcher

import android.text.Editable
import android.text.TextWatcher

/** A TextWatcher whose callbacks do nothing, for watchers that need only some of them. */
open class SimpleTextWatcher : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {}
}
