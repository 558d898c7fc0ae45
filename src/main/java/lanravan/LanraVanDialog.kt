/*
 * The sheet takes the phone, the optional password and a second-verification flag from its
 * arguments, hands them to LanraVanVM, and reacts to the view model's send and verify events. show
 * is the only place that sets the callback and the arguments together, and a re-created sheet
 * closes itself. A successful check passes the view model's session id to the callback.
 */
package lanravan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.login.binding.LanraVanDialogBinding
import app.uicore.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import mi.ak.auimain.R
import mi.ak.uicore.component.base.bean.AIMBaseEvent
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView

/**
 * Confirms a sign-in on an unknown device with an SMS code sent to the account's phone: the code
 * goes out when the sheet opens, and a right code (with the password, for a password sign-in)
 * closes it and hands over to onVerified.
 */
class LanraVanDialog : BottomSheetDialogFragment() {

    /**
     * Scoped to this fragment, so the phone, password and typed code survive a configuration
     * change along with it.
     */
    private val viewModel: LanraVanVM by viewModels()
    private lateinit var binding: LanraVanDialogBinding
    private var onVerified: ((String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the fragment manager re-creates has lost onVerified: it closes, and the step that
        // asked for the code shows a new one when taken again.
        if (savedInstanceState != null && onVerified == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LanraVanDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        // A missing phone becomes an empty string, so the title shows no number rather than the
        // text "null".
        viewModel.phoneNum = args.getString(KEY_PHONE).orEmpty()
        viewModel.secondCode = args.getString(KEY_PASSWORD)
        // Defaults to false when absent, which picks verifySmsCode rather than
        // secondVerifySmsCode.
        val secondVerify = args.getBoolean(KEY_SECOND)
        binding.titleTv.text = getString(R.string.auimain_lanravan_title, viewModel.phoneNum)
        // Resending clears the boxes first, so digits typed for the earlier code cannot complete
        // and be checked against the new one.
        binding.resendTv.setOnClickListener {
            binding.codeView.clearInput()
            viewModel.sendSmsCode()
        }
        binding.codeView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInputComplete(code: String?) {
                // The code is stored on the view model before either check runs, since both checks
                // read it from there.
                viewModel.smsCode = code
                if (secondVerify) viewModel.secondVerifySmsCode() else viewModel.verifySmsCode()
            }

            override fun onInputCleared() {
            }
        })
        observe()
        // The code is sent only on first creation; a restored sheet does not send a second one.
        if (savedInstanceState == null) viewModel.sendSmsCode()
        return binding.root
    }

    private fun observe() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least started and restarts on each return,
            // so events are not handled while the sheet is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The send events get their own child coroutine because collect suspends for as
                // long as the flow runs; without launch, the verify collector below would never
                // start.
                launch {
                    viewModel.sendState.collect { if (it is AIMBaseEvent.FAIL) ToastUtils.show(it.msg.orEmpty()) }
                }
                viewModel.verifyState.collect { event ->
                    when (event) {
                        is AIMBaseEvent.SUCCESS -> {
                            // The sheet closes before the callback runs, and the callback is
                            // skipped when it is null, for example on a sheet that was not opened
                            // through show.
                            dismiss()
                            onVerified?.invoke(viewModel.sessionId)
                        }
                        is AIMBaseEvent.FAIL -> {
                            ToastUtils.show(event.msg.orEmpty())
                            // After a wrong code the input is emptied, so the next complete entry
                            // triggers a fresh check.
                            binding.codeView.clearInput()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    companion object {
        private const val KEY_PHONE = "phone"
        private const val KEY_PASSWORD = "password"
        private const val KEY_SECOND = "second_verify"

        /**
         * Unlike the saved arguments, the callback is held only in memory.
         */
        fun show(phone: String, password: String?, secondVerify: Boolean, onVerified: (String?) -> Unit, manager: FragmentManager) {
            LanraVanDialog().apply {
                arguments = bundleOf(KEY_PHONE to phone, KEY_PASSWORD to password, KEY_SECOND to secondVerify)
                this.onVerified = onVerified
            }.show(manager, "LanraVanDialog")
        }
    }
}
