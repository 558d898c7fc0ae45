/*
 * Compound row view that inflates its own layout into itself and, at construction, fills an icon,
 * title and permission label from XML attributes. Callers can then set a member count, replace the
 * permission text and react to taps on that label. The binding is created before init runs, so the
 * attribute values land in child views that are already attached.
 */
package mi.ak.auialliance.allianceManage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import alliance.ui.binding.ViewBaseOrgMemRoleBinding
import mi.ak.auialliance.R

class AUIBaseOrgMemRoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewBaseOrgMemRoleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.AUIBaseOrgMemRoleView)
            
            // -1 marks a missing role_icon attribute, in which case the layout's default image is
            // kept.
            val iconResId = typedArray.getResourceId(R.styleable.AUIBaseOrgMemRoleView_role_icon, -1)
            val roleName = typedArray.getString(R.styleable.AUIBaseOrgMemRoleView_role_name)
            val rightPermissionText = typedArray.getString(R.styleable.AUIBaseOrgMemRoleView_right_permission_text)

            if (iconResId != -1) {
                binding.ownerIcon.setImageResource(iconResId)
            }
            binding.ownerTitle.text = roleName
            binding.ownerPermission.text = rightPermissionText

            // The TypedArray must be recycled once every attribute has been read.
            typedArray.recycle()
        }
    }

    fun setMemRoleSize(size: Int) {
        // The count gets a "人" suffix, so 3 shows as "3人".
        binding.ownerNumber.text = "${size}人"
    }

    fun setPermissionTextClickListener(listener: () -> Unit) {
        binding.ownerPermission.setOnClickListener {
            listener.invoke()
        }
    }

    fun setRightText(text: String) {
        binding.ownerPermission.text = text
    }
}
