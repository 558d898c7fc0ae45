/*
 * Creates or edits a vest identity. start puts an optional AIMVestModel into the intent as a
 * serializable extra. initView reads it back into the shared JaldeRaViewModel, and its presence
 * chooses between create and edit mode. Confirm clicks, name edits and results from
 * viewModel.result go to listener and observer classes that hold this activity.
 */
package mi.ak.auialliance.vest

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import alliance.ui.binding.AddOrEditVestBinding
import app.jaldera.JaldeRaViewModel
import mi.ak.auialliance.R
import mi.ak.imlib.model.group.AIMVestModel
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.toolactivity.uploadPic.UploadAvatarFragment
import java.io.Serializable

/**
 * Description Entry Activity for vest creation/editing.
 */
class AUIGroupAddOrEditVestActivity : AUIBaseViewBindingActivity<AddOrEditVestBinding>() {

    val viewModel: JaldeRaViewModel by viewModels()

    override fun getBinding(): AddOrEditVestBinding {
        return AddOrEditVestBinding.inflate(layoutInflater, null,  false)
    }

    override fun initView() {
        // A missing extras bundle or key yields null, and casting null to the non-null
        // AIMVestModel throws, so the catch maps every such case to null, meaning create mode.
        viewModel.model = try {
            intent.extras?.getSerializable("vest_model_info") as AIMVestModel
        } catch (e: Exception) {
            null
        }
        binding.confirmButton.setOnClickListener(AddOrEditVestClickListener(this))
        // A null model selects the create title, and any other value selects the edit title.
        if (viewModel.model == null) {
            binding.titleBar.setTitle("\u65b0\u5efa\u8eab\u4efd")
        } else {
            binding.titleBar.setTitle("\u7f16\u8f91\u8eab\u4efd")
        }
        // The circular style is applied before any avatar is loaded, so an image loaded in edit
        // mode is drawn in that style.
        binding.avatarContainer.getFragment<UploadAvatarFragment>().setImageStyle(R.style.CircleImageStyle)
        binding.nickNameInput.editText.addTextChangedListener(VestNameWatcher(this))
        if (viewModel.model != null) {
            binding.avatarContainer.getFragment<UploadAvatarFragment>().loadAvatar(viewModel.model?.avatar, R.drawable.auicore_icon_avatar)
            binding.nickNameInput.editText.setText(viewModel.model?.nickName)
            // The confirm button starts selected only in edit mode, where the name and avatar are
            // already filled in.
            binding.confirmButton.isSelected = true
        }
        viewModel.result.observe(this, AddOrEditVestObserver(this))
    }

    companion object {

        fun start(context: Context, model: AIMVestModel? = null) {
            // Passing no model stores a null extra, which initView treats as create mode.
            context.startActivity(Intent(context, AUIGroupAddOrEditVestActivity::class.java).putExtra("vest_model_info", model as Serializable?))
        }
    }
}
