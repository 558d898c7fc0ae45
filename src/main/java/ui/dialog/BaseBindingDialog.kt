/*
 * A DialogFragment base that builds its content from a ViewBinding that subclasses supply through
 * createBinding, and wraps that binding's root in a FrameLayout. The context is stored in
 * onAttach, and the binding and root are stored in onCreateView, so their getters only work after
 * those callbacks have run. onViewCreated runs the immersion bar, initView, afterViewInit and
 * onAfterViewCreated in that order. onStart then applies gravity, animation, dim, cancelability
 * and width to the dialog window. A loading dialog is created lazily, reused, and dismissed in
 * onDestroy, and each toast method forwards to ToastHelper with this dialog as the host.
 */
package ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import app.loading.LoadingDialog
import mi.ak.uicore.R
import app.uicore.util.KeyboardUtils
import app.uicore.util.ScreenUtils
import app.ui.core.ToastHelper
import app.ui.core.ToastHost

/**
 * @Description: kt通用dialog封装,快速实现,防崩溃,
 *
 * @param VB 泛型,dialog对应的binding
 *
 */
abstract class BaseBindingDialog<VB: ViewBinding>: DialogFragment(),
    ToastHost {

    /**
     * The JvmName renames the generated accessors to bindingValue, so they do not clash on the JVM
     * with the explicit getBinding and setBinding methods declared below.
     */
    @get:JvmName("bindingValue") @set:JvmName("bindingValue")
    lateinit var binding: VB
    /**
     * Assigned in onAttach, so reading it through getDialogContext before the fragment is attached
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Assigned in onCreateView to binding.root, so getRoot fails before the view is created.
     */
    private lateinit var root: View
    private var loadingDialog: LoadingDialog? = null
    /**
     * Captured in onStart and null before that, so an earlier adjustWidth call changes nothing.
     */
    private var window: Window? = null
    /**
     * Run from onDismiss before the superclass handles the dismissal.
     */
    private var dismissCallback: (() -> Unit)? = null

    /**
     * 通过反射标记为已显示,再用 FragmentTransaction 添加
     */
    fun showInTransaction(manager: FragmentManager, tag: String) {
        // Sets the two flags that DialogFragment.show sets, so the dialog treats itself as shown
        // before it is added by the manual transaction below.
        try {
            val mDismissedField = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(this, false)

            val mShownByMeField = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(this, true)
        } catch (e: Exception) {
            // 如果反射失败，使用默认 show 方式
            show(manager, tag)
            // Return here so the fragment is not added a second time by the transaction below.
            return
        }
        
        // commit throws once the manager's state is saved, which is why showIfNotStateSaved checks
        // isStateSaved before calling this.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commit()
    }

    /**
     * 获取loading弹窗,默认采用showLoadingDialog方法
     *
     * @return LoadingDialog
     */
    open fun createLoadingDialog(context: Context?): LoadingDialog {
        return ToastHelper.showLoadingDialog(this, context)
    }

    /**
     * 绑定dialog布局
     */
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup): VB

    /**
     * Applied to the window in onStart, where 0.5f dims the content behind the dialog halfway.
     */
    open fun getDimAmount() = 0.5f

    /**
     * Gravity 0 is Gravity.NO_GRAVITY, so by default getWidthRatio returns 1f and getAnimStyle
     * picks IOSAnimStyle.
     */
    open fun getGravity():Int = 0
    fun getBinding(): VB = binding

    fun getDialogContext(): Context {
        return context
    }

    abstract fun initView()

    /**
     * 获取根布局
     */
    fun getRoot(): View = root

    /**  控制弹窗宽度  */
    open fun getWidthRatio(): Float {
        // For example, with CENTER on a screen whose real width is 1080 px, adjustWidth sets the
        // window to 1080 * 0.8 = 864 px wide.
        return if (getGravity() == Gravity.CENTER) {
            0.8f
        } else {
            1f
        }
    }

    /**
     * Called from onViewCreated after initView and before onAfterViewCreated.
     */
    open fun afterViewInit()=Unit

    open fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.FillWhite3)
            .init()
    }

    /**  是否可取消  */
    open fun isDialogCancelable() = true

    /**  是否能按遮罩取消  */
    open fun isCanceledOnTouchOutside() = true

    /** 增加屏蔽宽度适配方法  */
    open fun isWidthAdjustDisabled() = false

    /**
     * When this returns false, onViewCreated skips initImmersionBar.
     */
    open fun initImmersionBarEnabled()= true

    open fun onAfterViewCreated() = Unit

    fun setupArgs() {  }

    /**
     * 动画样式
     */
    @StyleRes
    open fun getAnimStyle() = if (getGravity() == Gravity.BOTTOM) R.style.BottomAnimStyle else R.style.IOSAnimStyle

    /**
     * The context is only used the first time, when the cached instance is created.
     */
    open fun showLoadingDialog(context: Context?) {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog(context)
        }
        loadingDialog?.let { it.show() }
    }

    /**
     * 调整弹窗宽度
     */
    fun adjustWidth() {
        // Lets a subclass keep the window width set by its own layout or style.
        if (isWidthAdjustDisabled()) return
        
        //弹窗宽度调整
        fun adjustDialogWidth() {
            // The root gets layout params once onCreateView adds it to the FrameLayout, and window
            // is set in onStart, so this only takes effect from onStart on.
            if (getRoot().layoutParams != null) {
                // The width is the real screen width times the ratio, truncated to an Int, and the
                // height wraps the content.
                window?.setLayout((ScreenUtils.getRealWidth() * getWidthRatio()).toInt(), WRAP_CONTENT)
            }
        }
        adjustDialogWidth()
    }

    fun showIfNotStateSaved(manager: FragmentManager) {
        if (manager.isStateSaved) return
        // The tag is the subclass's simple name, so every instance of one subclass shares a tag.
        val tag = javaClass.simpleName
        showInTransaction(manager, tag)
    }

    /**
     * This and the toast and loading methods below each forward to one ToastHelper call, passing
     * this dialog as the host.
     */
    override fun toast(message: String) {
        ToastHelper.showNonEmptyToast(this, message)
    }

    open fun showToast(message: String) {
        ToastHelper.showSuccessToastText(this, message)
    }

    open fun showWarningToast(message: String) {
        ToastHelper.showErrorToastText(this, message)
    }
    override fun topDarkToastInfo(resId: Int) {
        ToastHelper.showWarningToastRes(this, resId)
    }

    override fun topDarkToast(text: String, resId: Int) {
        ToastHelper.showDarkIconToastText(this, text, resId)
    }

    override fun topDarkToast(resId: Int, iconRes: Int) {
        ToastHelper.showDarkIconToastRes(this, resId, iconRes)
    }

    override fun topToast(text: String, style: Int, extra: String) {
        ToastHelper.showStyledToast(this, text, style, extra)
    }

    override fun topToast(text: String, style: Int, extra: String, showLoading: Boolean?) {
        ToastHelper.showCustomToast(this, text, style, extra, showLoading)
    }

    override fun topLoadingDialog(context: Context, resId: Int): LoadingDialog? {
        return ToastHelper.showLoadingDialogRes(this, context, resId)
    }

    override fun topLoadingDialog(context: Context, text: String): LoadingDialog? {
        return ToastHelper.createMessageDialog(this, context, text)
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so dismissing after the state is
     * saved does not throw.
     */
    override fun dismiss() {
       if (childFragmentManager==null) return
        super.dismissAllowingStateLoss()
    }

    open fun dismissLoadingDialog(context: Context?) {
        // Only hides the cached dialog and keeps it for the next showLoadingDialog call.
        loadingDialog?.let { it.dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here because onCreateView builds its FrameLayout from this context.
        setContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the fragment creates its dialog, which happens after
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.BaseDialog)
        setupArgs()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The FrameLayout is passed as the container, so the binding root gets FrameLayout layout
        // params, which adjustWidth checks for.
        val frameLayout = FrameLayout(getDialogContext())
        setBinding(createBinding(inflater, frameLayout))
        setRoot(binding.root)
        frameLayout.addView(getRoot())
        return frameLayout
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any loading dialog that is still showing so it does not outlive the fragment.
        loadingDialog?.let { it.dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the soft keyboard when the dialog's view is torn down.
        KeyboardUtils.hideSoftInput(activity)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.let {
            it.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        }
        //弹窗窗口设置
        window = getDialog()?.window?.apply {
            setGravity(getGravity())
            setWindowAnimations(getAnimStyle())
            setDimAmount(getDimAmount())
            // Sets isCancelable on the fragment rather than on the window, using the value from
            // isDialogCancelable.
            this@BaseBindingDialog.isCancelable = isDialogCancelable()
        }
        // Runs after window has been assigned, since adjustWidth sizes that window.
        adjustWidth()
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        if (initImmersionBarEnabled()) {
            initImmersionBar()
        }
        initView()
        afterViewInit()
        onAfterViewCreated()
    }

    fun setBinding(binding: VB) {
        this.binding = binding
    }

    fun setContext(context: Context) {
        this.context = context
    }

    fun setRoot(root: View) {
        this.root = root
    }
    
    /**
     * 设置dismiss回调函数
     */
    fun setDismissCallback(callback: (() -> Unit)?) {
        this.dismissCallback = callback
    }
}
