/*
 * Binds the group read-member dialog layout: a LinearLayout root holding an AUITabLayout and a
 * ViewPager2, exposed as final fields. inflate creates the layout detached, attaches it only if
 * asked, and hands the root to bind, which finds both views by id or throws with the first missing
 * id's resource name.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUITabLayout;

public final class GroupReadMemberDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AUITabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public GroupReadMemberDialogBinding(@NonNull LinearLayout rootView, @NonNull AUITabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupReadMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since addView is called on it.
    View root = inflater.inflate(R.layout.auiconversation_dialog_group_read_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupReadMemberDialogBinding bind(@NonNull View rootView) {
    int id;
    // If tab_layout is absent the break fires before view_pager is looked up, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.tab_layout;
      AUITabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new GroupReadMemberDialogBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
