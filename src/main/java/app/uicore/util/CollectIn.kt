package app.uicore.util

import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import extensions.textChangeFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects while the owner is at least started; collection stops for good when it is destroyed. */
fun <T> Flow<T>.collectIn(owner: LifecycleOwner, block: (T) -> Unit): Job =
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            collect { block(it) }
        }
    }

/** The edit text's current text, then each change, collected as [Flow.collectIn] does. */
fun EditText.collectIn(owner: LifecycleOwner, block: (String) -> Unit): Job =
    textChangeFlow().collectIn(owner, block)
