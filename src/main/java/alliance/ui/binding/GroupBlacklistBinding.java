/*
 * Binds a blacklist screen on a ConstraintLayout root: a title bar, a pull-to-refresh blacklist, a
 * search box with its own result list and empty state, a selection list with dividers, and two
 * ConstraintLayout Group views. The one-argument inflate delegates to the three-argument one,
 * which inflates detached and calls bind. bind resolves nineteen children by id in field order,
 * reuses the root as container, and wraps the empty-state view in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.pulltorefreshlayout.PullRefreshLayout;
import ui.binding.EmptyLayoutBinding;

public final class GroupBlacklistBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final CheckBox allCheckedBox;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it on
   * this field changes those views together.
   */
  public final Group allCheckedGroup;

  public final TextView allCheckedTv;

  public final RecyclerView blackList;

  /**
   * Same object as rootView. bind takes it by cast because the child lookup never matches the
   * root.
   */
  public final ConstraintLayout container;

  public final PullRefreshLayout blacklistRefreshLayout;

  public final View checkViewContainer;

  public final View removeBlackListBg;

  public final ImageView removeBlackListBtn;

  public final Group removeBlackListGroup;

  public final View removeBlackListLine;

  public final TextView removeBlackListTv;

  public final TextView searchCancelTv;

  /**
   * Holds a nested binding over the empty-state view rather than the view itself, so that view's
   * parts are reached through this binding.
   */
  public final EmptyLayoutBinding searchEmptyLayout;

  public final AUISearchView searchLayout;

  public final RecyclerView searchList;

  public final RecyclerView selectList;

  public final View selectListBottomDivider;

  public final View selectListTopDivider;

  public final AUITitleBar titleBar;

  public GroupBlacklistBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox allCheckedBox,
      @NonNull Group allCheckedGroup, @NonNull TextView allCheckedTv,
      @NonNull RecyclerView blackList, @NonNull ConstraintLayout container,
      @NonNull PullRefreshLayout blacklistRefreshLayout, @NonNull View checkViewContainer,
      @NonNull View removeBlackListBg, @NonNull ImageView removeBlackListBtn,
      @NonNull Group removeBlackListGroup, @NonNull View removeBlackListLine,
      @NonNull TextView removeBlackListTv, @NonNull TextView searchCancelTv,
      @NonNull EmptyLayoutBinding searchEmptyLayout, @NonNull AUISearchView searchLayout,
      @NonNull RecyclerView searchList, @NonNull RecyclerView selectList,
      @NonNull View selectListBottomDivider, @NonNull View selectListTopDivider,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.allCheckedBox = allCheckedBox;
    this.allCheckedGroup = allCheckedGroup;
    this.allCheckedTv = allCheckedTv;
    this.blackList = blackList;
    this.container = container;
    this.blacklistRefreshLayout = blacklistRefreshLayout;
    this.checkViewContainer = checkViewContainer;
    this.removeBlackListBg = removeBlackListBg;
    this.removeBlackListBtn = removeBlackListBtn;
    this.removeBlackListGroup = removeBlackListGroup;
    this.removeBlackListLine = removeBlackListLine;
    this.removeBlackListTv = removeBlackListTv;
    this.searchCancelTv = searchCancelTv;
    this.searchEmptyLayout = searchEmptyLayout;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.selectList = selectList;
    this.selectListBottomDivider = selectListBottomDivider;
    this.selectListTopDivider = selectListTopDivider;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attach false, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself is returned. parent, when given, is used only to build
    // layout parameters for the root. attachToParent then adds the root by hand, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.auigroup_activity_group_blacklist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupBlacklistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    missingId: {
      // Lookups follow field order. When several ids are missing, the message names the first one
      // in this sequence.
      id = R.id.all_checked_box;
      CheckBox allCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedBox == null) {
        break missingId;
      }

      id = R.id.all_checked_group;
      Group allCheckedGroup = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedGroup == null) {
        break missingId;
      }

      id = R.id.all_checked_tv;
      TextView allCheckedTv = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedTv == null) {
        break missingId;
      }

      id = R.id.black_list;
      RecyclerView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      // The container is the root itself, cast partway through the sequence. A root of another
      // type throws ClassCastException here, but only after the four earlier lookups have
      // succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.blacklist_refresh_layout;
      PullRefreshLayout blacklistRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (blacklistRefreshLayout == null) {
        break missingId;
      }

      id = R.id.check_view_container;
      View checkViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkViewContainer == null) {
        break missingId;
      }

      id = R.id.remove_black_list_bg;
      View removeBlackListBg = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackListBg == null) {
        break missingId;
      }

      id = R.id.remove_black_list_btn;
      ImageView removeBlackListBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackListBtn == null) {
        break missingId;
      }

      id = R.id.remove_black_list_group;
      Group removeBlackListGroup = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackListGroup == null) {
        break missingId;
      }

      id = R.id.remove_black_list_line;
      View removeBlackListLine = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackListLine == null) {
        break missingId;
      }

      id = R.id.remove_black_list_tv;
      TextView removeBlackListTv = ViewBindings.findChildViewById(rootView, id);
      if (removeBlackListTv == null) {
        break missingId;
      }

      id = R.id.search_cancel_tv;
      TextView searchCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (searchCancelTv == null) {
        break missingId;
      }

      id = R.id.search_empty_layout;
      // The empty-state view is found as a plain View and checked for null before it is bound, so
      // a missing view is reported under its own id.
      View searchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyLayout == null) {
        break missingId;
      }
      // The nested binding is built from the empty-state view alone, not from the whole screen.
      EmptyLayoutBinding binding_searchEmptyLayout = EmptyLayoutBinding.bind(searchEmptyLayout);

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.select_list_bottom_divider;
      View selectListBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectListBottomDivider == null) {
        break missingId;
      }

      id = R.id.select_list_top_divider;
      View selectListTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectListTopDivider == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // container and rootView receive the same object, and the nested binding takes the slot of
      // the raw empty-state view.
      return new GroupBlacklistBinding((ConstraintLayout) rootView, allCheckedBox, allCheckedGroup,
          allCheckedTv, blackList, container, blacklistRefreshLayout, checkViewContainer,
          removeBlackListBg, removeBlackListBtn, removeBlackListGroup, removeBlackListLine,
          removeBlackListTv, searchCancelTv, binding_searchEmptyLayout, searchLayout, searchList,
          selectList, selectListBottomDivider, selectListTopDivider, titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if only
    // title_bar is missing, every earlier check passes and the message names title_bar's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
