/*
 * Binds the union search screen: a LinearLayout root with an AUITabLayout, an AUISearchView and a
 * ViewPager2. Both inflate forms build the layout detached and pass it to bind; the one-argument
 * form does so with no parent. bind resolves the three ids in order and throws, naming the first
 * one missing.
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
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITabLayout;

public final class UnionSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AUITabLayout tabLayout;

  @NonNull
  public final AUISearchView unionSearch;

  @NonNull
  public final ViewPager2 viewPager;

  public UnionSearchBinding(@NonNull LinearLayout root, @NonNull AUITabLayout tabLayout,
      @NonNull AUISearchView unionSearch, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.unionSearch = unionSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static UnionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the inflater has no parent from which to build
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_activity_union_search, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tab_layout;
      AUITabLayout tabLayout = (AUITabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.union_search;
      AUISearchView unionSearch = (AUISearchView) ViewBindings.findChildViewById(rootView, id);
      if (unionSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // If another class carries this id, the ViewPager2 cast throws ClassCastException before the
      // null check runs.
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new UnionSearchBinding((LinearLayout) rootView, tabLayout, unionSearch, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
