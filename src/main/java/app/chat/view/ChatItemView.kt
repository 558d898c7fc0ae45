package app.chat.view

import android.view.View
import androidx.viewbinding.ViewBinding
import app.uicore.util.DensityUtil
import app.uicore.util.ScreenUtils

/**
 * Every member except getBinding and getContainerView has a default that does nothing, so an
 * implementation overrides only what its layout supports.
 */
interface ChatItemView {

    /**
     * 获取与 View 绑定的 ViewBinding
     *
     * @return 与该视图相关联的 ViewBinding 实例
     */
    fun getBinding(): ViewBinding

    /**
     * 设置每个 item 的时间水印文本
     *
     * @param time 时间水印文本
     */
    fun setItemTime(time: String) {

    }

    /**
     * 设置 ItemView 宽高
     *
     * @param width
     * @param height
     */
    fun setSize(width: Int, height: Int) {

    }

    /**
     * 设置是否添加阅读能力
     */
    fun setStatusFlags(isReadMember: Boolean, status: Int, isReferEnabled: Boolean) {

    }

    /**
     * 设置自定义发送 item 状态点击事件回调
     *
     * @param listener 自定义的点击监听器
     */
    fun setOnStatusViewClick(listener: View.OnClickListener) {

    }

    /**
     * 设置阅读成员状态点击事件回调
     *
     * 此方法用于设置阅读成员状态点击事件的回调
     *
     * @param listener 自定义的点击监听器
     */
    fun setReadMemberClick(listener: View.OnClickListener) {

    }

    /**
     * 设置发送者的信息
     *
     * @param isSelf    是否为自己发送的消息
     * @param avatarUrl 头像地址
     * @param nickname  昵称
     */
    fun setSenderInfo(isSelf: Boolean, avatarUrl: String?, nickname: String) {

    }

    /**
     * 设置用户角色
     *
     * @param role     角色
     */
    fun setRole(role: String) {

    }

    /**
     * 设置头像可见性
     *
     * @param visible  是否显示
     * @param avatarUrl 头像地址
     */
    fun setAvatarVisible(visible: Boolean, avatarUrl: String) {

    }

    /**
     * 设置昵称可见性
     *
     * @param visible  是否显示
     * @param nickname 昵称
     */
    fun setNicknameVisible(visible: Boolean, nickname: String) {

    }

    /**
     * 设置头像点击事件
     *
     * @param listener 点击事件监听器
     */
    fun setAvatarClickListener(listener: View.OnClickListener) {

    }

    /**
     * 设置昵称点击事件
     *
     * @param listener 点击事件监听器
     */
    fun setNicknameClickListener(listener: View.OnClickListener) {

    }

    /**
     * 设置引用模式
     *
     * @param referMode 是否为引用模式
     */
    fun setSelectMode(referMode: Boolean) {

    }

    /**
     * 设置选择状态
     *
     * @param isSelected 是否选中
     */
    fun setCheck(isSelected: Boolean) {

    }

    /**
     * 设置 ItemView 的背景
     *
     * @param backgroundRes 设置背景资源
     */
    fun setBackground(backgroundRes: Int) {

    }

    /**
     * 设置 ItemView 展示在屏幕上的深度
     *
     * @param depth 深度
     */
    fun setDepth(depth: Int) {

    }


    /**
     * ItemView 设置点击事件
     *
     * @param listener 点击事件监听器
     */
    fun setOnItemClickListener(listener: View.OnClickListener) {

    }

    /**
     * 设置 ItemView 容器点击事件监听器，可以不设置该事件
     *
     * @param listener 点击事件监听器
     */
    fun setOnItemContainerClickListener(listener: View.OnClickListener?) {

    }

    /**
     * 设置 ItemView 的高亮状态
     *
     * @param high true 表示高亮显示，false 表示正常显示
     */
    fun setHighlighted(high: Boolean) {

    }


    /**
     * ItemView 设置长按事件
     *
     * @param listener 长按事件监听器
     */
    fun setOnItemLongClickListener(listener: View.OnLongClickListener) {

    }

    /**
     * 内容宽度：屏幕宽度减去两侧各 54dp
     */
    fun getContentWidth(): Int {
        // Screen width minus a 54dp margin on each side. For example, a 1080 px screen at density
        // 3 gives 1080 - 162 * 2 = 756 px. A screen narrower than 108dp would give a negative
        // width.
        return ScreenUtils.getCachedRealWidth() - DensityUtil.dp2px(54f) * 2
    }

    /**
     * The default ignores the value, and getContentWidth never reads it, so overriding one does
     * not change the other.
     */
    fun setContentWidth(contentWidth: Int) {

    }

    /**
     * Returns null unless overridden, so callers must handle a view with no separate click target.
     */
    fun getClickView(): View? {
        return null
    }

    /** 按发送状态（AIMMessageStatus 序号）显示发送进度或失败标记 */
    fun setPosition(position: Int) {
    }

    /** 显示或隐藏消息时间 */
    fun setRoleVisible(visible: Boolean, messageTime: String) {
    }

    /** 多选框是否可用 */
    fun setSelectEnable(enable: Boolean) {
    }

    /** 消息内容的容器 */
    fun getContainerView(): View
}
