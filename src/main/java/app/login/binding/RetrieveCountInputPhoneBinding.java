/*
 * Binds the auimain_fragment_retrieve_count_input_phone layout: an AUICommonLoginEdittext number
 * input, a next-step TextView and an AUITitleBar under a LinearLayout root. inflate creates the
 * tree and delegates to bind. bind checks the three children in order and either constructs the
 * binding or throws naming the first missing id.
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
import mi.ak.auimain.login.widgets.AUICommonLoginEdittext;
import mi.ak.uicore.widget.AUITitleBar;

public final class RetrieveCountInputPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUICommonLoginEdittext numEdit;

  @NonNull
  public final TextView nextStepTv;

  @NonNull
  public final AUITitleBar titleBar;

  /**
   * Stores references without checks; the non-null guarantee comes from bind's lookups.
   */
  public RetrieveCountInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AUICommonLoginEdittext numEdit, @NonNull TextView nextStepTv,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.numEdit = numEdit;
    this.nextStepTv = nextStepTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetrieveCountInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it. The root comes back directly, ready for bind.
    View root = inflater.inflate(R.layout.auimain_fragment_retrieve_count_input_phone, parent, false);
    // Requires a non-null parent when true; the root is then appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetrieveCountInputPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below jumps past the constructor call to the throw, with id naming
    // the failed view.
    missingId: {
      id = R.id.fragment_login_retrieve_count_input_num_et;
      AUICommonLoginEdittext numEdit = ViewBindings.findChildViewById(rootView, id);
      if (numEdit == null) {
        break missingId;
      }

      id = R.id.fragment_login_retrieve_count_input_phone_next_step;
      TextView nextStepTv = ViewBindings.findChildViewById(rootView, id);
      if (nextStepTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other root type throws ClassCastException
      // instead of the missing-view error.
      return new RetrieveCountInputPhoneBinding((LinearLayout) rootView, numEdit, nextStepTv,
          titleBar);
    }
    // Uses the resources of rootView to name the missing id, for example the full name of the
    // next-step id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
