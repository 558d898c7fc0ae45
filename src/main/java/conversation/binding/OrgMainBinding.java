/*
 * Binds the organisation main screen: a LinearLayout root with a title bar, a network tip view, a
 * pull-to-refresh container, two RecyclerViews, a create button, and the text and layout views of
 * an organisation list header. inflate builds the tree from the layout and hands the root to bind,
 * which resolves all eleven children one by one before constructing the binding. The lookups share
 * one id variable, so the lookup that fails is the last to assign it and its id names the error.
 * The binding holds references only and adds no listeners or state of its own.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.auiconversation.widget.AUIMainTitleBar;
import mi.ak.uicore.widget.AUITopTipsView;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

public final class OrgMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout createOrgButton;

  @NonNull
  public final RecyclerView listItem;

  @NonNull
  public final LinearLayout orgListTitleLayout;

  @NonNull
  public final AUIMainTitleBar mainTitleBar;

  @NonNull
  public final AUITopTipsView netTip;

  @NonNull
  public final TextView orgListContent;

  @NonNull
  public final ConstraintLayout orgListLayout;

  @NonNull
  public final RecyclerView orgListRecyclerView;

  @NonNull
  public final TextView orgListTitle;

  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvConfigCount;

  /**
   * Every argument is stored as passed; the constructor does not check them, so callers that
   * bypass bind must supply non-null views themselves.
   */
  public OrgMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout createOrgButton,
      @NonNull RecyclerView listItem, @NonNull LinearLayout orgListTitleLayout,
      @NonNull AUIMainTitleBar mainTitleBar, @NonNull AUITopTipsView netTip,
      @NonNull TextView orgListContent, @NonNull ConstraintLayout orgListLayout,
      @NonNull RecyclerView orgListRecyclerView, @NonNull TextView orgListTitle,
      @NonNull PullRefreshLayout refreshLayout, @NonNull TextView tvConfigCount) {
    this.rootView = rootView;
    this.createOrgButton = createOrgButton;
    this.listItem = listItem;
    this.orgListTitleLayout = orgListTitleLayout;
    this.mainTitleBar = mainTitleBar;
    this.netTip = netTip;
    this.orgListContent = orgListContent;
    this.orgListLayout = orgListLayout;
    this.orgListRecyclerView = orgListRecyclerView;
    this.orgListTitle = orgListTitle;
    this.refreshLayout = refreshLayout;
    this.tvConfigCount = tvConfigCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses parent for layout params only; with attachToParent true the root is added
    // through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.auiconversation_fragment_org_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Children are resolved in this order, create button first and tv_config_count last; for
      // example, if net_tip and refresh_layout are both absent, the error names net_tip.
      id = R.id.create_org_btn;
      LinearLayout createOrgButton = ViewBindings.findChildViewById(rootView, id);
      if (createOrgButton == null) {
        break missingId;
      }

      id = R.id.list_item;
      RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.ll_org_list_title;
      LinearLayout orgListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgListTitleLayout == null) {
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

      id = R.id.org_list_content;
      TextView orgListContent = ViewBindings.findChildViewById(rootView, id);
      if (orgListContent == null) {
        break missingId;
      }

      // Found by searching below the root, not under the list title layout, so it only has to be a
      // ConstraintLayout somewhere in the inflated tree.
      id = R.id.org_list_layout;
      ConstraintLayout orgListLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgListLayout == null) {
        break missingId;
      }

      id = R.id.org_list_rv;
      RecyclerView orgListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orgListRecyclerView == null) {
        break missingId;
      }

      id = R.id.org_list_title;
      TextView orgListTitle = ViewBindings.findChildViewById(rootView, id);
      if (orgListTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_config_count;
      TextView tvConfigCount = ViewBindings.findChildViewById(rootView, id);
      if (tvConfigCount == null) {
        break missingId;
      }

      // All eleven views were found; the root cast to LinearLayout fails with ClassCastException
      // when the layout's root is another type.
      return new OrgMainBinding((LinearLayout) rootView, createOrgButton, listItem,
          orgListTitleLayout, mainTitleBar, netTip, orgListContent, orgListLayout,
          orgListRecyclerView, orgListTitle, refreshLayout, tvConfigCount);
    }
    // id still holds the failing lookup's value here; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
