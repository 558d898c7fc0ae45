/*
 * Gives typed access to the two children of the announcement add-or-edit screen, a text field and
 * a title bar, under a LinearLayout root. inflate builds the view tree and passes its root to
 * bind, which looks up each child by id in a fixed order. bind either returns a binding whose
 * fields are all set or throws an exception naming the first id it could not find.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class AnnounceAddOrEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final AUITitleBar titleBar;

  public AnnounceAddOrEditBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEdit,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnounceAddOrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false because inflate would otherwise return parent rather than
    // the new root, and bind would then look in the wrong view. Attaching is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.auigroup_fragment_announce_add_or_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnounceAddOrEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of the block with id still holding the view being sought. For
    // example, if the edit text is found but title_bar is not, the message names title_bar.
    missingId: {
      id = R.id.fragment_add_edit_content_et;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new AnnounceAddOrEditBinding((LinearLayout) rootView, contentEdit, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
