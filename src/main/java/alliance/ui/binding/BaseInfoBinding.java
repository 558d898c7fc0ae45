/*
 * Collects the base-info screen's views under a FrameLayout root: two fragment containers for
 * avatar and cover, two AUICommonEditText fields for name and intro, and two text views. inflate
 * creates the tree from the layout resource and hands the root to bind. bind checks the six
 * children in order and either builds the binding or stops at the first absent one with a
 * NullPointerException. Once construction succeeds, callers can use every final field without null
 * checks.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;

public final class BaseInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView avatarContent;

  @NonNull
  public final FragmentContainerView coverContent;

  /**
   * The field types are fixed, so the layout must declare an AUICommonEditText under each edit id.
   * A plain EditText there would make the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final AUICommonEditText introEdit;

  @NonNull
  public final AUICommonEditText nameEdit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView allianceIntroduce;

  public BaseInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView avatarContent,
      @NonNull FragmentContainerView coverContent, @NonNull AUICommonEditText introEdit,
      @NonNull AUICommonEditText nameEdit, @NonNull TextView title,
      @NonNull TextView allianceIntroduce) {
    this.rootView = rootView;
    this.avatarContent = avatarContent;
    this.coverContent = coverContent;
    this.introEdit = introEdit;
    this.nameEdit = nameEdit;
    this.title = title;
    this.allianceIntroduce = allianceIntroduce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so that inflate returns the new root itself. Attaching is
    // then done separately, only when asked for.
    View root = inflater.inflate(R.layout.auialliance_fragment_base_info, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // findChildViewById calls findViewById on each direct child of the root, so a view nested at
    // any depth below a child is found, but the root itself is never matched.
    missingId: {
      id = R.id.auialliance_fragment_base_info_avatar_content;
      FragmentContainerView avatarContent = ViewBindings.findChildViewById(rootView, id);
      if (avatarContent == null) {
        break missingId;
      }

      id = R.id.auialliance_fragment_base_info_cover_content;
      FragmentContainerView coverContent = ViewBindings.findChildViewById(rootView, id);
      if (coverContent == null) {
        break missingId;
      }

      id = R.id.auialliance_fragment_base_info_intro_et;
      AUICommonEditText introEdit = ViewBindings.findChildViewById(rootView, id);
      if (introEdit == null) {
        break missingId;
      }

      id = R.id.auialliance_fragment_base_info_name_et;
      AUICommonEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.auialliance_fragment_base_info_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alliance_introduce;
      TextView allianceIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (allianceIntroduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Otherwise it fails only after all
      // six lookups have succeeded.
      return new BaseInfoBinding((FrameLayout) rootView, avatarContent, coverContent, introEdit,
          nameEdit, title, allianceIntroduce);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
