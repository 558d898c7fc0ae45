/*
 * Binds the resource choose screen: a LinearLayout root holding a pull-to-refresh layout, a
 * resource list, a has-bought section, a go-shop section with its label, and next-step and skip
 * labels. inflate creates the tree and hands the root to bind. bind resolves seven children by id
 * in a fixed order and builds the binding only if all are found. A missing child ends binding with
 * a NullPointerException naming its id, and no partial binding is returned.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.auialliance.R;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;
import mi.ak.uicore.widget.round.RoundLinearLayout;

public final class ResourceChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView resourceList;

  /**
   * goShopLayout and goShopText are resolved by separate ids, so the layout must declare both.
   */
  @NonNull
  public final RoundLinearLayout goShopLayout;

  @NonNull
  public final TextView goShopText;

  @NonNull
  public final LinearLayout hasBoughtLayout;

  @NonNull
  public final TextView nextStepText;

  /**
   * The binding only stores this reference; any refresh behaviour is set up by the code that uses
   * the binding.
   */
  @NonNull
  public final PullRefreshLayout refreshLayout;

  @NonNull
  public final TextView skipText;

  public ResourceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resourceList, @NonNull RoundLinearLayout goShopLayout,
      @NonNull TextView goShopText, @NonNull LinearLayout hasBoughtLayout,
      @NonNull TextView nextStepText, @NonNull PullRefreshLayout refreshLayout,
      @NonNull TextView skipText) {
    this.rootView = rootView;
    this.resourceList = resourceList;
    this.goShopLayout = goShopLayout;
    this.goShopText = goShopText;
    this.hasBoughtLayout = hasBoughtLayout;
    this.nextStepText = nextStepText;
    this.refreshLayout = refreshLayout;
    this.skipText = skipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params but never attaches; the branch below does that
    // once when asked.
    View root = inflater.inflate(R.layout.auialliance_fragment_resource_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResourceChooseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // The order is bought_rv, go_shop_layout, go_shop_tv, has_bought_layout, next_step,
    // refresh_layout, skip; for a layout missing both next_step and skip, the error names
    // next_step.
    missingId: {
      id = R.id.alliance_choose_resource_bought_rv;
      RecyclerView resourceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resourceList == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_go_shop_layout;
      RoundLinearLayout goShopLayout = (RoundLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (goShopLayout == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_go_shop_tv;
      TextView goShopText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goShopText == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_has_bought_layout;
      LinearLayout hasBoughtLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasBoughtLayout == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_next_step;
      TextView nextStepText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextStepText == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_refresh_layout;
      // Like every lookup here, the cast requires this id to map to the declared widget type;
      // otherwise a ClassCastException is thrown before the null check runs.
      PullRefreshLayout refreshLayout = (PullRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.alliance_choose_resource_skip;
      TextView skipText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast requires a LinearLayout root.
      return new ResourceChooseBinding((LinearLayout) rootView, resourceList, goShopLayout,
          goShopText, hasBoughtLayout, nextStepText, refreshLayout, skipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
