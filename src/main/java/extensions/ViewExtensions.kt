package extensions

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** VISIBLE when true, GONE when false. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

var View.visible: Boolean
    @JvmName("isVisible") get() = visibility == View.VISIBLE
    @JvmName("changeVisible") set(value) = setVisible(value)

/** Shows the text, or hides the view when the text is null or empty. */
fun TextView.setTextOrHide(text: CharSequence?) {
    setVisible(!text.isNullOrEmpty())
    if (!text.isNullOrEmpty()) this.text = text
}

/** The edit text's current text, then each change; the watcher is removed when collection stops. */
fun EditText.textChangeFlow(): Flow<String> = callbackFlow {
    val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            trySend(s?.toString() ?: "")
        }
    }
    trySend(text?.toString() ?: "")
    addTextChangedListener(watcher)
    awaitClose { removeTextChangedListener(watcher) }
}
