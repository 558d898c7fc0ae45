/*
 * Binds the friend list layout: a select-all row, two lists, a search view and the root. inflate
 * builds the tree and delegates to bind. bind finds five children by id and reuses the root for
 * container. The binding is returned only when every lookup succeeds. Otherwise a
 * NullPointerException carries the resource name of the first missing id.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUISearchView;

/**
 * ViewBinding for {@code auialliance_fragment_friend_list.xml}.
 */
public final class FriendListBinding2 implements ViewBinding {
  /**
   * Cast from the view passed to bind. It is the same object that is stored in container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox allCheckedBox;

  @NonNull
  public final LinearLayout allCheckedLayout;

  @NonNull
  public final RecyclerView friendList;

  /**
   * Not searched for by id, so it can never be the cause of the missing-view error. Code that
   * changes container changes rootView too.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AUISearchView searchLayout;

  @NonNull
  public final RecyclerView selectList;

  /**
   * Both rootView and container receive the same LinearLayout from bind. The constructor does not
   * check that they match.
   */
  public FriendListBinding2(@NonNull LinearLayout rootView, @NonNull CheckBox allCheckedBox,
      @NonNull LinearLayout allCheckedLayout, @NonNull RecyclerView friendList,
      @NonNull LinearLayout container, @NonNull AUISearchView searchLayout,
      @NonNull RecyclerView selectList) {
    this.rootView = rootView;
    this.allCheckedBox = allCheckedBox;
    this.allCheckedLayout = allCheckedLayout;
    this.friendList = friendList;
    this.container = container;
    this.searchLayout = searchLayout;
    this.selectList = selectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters without attaching. addView below then attaches
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.auialliance_fragment_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_checked_box;
      CheckBox allCheckedBox = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedBox == null) {
        break missingId;
      }

      id = R.id.all_checked_layout;
      LinearLayout allCheckedLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCheckedLayout == null) {
        break missingId;
      }

      id = R.id.friend_list;
      RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      // The root view also serves as the container
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.search_layout;
      AUISearchView searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The last lookup. If only this list is absent, every earlier one has passed and id names
      // the select list in the message.
      id = R.id.select_list;
      RecyclerView selectList = ViewBindings.findChildViewById(rootView, id);
      if (selectList == null) {
        break missingId;
      }

      return new FriendListBinding2((LinearLayout) rootView, allCheckedBox, allCheckedLayout,
          friendList, container, searchLayout, selectList);
    }
    // Reached only through a break. id still holds the failed id, so this name refers to that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
