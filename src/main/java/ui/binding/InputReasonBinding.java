/*
 * Binds the auiwidget_fragment_input_reason layout, a LinearLayout with an AUICommonEditText for
 * input and a TextView for sending. inflate creates the layout and passes its root to bind. bind
 * looks up both children in order and throws a NullPointerException naming the first one absent.
 * It constructs the binding only when both exist.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUICommonEditText;

public final class InputReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is declared as AUICommonEditText, so the view under base_fragment_input_reason_et
   * must be of that class or the lookup fails with ClassCastException.
   */
  @NonNull
  public final AUICommonEditText baseFragmentInputReasonEt;

  @NonNull
  public final TextView baseFragmentInputReasonSend;

  /**
   * The constructor assigns without checks, so bind is where the presence of both views is
   * enforced.
   */
  public InputReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonEditText baseFragmentInputReasonEt,
      @NonNull TextView baseFragmentInputReasonSend) {
    this.rootView = rootView;
    this.baseFragmentInputReasonEt = baseFragmentInputReasonEt;
    this.baseFragmentInputReasonSend = baseFragmentInputReasonSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so parent only guides layout parameters. It is added to
    // parent afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.auiwidget_fragment_input_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputReasonBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block carries the id of the missing view in id, because each lookup
    // writes id before searching.
    missingId: {
      id = R.id.base_fragment_input_reason_et;
      AUICommonEditText baseFragmentInputReasonEt = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentInputReasonEt == null) {
        break missingId;
      }

      id = R.id.base_fragment_input_reason_send;
      TextView baseFragmentInputReasonSend = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentInputReasonSend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after both lookups succeed.
      return new InputReasonBinding((LinearLayout) rootView, baseFragmentInputReasonEt,
          baseFragmentInputReasonSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the edit text is missing, the message names it even when the send text is missing too,
    // because checking stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
