package mi.ak.uicore.toolactivity.pickOneImage

import android.Manifest
import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import imagecrop.PickOneImageViewModel
import mi.ak.uicore.R
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import permission.PermissionCallback
import ui.binding.PickOneImageBinding
import permission.PermissionHelper

class PickOneImageToolActivity : AUIBaseViewBindingActivity<PickOneImageBinding>() {
    override fun getBinding(): PickOneImageBinding =
        PickOneImageBinding.inflate(layoutInflater)

    val viewModel: PickOneImageViewModel by viewModels()

    override fun initView() {
        // -1 means the picked image is returned without cropping
        val initialCropRatio = intent.extras?.getFloat("CropRatio", -1f) ?: -1f
        // With no extras at all this passes -1 as well, so the pick is returned without
        // cropping.
        viewModel.setCropRatio(initialCropRatio)
        PermissionHelper.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request(
                object : PermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        if (allGranted) {
                            onPermissionGranted()
                        } else {
                            topDarkToastInfo(R.string.AuthorityTip)
                        }

                    }
                })
    }

    fun onPermissionGranted() {
        viewModel.loadAlbums()
    }

    // Result code 1: the picked image is returned as it is
    fun setBackResult(uriData: Uri) {
        // Copies the launching intent, so its extras such as CropRatio go back with this result;
        // the crop result below starts empty.
        val intent = Intent(getIntent())
        intent.putExtra("data", uriData)
        // 0 if dataCode is missing from the extras, null if the launching intent had no extras.
        intent.putExtra("dataCode", getIntent().extras?.getInt("dataCode"))
        setResult(1, intent)
        finish()
    }

    // Result code 2: the cropped image is returned
    fun setCropBackResult(uriData: Uri) {
        val intent = Intent()
        intent.putExtra("data", uriData)
        intent.putExtra("dataCode", getIntent().extras?.getInt("dataCode"))
        setResult(
            2,
            intent
        )
        finish()
    }
}
