/*
 * Binds the auicore_dialog_veri_code_confirm layout, whose root is a RoundLinearLayout holding a
 * close ImageView, four TextViews and a VerificationCodeInputView. inflate creates the layout and
 * passes its root to bind. bind finds each of the six children, stopping at the first one absent
 * with a NullPointerException. It builds the instance only when all six are present. The root must
 * be a RoundLinearLayout, which is checked only by the cast at the end of bind.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.round.RoundLinearLayout;
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView;

public final class LanraVanBinding implements ViewBinding {
  @NonNull
  public final RoundLinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView tvCannotGetCode;

  /**
   * tvCountDown, tvPhoneNum and tvReAcquire are all TextViews and differ only by id, so each must
   * come from its own lookup.
   */
  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvReAcquire;

  /**
   * This field is declared as VerificationCodeInputView, and the view under veri_code_layout must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final VerificationCodeInputView veriCodeLayout;

  /**
   * The constructor only stores its arguments. Four consecutive TextView parameters mean that a
   * wrong argument order would still compile.
   */
  public LanraVanBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull TextView tvCannotGetCode,
      @NonNull TextView tvCountDown, @NonNull TextView tvPhoneNum, @NonNull TextView tvReAcquire,
      @NonNull VerificationCodeInputView veriCodeLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.tvCannotGetCode = tvCannotGetCode;
    this.tvCountDown = tvCountDown;
    this.tvPhoneNum = tvPhoneNum;
    this.tvReAcquire = tvReAcquire;
    this.veriCodeLayout = veriCodeLayout;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanraVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached with parent supplying layout parameters, then added only
    // when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.auicore_dialog_veri_code_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanraVanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break hands the id of the absent child to the error
    // code below.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.tv_cannot_get_code;
      TextView tvCannotGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotGetCode == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_re_acquire;
      TextView tvReAcquire = ViewBindings.findChildViewById(rootView, id);
      if (tvReAcquire == null) {
        break missingId;
      }

      id = R.id.veri_code_layout;
      VerificationCodeInputView veriCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (veriCodeLayout == null) {
        break missingId;
      }

      // The root is cast to RoundLinearLayout here. A root of a plainer LinearLayout type would
      // fail with ClassCastException after all lookups succeeded.
      return new LanraVanBinding((RoundLinearLayout) rootView, closeBtn,
          tvCannotGetCode, tvCountDown, tvPhoneNum, tvReAcquire, veriCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is named; close_btn is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
