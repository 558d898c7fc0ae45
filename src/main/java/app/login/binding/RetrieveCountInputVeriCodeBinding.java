/*
 * Binds the auimain_fragment_retrieve_count_input_veri_code layout. It exposes a
 * VerificationCodeInputView, three TextViews and an AUITitleBar under a LinearLayout root. inflate
 * creates the tree and passes its root to bind. bind resolves five children by id in a fixed
 * order; it builds the binding only if all are found and otherwise throws with the first missing
 * id's resource name.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.verificationcodeInputView.VerificationCodeInputView;

public final class RetrieveCountInputVeriCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerificationCodeInputView veriCodeView;

  @NonNull
  public final TextView reacquireTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView waitSecondTv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Three parameters are TextViews, so bind must pass reacquire, title and wait-second in exactly
   * this order. A mix-up compiles but binds the wrong views.
   */
  public RetrieveCountInputVeriCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerificationCodeInputView veriCodeView, @NonNull TextView reacquireTv,
      @NonNull TextView titleTv, @NonNull TextView waitSecondTv, @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.veriCodeView = veriCodeView;
    this.reacquireTv = reacquireTv;
    this.titleTv = titleTv;
    this.waitSecondTv = waitSecondTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrieveCountInputVeriCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root and any attaching happens below.
    View root = inflater.inflate(R.layout.auimain_fragment_retrieve_count_input_veri_code, parent, false);
    // parent must be non-null whenever this flag is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrieveCountInputVeriCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the throw after a break reports the view that was not
    // found.
    missingId: {
      id = R.id.fragment_login_retrieve_count_input_veri_code_content;
      VerificationCodeInputView veriCodeView = ViewBindings.findChildViewById(rootView, id);
      if (veriCodeView == null) {
        break missingId;
      }

      id = R.id.fragment_login_retrieve_count_input_veri_code_reacquire;
      TextView reacquireTv = ViewBindings.findChildViewById(rootView, id);
      if (reacquireTv == null) {
        break missingId;
      }

      id = R.id.fragment_login_retrieve_count_input_veri_code_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // If this view and the title bar are both absent, the error names this one, because it is
      // looked up first.
      id = R.id.fragment_login_retrieve_count_input_veri_code_wait_second;
      TextView waitSecondTv = ViewBindings.findChildViewById(rootView, id);
      if (waitSecondTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five lookups passed.
      return new RetrieveCountInputVeriCodeBinding((LinearLayout) rootView, veriCodeView,
          reacquireTv, titleTv, waitSecondTv, titleBar);
    }
    // Turns the numeric id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
