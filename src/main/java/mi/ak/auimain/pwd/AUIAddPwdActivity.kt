/*
 * Collects a text password and a gesture pattern and submits both through AddPwdViewModel.
 * initView first starts collecting the view model's events, then wires the click handlers and the
 * inputs. The submit button's selected state acts as its enabled flag: the text watcher and the
 * gesture listener each set it true only when both the text and the pattern are non-empty.
 * Loading, success and failure events from the view model drive the loading indicator, close the
 * screen, or show an error toast. Touches outside the password field hide the keyboard.
 */
package mi.ak.auimain.pwd

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.login.binding.ActivityAddPwdBinding
import app.pwd.AddPwdViewModel
import fragment.FragmentHelper
import kotlinx.coroutines.launch
import mi.ak.auimain.R
import mi.ak.auimain.login.widgets.gesturePassword.AUIGesturePasswordView
import mi.ak.uicore.component.base.AUIBaseViewBindingActivity
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import app.uicore.util.InputValidator
import app.uicore.util.KeyboardUtils
import app.uicore.util.MainThread

class AUIAddPwdActivity : AUIBaseViewBindingActivity<ActivityAddPwdBinding>() {

    companion object {
        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, AUIAddPwdActivity::class.java))
        }
    }

    private val viewModel: AddPwdViewModel by viewModels()
    /**
     * One-shot flag: the first touch outside the password field hides the password text and sets
     * this to false, so later outside touches only hide the keyboard.
     */
    private var canGetFocus = true

    override fun onFragmentAdd() {
        FragmentHelper.addFragment(this)
    }

    override fun initView() {
        observeState()
        bindClickListeners()
        setupInputs()
    }

    private fun bindClickListeners() {
        mBinding.btnBack.setOnClickListener { finish() }

        mBinding.btnClear.setOnClickListener {
            // Deselects submit at once, because a cleared pattern no longer satisfies the rule
            // that both inputs be non-empty.
            mBinding.gesturePasswordView.scheduleClear(100)
            mBinding.btnSubmit.isSelected = false
        }

        mBinding.btnSubmit.setOnClickListener {
            // Taps are ignored until both inputs have been filled, since selection stands in for
            // enablement.
            if (!mBinding.btnSubmit.isSelected) return@setOnClickListener
            val pwd = mBinding.activityAddPwdEt.edittext.text.toString()
            // Validation runs only at submit time; on failure the message is shown on the field
            // and the view model is not called.
            val result = InputValidator.validatePassword(pwd)
            if (!result.isValid) {
                mBinding.activityAddPwdEt.setError(result.message)
                return@setOnClickListener
            }


            val gesturePassword = mBinding.gesturePasswordView.password
            viewModel.addPwd(pwd, gesturePassword)
        }
    }

    private fun observeState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts when it
            // returns to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is AIMBaseEvent.LOADING -> {
                            showTopLoading(this@AUIAddPwdActivity)
                        }

                        is AIMBaseEvent.SUCCESS -> {
                            hideTopLoading(this@AUIAddPwdActivity)
                            finish()
                        }

                        is AIMBaseEvent.FAIL -> {
                            hideTopLoading(this@AUIAddPwdActivity)
                            topDarkToastError(event.msg)

                        }
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupInputs() {
        mBinding.tvWarning.text = Html.fromHtml("<font color='#FF0000'>\u8b66\u544a\uff1a</font>\u4e3a\u5b9e\u73b0\u771f\u6b63\u7684\u7aef\u5230\u7aef\u52a0\u5bc6\uff0c\u7528\u6237\u987b\u81ea\u884c\u8bbe\u7f6e\u5bc6\u5c0f\u76df\u5bc6\u7801\uff0c\u5e76\u59a5\u5584\u4fdd\u7ba1\uff0c\u4e00\u65e6\u5bc6\u7801\u9057\u5931\uff0c\u5386\u53f2\u6d88\u606f\u5c06\u65e0\u6cd5\u8bfb\u53d6\u3002\u624b\u52bf\u5bc6\u4fdd\u662f\u627e\u56de\u5bc6\u7801\u7684\u552f\u4e00\u65b9\u5f0f\uff0c\u7528\u6237\u5728\u8bbe\u7f6e\u5bc6\u7801\u65f6\uff0c\u52a1\u5fc5\u8bbe\u7f6e\u624b\u52bf\u5bc6\u4fdd\u3002")

        // The password starts out readable and is masked by the first touch outside the field (see
        // dispatchTouchEvent).
        mBinding.activityAddPwdEt.setPasswordIsVisible(true)
        mBinding.activityAddPwdEt.edittext.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                MainThread.post {
                    // 10000 exceeds the scroll range, so this lands at the bottom; posting defers
                    // it until after the current focus change has been handled.
                    mBinding.scrollView.smoothScrollTo(0, 10000)
                }
            }
        }


        // Moves focus off the text field when the pattern is touched; returning false leaves the
        // touch to the gesture view itself.
        mBinding.gesturePasswordView.setOnTouchListener { v, event ->
            v.requestFocus()
            false
        }
        mBinding.activityAddPwdEt.edittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Mirrors onComplete below: the text must be non-empty and a pattern must already
                // exist.
                if (s == null || s.isEmpty()) {
                    mBinding.btnSubmit.isSelected = false
                } else {
                    mBinding.btnSubmit.isSelected =
                        !(mBinding.gesturePasswordView.password.isNullOrEmpty())
                }


            }

        })
        mBinding.gesturePasswordView.setOnCompleteListener(object :
            AUIGesturePasswordView.OnGesturePasswordListener {
            override fun onComplete(password: String?) {
                mBinding.btnSubmit.isSelected = !(mBinding.activityAddPwdEt.edittext.text.isNullOrEmpty())
            }

            // A pattern with too few points clears eligibility and shows a failure toast.
            override fun onInvalidLength(foundQty: Int) {
                mBinding.btnSubmit.isSelected = false
                topDarkToastError(R.string.Login_RegisterPasswordSettings_PatternLockFailed_Toast_General)
            }
        })
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            mBinding.maskView.alpha = scrollAlpha(v.scrollY)
        })
    }

    /**
     * Compares window coordinates of the field with the event's coordinates; the bounds are
     * strict, so a touch exactly on an edge counts as outside.
     */
    private fun isTouchInsideEdit(event: MotionEvent): Boolean {
        val view = mBinding.activityAddPwdEt
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)

        val x = location[0]
        val y = location[1]
        val bottom = y + view.height
        val right = x + view.width

        return event.x > x && event.x < right && event.y > y && event.y < bottom
    }

    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // 仅在ACTION_DOWN时处理
        if (me.action == MotionEvent.ACTION_DOWN) {
            if (!isTouchInsideEdit(me)) {
                KeyboardUtils.hideKeyboard(mBinding.activityAddPwdEt.edittext)
                if (canGetFocus) {
                    canGetFocus = false
                    mBinding.activityAddPwdEt.setPasswordIsVisible(false)
                }
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Returns false because keyboard hiding on touch is done in dispatchTouchEvent, limited to
     * touches outside the field.
     */
    override fun shouldHideKeyboardOnTouch(): Boolean {
        return false
    }

    /**
     * Linear ramp over the first 400 pixels of scroll. For example, scrollY 200 gives 0.5, 400
     * gives 1.0, and anything above 400 stays at 1.
     */
    private fun scrollAlpha(scrollY: Int): Float {
        return when {
            scrollY > 400 -> 1f
            scrollY < 0 -> 0f
            else -> scrollY / 400f
        }
    }

    override fun getBinding() = ActivityAddPwdBinding.inflate(layoutInflater)
}
