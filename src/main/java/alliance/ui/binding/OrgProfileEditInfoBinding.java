/*
 * Exposes the organisation profile edit screen: a fragment container for content, a next-step text
 * view and a title bar under a LinearLayout root. inflate inflates the layout detached, optionally
 * attaches it, and hands the root to bind. bind resolves the three children in order, returning a
 * binding only when all are found, and otherwise throws with the name of the first absent id. The
 * resulting fields are final and non-null.
 */
package alliance.ui.binding;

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

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class OrgProfileEditInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final AUITitleBar titleBar;

  public OrgProfileEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView content, @NonNull TextView nextStep,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.nextStep = nextStep;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgProfileEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the new root, which bind casts. Passing true would
    // hand parent to bind instead.
    View root = inflater.inflate(R.layout.auiorg_fragment_org_profile_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgProfileEditInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three lookups run in order, content first and title_bar last. If content is missing, the
    // later two are never tried and the message names content.
    missingId: {
      id = R.id.content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Constructor arguments follow the order the fields are declared in. The root must be a
      // LinearLayout for the cast.
      return new OrgProfileEditInfoBinding((LinearLayout) rootView, content, nextStep, titleBar);
    }
    // Only a break reaches this line, so id here is the id whose lookup returned null, converted
    // to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
