/*
 * Binds the chat search screen. inflate creates auiconversation_activity_chat_search, and bind
 * resolves the search view, the tab layout and the ViewPager2 under a LinearLayout root, throwing
 * with the first missing ID otherwise. The tab layout and pager are exposed as separate fields,
 * and pairing tabs with pages is left to the caller.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITabLayout;

public final class ActivityChatSearchBinding implements ViewBinding {
  /**
   * 导航搜索
   */
  public final AUISearchView chatSearch;

  public final AUITabLayout tabLayout;

  public final ViewPager2 viewPager;

  @NonNull
  public final LinearLayout rootView;

  public ActivityChatSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AUISearchView chatSearch, @NonNull AUITabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.chatSearch = chatSearch;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches manually, so bind receives the new root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.auiconversation_activity_chat_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSearchBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it is the one that was not found, checked
    // in the order chat_search, tab_layout, view_pager.
    int id;
    missingId: {
      id = R.id.chat_search;
      AUISearchView chatSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatSearch == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityChatSearchBinding((LinearLayout) rootView, chatSearch, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
