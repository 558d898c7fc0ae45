/*
 * Holds the views of the group-choosing layout, each found once and checked so that every field is
 * non-null. inflate creates the layout and passes its root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding from them or throws when one is
 * missing. getRoot hands the root back for the caller to show.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

/**
 * Binding for auialliance_fragment_group_choose: the bought and recommended group lists and their buttons.
 */
public final class GroupChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PullRefreshLayout allianceChooseGroupRefreshLayout;

  @NonNull
  public final RecyclerView allianceChooseGroupBoughtRv;

  @NonNull
  public final TextView allianceChooseGroupBoughtToBuy;

  @NonNull
  public final ImageView allianceChooseGroupBigBuyIv;

  @NonNull
  public final RecyclerView allianceChooseGroupRecommendRv;

  @NonNull
  public final TextView allianceChooseGroupNextStep;

  @NonNull
  public final TextView allianceChooseGroupSkip;

  /**
   * Stores the views exactly as given without checking them; bind is the path that verifies they
   * exist.
   */
  public GroupChooseBinding(@NonNull LinearLayout rootView,
      @NonNull PullRefreshLayout allianceChooseGroupRefreshLayout,
      @NonNull RecyclerView allianceChooseGroupBoughtRv,
      @NonNull TextView allianceChooseGroupBoughtToBuy,
      @NonNull ImageView allianceChooseGroupBigBuyIv,
      @NonNull RecyclerView allianceChooseGroupRecommendRv,
      @NonNull TextView allianceChooseGroupNextStep,
      @NonNull TextView allianceChooseGroupSkip) {
    this.rootView = rootView;
    this.allianceChooseGroupRefreshLayout = allianceChooseGroupRefreshLayout;
    this.allianceChooseGroupBoughtRv = allianceChooseGroupBoughtRv;
    this.allianceChooseGroupBoughtToBuy = allianceChooseGroupBoughtToBuy;
    this.allianceChooseGroupBigBuyIv = allianceChooseGroupBigBuyIv;
    this.allianceChooseGroupRecommendRv = allianceChooseGroupRecommendRv;
    this.allianceChooseGroupNextStep = allianceChooseGroupNextStep;
    this.allianceChooseGroupSkip = allianceChooseGroupSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout's own root, even when parent is
    // given, so bind receives the LinearLayout. parent still supplies the layout params, and the
    // view is attached by hand afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.auialliance_fragment_group_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChooseBinding bind(@NonNull View rootView) {
    // id always holds the id of the view just looked up, so after a break it names the view that
    // was missing.
    int id;
    // Each break leaves this labelled block and falls through to the throw below; the return
    // inside runs only when all seven lookups succeed.
    missingId: {
      id = R.id.alliance_choose_group_refresh_layout;
      // findChildViewById searches the views below the root, not the root itself, and yields null
      // when no view has the id.
      PullRefreshLayout allianceChooseGroupRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupRefreshLayout == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_bought_rv;
      RecyclerView allianceChooseGroupBoughtRv = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupBoughtRv == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_bought_to_buy;
      TextView allianceChooseGroupBoughtToBuy = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupBoughtToBuy == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_big_buy_iv;
      ImageView allianceChooseGroupBigBuyIv = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupBigBuyIv == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_recommend_rv;
      RecyclerView allianceChooseGroupRecommendRv = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupRecommendRv == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_next_step;
      TextView allianceChooseGroupNextStep = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupNextStep == null) {
        break missingId;
      }

      id = R.id.alliance_choose_group_skip;
      TextView allianceChooseGroupSkip = ViewBindings.findChildViewById(rootView, id);
      if (allianceChooseGroupSkip == null) {
        break missingId;
      }

      // The root is cast, so a layout whose top view is not a LinearLayout fails here with
      // ClassCastException even when every child is present.
      return new GroupChooseBinding((LinearLayout) rootView, allianceChooseGroupRefreshLayout, allianceChooseGroupBoughtRv, allianceChooseGroupBoughtToBuy, allianceChooseGroupBigBuyIv, allianceChooseGroupRecommendRv, allianceChooseGroupNextStep, allianceChooseGroupSkip);
    }
    // getResourceName gives the full package:type/entry name. For example, if the bought list is
    // absent, the lookups stopped with id set to R.id.alliance_choose_group_bought_rv, and the
    // message ends in id/alliance_choose_group_bought_rv prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
