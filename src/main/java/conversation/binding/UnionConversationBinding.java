/*
 * Gives typed access to a screen layout whose LinearLayout root holds a RecyclerView, an
 * AUIMainTitleBar, an AUITopTipsView, a PullRefreshLayout and an AUIUnionTipsView. inflate creates
 * the tree from the layout resource and passes it to bind. bind looks up those five IDs in order
 * and either builds the binding or throws naming the first missing one. getRoot then returns the
 * LinearLayout that contains them.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUIMainTitleBar;
import mi.ak.auiconversation.widget.AUIUnionTipsView;
import mi.ak.uicore.widget.AUITopTipsView;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class UnionConversationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView conversationList;

  @NonNull
  public final AUIMainTitleBar mainTitleBar;

  @NonNull
  public final AUITopTipsView netTip;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final AUIUnionTipsView unionTips;

  /**
   * Stores the views as given; only bind ties each field to its ID, so callers using the
   * constructor directly must pass matching views.
   */
  public UnionConversationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conversationList, @NonNull AUIMainTitleBar mainTitleBar,
      @NonNull AUITopTipsView netTip, @NonNull PullRefreshLayout refreshLayout,
      @NonNull AUIUnionTipsView unionTips) {
    this.rootView = rootView;
    this.conversationList = conversationList;
    this.mainTitleBar = mainTitleBar;
    this.netTip = netTip;
    this.refreshLayout = refreshLayout;
    this.unionTips = unionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionConversationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the
    // returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.auiconversation_fragment_union_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionConversationBinding bind(@NonNull View rootView) {
    int id;
    // The order is conversation_list, main_title_bar, net_tip, refresh_layout, union_tips; id is
    // updated before each lookup, so a break reports the one that failed.
    missingId: {
      id = R.id.conversation_list;
      RecyclerView conversationList = ViewBindings.findChildViewById(rootView, id);
      if (conversationList == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      AUIMainTitleBar mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.net_tip;
      AUITopTipsView netTip = ViewBindings.findChildViewById(rootView, id);
      if (netTip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.union_tips;
      AUIUnionTipsView unionTips = ViewBindings.findChildViewById(rootView, id);
      if (unionTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-view error.
      return new UnionConversationBinding((LinearLayout) rootView, conversationList, mainTitleBar,
          netTip, refreshLayout, unionTips);
    }
    // Reached only through a break; the exception message carries the resource name of the failed
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
