package mi.ak.auiconversation.widget.moreoperation.photo

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import conversation.binding.PhotoVideoPickBinding
import app.photo.PhotoViewModel
import fragment.FragmentHelper
import mi.ak.auiconversation.widget.moreoperation.photo.data.PhotoPickActivityResData
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity

/**
 * Photo pick page
 */
class PhotoPickActivity : AUIBaseViewBindingActivity<PhotoVideoPickBinding>() {
    /**
     * ViewModel with Photo page
     */
    lateinit var photoViewModel: PhotoViewModel

    /**
     * Initialize page
     */
    override fun initView() {
        // Scoped to this activity, so the same instance survives configuration changes.
        photoViewModel = ViewModelProvider(this)[PhotoViewModel::class.java]
        photoViewModel.initData()
    }

    /**
     * Returns the picked photos (with a video flag per uri) and the origin flag to the caller, then closes the page
     */
    fun setBackResult() {
        // A photo counts as a video when its duration is non-null. Duplicate uris collapse into
        // one entry and the last one wins. A null list gives an empty map.
        val data = photoViewModel.chosenPhotos().value.orEmpty().associate { photo ->
            photo.uri to (photo.duration != null)
        }
        setResult(RESULT_CANCELED, Intent().apply {
            // False when nothing was picked, though "data" is still attached, holding an empty
            // map.
            putExtra("isSuccess", data.isNotEmpty())
            putExtra(
                "data", PhotoPickActivityResData(
                data,
                photoViewModel.isOrigin.value == true
            )
            )
        })
        finish()
    }

    override fun getBinding() = PhotoVideoPickBinding.inflate(layoutInflater)

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    companion object
}
