package base

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
}
