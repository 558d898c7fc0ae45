/*
 * Group member row with an avatar, a name, role icons, an optional friend status line and two
 * optional action icons. Init reads XML attributes once and applies them through the same public
 * setters that callers use later, so attribute and runtime configuration behave alike. The
 * big-size option runs after the avatar size attribute and overrides it.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ui.binding.GroupMemberItemBinding
import extensions.setVisible
import mi.ak.uicore.R
import screen.DpUtil

class AUICommonGroupMemberItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):FrameLayout(context, attrs) {

    private var binding: GroupMemberItemBinding

    init{
        binding = GroupMemberItemBinding.inflate(LayoutInflater.from(context),this,true)
        attrs?.also {
            val attris = context.obtainStyledAttributes(it, R.styleable.AUICommonGroupMemberItem)
            // 头像大小，默认32
            val possize = attris.getDimension(R.styleable.AUICommonGroupMemberItem_item_avatar_size, DpUtil.dpToPx(context, 32f).toFloat()).toInt()
            // 名称
            val name = attris.getString(R.styleable.AUICommonGroupMemberItem_item_name_text)
            // 头衔：群主
            val isOwner = attris.getBoolean(R.styleable.AUICommonGroupMemberItem_item_type_owner, false)
            // 头衔：管理员
            val isAdministrator = attris.getBoolean(R.styleable.AUICommonGroupMemberItem_item_type_administrator, false)
            // 头衔：关注
            val isFriend = attris.getBoolean(R.styleable.AUICommonGroupMemberItem_item_type_friend, false)
            // 右侧icon
            val rightIconRes = attris.getResourceId(R.styleable.AUICommonGroupMemberItem_right_click_icon, -1)
            // 是否需要添加分割线
            val hasDividerLine = attris.getBoolean(R.styleable.AUICommonGroupMemberItem_item_has_divide_line, false)
            // 是否加大（头像和字体）
            val isBigSize = attris.getBoolean(R.styleable.AUICommonGroupMemberItem_item_is_big_size, false)

            //设置结果
            val imgParas: ViewGroup.LayoutParams = binding.avatar.layoutParams
            imgParas.width = possize
            imgParas.height = possize
            binding.avatar.layoutParams = imgParas

            setNameText(name)
            setRoleVisibility(isOwner, isAdministrator, isFriend)
            setRightClickIcon(rightIconRes)
            // Runs after the size assignment above, so a big-size row ends at 40dp whatever
            // item_avatar_size said.
            if (isBigSize){
                enlargeAvatar()
            }

            attris.recycle()
        }
    }

    /**
     * Owner wins over administrator, so with both true only the owner icon shows. The friend icon
     * does not depend on the other two.
     */
    fun setRoleVisibility(isOwner: Boolean, isAdministrator: Boolean, isFriend:Boolean) {
        binding.ownerIcon.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.administratorIcon.visibility = if (!isOwner && isAdministrator) View.VISIBLE else View.GONE
        binding.friendIcon.visibility = if (!isFriend) View.GONE else View.VISIBLE
    }

    fun enlargeAvatar() {
        val imgParas: ViewGroup.LayoutParams = binding.avatar.layoutParams
        imgParas.width = DpUtil.dpToPx(context, 40f)
        imgParas.height = DpUtil.dpToPx(context, 40f)
        binding.avatar.layoutParams = imgParas

        // TextView.setTextSize with a bare float takes the value as scaled pixels.
        binding.name.setTextSize(17f)
    }

    fun setAddFriendIcon(res: Int) {
        // Any resource id at or below 0, such as the -1 used for a missing attribute, hides the
        // icon and leaves its image unchanged.
        binding.addFriend.setVisible(res > 0)
        if (res > 0) {
            binding.addFriend.setImageResource(res)
        }
    }

    fun setFriendStatusDesc(text: String?) {
        // Null or empty text hides the line; the text is still assigned, so a cleared view holds
        // no stale string.
        binding.friendStatusDesc.setVisible(if (text.isNullOrEmpty()) false else true)
        binding.friendStatusDesc.text = text
    }

    fun setRightClickIcon(res: Int) {
        // Same rule as setAddFriendIcon: only positive ids show the icon.
        binding.rightClick.setVisible(res > 0)
        if (res > 0) {
            binding.rightClick.setImageResource(res)
        }
    }

    fun getAvatar() = binding.avatar

    fun setAddFriendListener(listener: OnClickListener) {
        binding.addFriend.setOnClickListener(listener)
    }

    fun setNameText(text: String?) {
        binding.name.text = text
    }

    fun setRightIconListener(listener: OnClickListener){
        binding.rightClick.setOnClickListener(listener)
    }


    /** Clears what a bound row leaves behind: name, avatar, tags and the friend status line. */
    fun reset() {
        setNameText(null)
        binding.avatar.setImageDrawable(null)
        // Passing all false hides all three role icons; the right and add-friend icons and their
        // listeners are left as they are.
        setRoleVisibility(false, false, false)
        setFriendStatusDesc(null)
    }

}
