/*
 * Gives typed access to the register info layout. inflate creates it and bind finds the avatar
 * container, two input rows and the next-step button under the root, failing with the resource
 * name of the first missing one.
 */
package app.login.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auimain.R;
import mi.ak.auimain.login.widgets.AUICommonLoginEdittext;

/**
 * Binds the register step for the avatar, nickname and account number.
 */
public final class FillInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This binding holds only the container view, not any fragment hosted in it.
   */
  @NonNull
  public final FragmentContainerView avatar;

  /**
   * Both inputs are the same AUICommonLoginEdittext type and differ only by their ids.
   */
  @NonNull
  public final AUICommonLoginEdittext nickName;

  @NonNull
  public final AUICommonLoginEdittext userNo;

  @NonNull
  public final TextView nextStep;

  public FillInfoBinding(@NonNull LinearLayout rootView, @NonNull FragmentContainerView avatar, @NonNull AUICommonLoginEdittext nickName, @NonNull AUICommonLoginEdittext userNo, @NonNull TextView nextStep) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nickName = nickName;
    this.userNo = userNo;
    this.nextStep = nextStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FillInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, its layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; addView does the attaching before bind.
    View root = inflater.inflate(R.layout.auimain_fragment_register_fill_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the block; with the avatar present but the nickname absent, id
    // is fragment_register_fill_info_nick_name and the message names it.
    missingId: {
      id = R.id.fragment_register_fill_info_avatar;
      FragmentContainerView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_info_nick_name;
      AUICommonLoginEdittext nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_info_user_no;
      AUICommonLoginEdittext userNo = ViewBindings.findChildViewById(rootView, id);
      if (userNo == null) {
        break missingId;
      }

      id = R.id.fragment_register_fill_info_next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type makes this cast throw.
      return new FillInfoBinding((LinearLayout) rootView, avatar, nickName, userNo, nextStep);
    }
    // getResourceName converts the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
