/*
 * Wraps the views of the announcement list layout in one object of typed, non-null fields. inflate
 * builds the view tree and hands its root to bind. bind finds four required children by id and
 * passes them, with the root, to the constructor. If any child is absent, bind throws a
 * NullPointerException naming the first id it failed to find, so a caller gets either a full
 * binding or none.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

/**
 * ViewBinding for {@code auigroup_fragment_check_group_announce_list.xml}.
 */
public final class AnnounceListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so the layout's top
   * element must be one or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final AUIBounceScrollView listLayout;

  @NonNull
  public final RecyclerView announceList;

  @NonNull
  public final AUITitleBar titleBar;

  public AnnounceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull AUIBounceScrollView listLayout, @NonNull RecyclerView announceList,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.listLayout = listLayout;
    this.announceList = announceList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent turn the root's layout attributes into
    // layout parameters. Attaching is done by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.auigroup_fragment_check_group_announce_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. When a break leaves this block, id holds the id
    // that was not found, and no later id is checked.
    missingId: {
      id = R.id.fragment_announce_list_add;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.fragment_announce_list_layout;
      AUIBounceScrollView listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.fragment_announce_list_rv;
      RecyclerView announceList = ViewBindings.findChildViewById(rootView, id);
      if (announceList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AnnounceListBinding((LinearLayout) rootView, addButton, listLayout, announceList,
          titleBar);
    }
    // Reached only by a break. Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
