/*
 * Avatar with a single role badge. Init sizes the avatar from an attribute, defaulting to 40dp,
 * and shows the badge chosen by the integer title_type. setTitleType can be called again later to
 * change the badge, and getAvatarImageView exposes the avatar view.
 */
package mi.ak.uicore.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ui.binding.GroupMemberAvatarTitleItemBinding
import mi.ak.uicore.R
import screen.DpUtil

class AUICommonGroupMemberItemAvatarAndTitle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null):FrameLayout(context, attrs) {

    companion object

    private var binding: GroupMemberAvatarTitleItemBinding

    init{
        binding = GroupMemberAvatarTitleItemBinding.inflate(LayoutInflater.from(context),this,true)
        attrs?.also {
            val attris = context.obtainStyledAttributes(it, R.styleable.AUICommonGroupMemberItemAvatarAndTitle)
            // 头像大小
            val possize = attris.getDimension(R.styleable.AUICommonGroupMemberItemAvatarAndTitle_avatar_size, DpUtil.dpToPx(context, 40f).toFloat()).toInt()
            // 头衔类型
            val titleType = attris.getInteger(R.styleable.AUICommonGroupMemberItemAvatarAndTitle_title_type, 0)
            //设置结果
            val imgParas: ViewGroup.LayoutParams = binding.avatar.layoutParams
            imgParas.width = possize
            imgParas.height = possize
            binding.avatar.layoutParams = imgParas
            setTitleType(titleType)
            attris.recycle()
        }
    }

    fun setTitleType(type: Int) {
        // At most one badge is visible: 1 shows administrator, 2 shows owner and 3 shows friend.
        // Every branch sets all three icons, so switching types leaves no earlier badge showing;
        // any other value, such as the default 0, hides all three.
        when(type){
            1 -> {
                // 管理员
                binding.ownerIcon.visibility = View.GONE
                binding.adminIcon.visibility = View.VISIBLE
                binding.friendIcon.visibility = View.GONE
            }
            2 -> {
                // 群主
                binding.ownerIcon.visibility = View.VISIBLE
                binding.adminIcon.visibility = View.GONE
                binding.friendIcon.visibility = View.GONE
            }
            3 -> {
                // 关注
                binding.ownerIcon.visibility = View.GONE
                binding.adminIcon.visibility = View.GONE
                binding.friendIcon.visibility = View.VISIBLE
            }
            else -> {
                // 都不显示
                binding.ownerIcon.visibility = View.GONE
                binding.adminIcon.visibility = View.GONE
                binding.friendIcon.visibility = View.GONE
            }
        }
    }

    fun getAvatarImageView() = binding.avatar

}
