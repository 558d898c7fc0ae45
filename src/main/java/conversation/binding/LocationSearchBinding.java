/*
 * Binds the location search screen: a FrameLayout root holding a location list area, a
 * RecyclerView for results, a search placeholder, a search field and an empty-state image and
 * text. inflate builds the tree and calls bind, which looks each of the six children up in a fixed
 * order and stops at the first absent one, reporting its resource name. The binding only holds the
 * found views; nothing here changes their visibility or contents.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;
import mi.ak.uicore.widget.AUISearchView;

public final class LocationSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final LinearLayout searchPlaceholder;

  @NonNull
  public final AUISearchView searchEditText;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  public LocationSearchBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout locationLayout, @NonNull RecyclerView locationRecyclerView,
      @NonNull LinearLayout searchPlaceholder, @NonNull AUISearchView searchEditText,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.locationLayout = locationLayout;
    this.locationRecyclerView = locationRecyclerView;
    this.searchPlaceholder = searchPlaceholder;
    this.searchEditText = searchEditText;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attaching happens only through addView when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.auiconversation_fragment_location_get_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationSearchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so with several children absent the error names the earliest
      // one, here the location layout before the RecyclerView.
      id = R.id.auiconversation_activity_location_layout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.auiconversation_activity_location_rv;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.auiconversation_activity_location_search_placeholder;
      LinearLayout searchPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceholder == null) {
        break missingId;
      }

      id = R.id.auiconversation_location_search_et;
      AUISearchView searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The two empty-state views are required like the rest; a layout lacking either one makes
      // bind throw rather than return a partial binding.
      id = R.id.empty_image;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast to FrameLayout throws
      // ClassCastException if the layout's root is another type.
      return new LocationSearchBinding((FrameLayout) rootView, locationLayout, locationRecyclerView,
          searchPlaceholder, searchEditText, emptyImage, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
