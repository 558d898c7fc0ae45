package base

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.uicore.util.StringUtils

/**
 * Base of the app's view models. Messages for the user go out through [toastMessage] and
 * [errorMessage]; BaseFragment shows them for the model its getViewModelBase returns.
 * AUIBaseActivity forwards its start/resume/pause/stop to the model it names as lifecycle listener.
 */
open class BaseViewModel : ViewModel() {

    val tagName: String = javaClass.simpleName

    val toastMessage = MutableLiveData<String>()

    val errorMessage = MutableLiveData<String>()

    fun showToast(message: String?) {
        if (!message.isNullOrEmpty()) toastMessage.postValue(message)
    }

    fun showToast(@StringRes resId: Int) = showToast(StringUtils.getString(resId))

    fun showError(message: String?) {
        if (!message.isNullOrEmpty()) errorMessage.postValue(message)
    }

    /** Whether the page shows a loading dialog for this model. */
    open fun isShowLoading(): Boolean = false

    /** Whether the page shows this model's errors. */
    open fun isShowError(): Boolean = true

    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
}
