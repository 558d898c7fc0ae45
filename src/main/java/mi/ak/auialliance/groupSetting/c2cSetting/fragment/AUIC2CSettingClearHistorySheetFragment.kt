/*
 * A bottom sheet dialog that inflates the clear-history layout and returns its root view, with no
 * click handling of its own.
 */
package mi.ak.auialliance.groupSetting.c2cSetting.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.kit.alliance.databinding.AuiC2cClearHistorySheetBinding

class AUIC2CSettingClearHistorySheetFragment: BottomSheetDialogFragment() {
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: AuiC2cClearHistorySheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = AuiC2cClearHistorySheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }


}
