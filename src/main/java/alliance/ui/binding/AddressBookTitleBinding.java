/*
 * Wraps a FrameLayout row layout that holds one TextView. inflate builds the view tree from the
 * layout and passes it to bind, which looks up the text view and keeps it and the root in final
 * fields, so callers skip repeated lookups.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;

public final class AddressBookTitleBinding implements ViewBinding {

  public final FrameLayout rootView;

  public final TextView titleContent;

  public AddressBookTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleContent) {
    this.rootView = rootView;
    this.titleContent = titleContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root rather than the parent.
    // Attaching, when asked, is done by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.auialliance_vh_address_book_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookTitleBinding bind(@NonNull View rootView) {
    int id = R.id.title_content;
    // findChildViewById searches only the root's descendants. A layout without this id gives null,
    // and bind then stops with a NullPointerException.
    TextView titleContent = ViewBindings.findChildViewById(rootView, id);
    if (titleContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AddressBookTitleBinding((FrameLayout) rootView, titleContent);
  }
}
