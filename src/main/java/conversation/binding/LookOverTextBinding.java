/*
 * Binds a text-viewing layout whose root is a ScrollView wrapping a FrameLayout and a TextView.
 * inflate creates the view, optionally attaches it, and passes it to bind, which finds the
 * container and the text view by id. The scrollContent field is not looked up: it is the same
 * ScrollView object as rootView, exposed under a second name.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class LookOverTextBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvContent;

  public LookOverTextBinding(@NonNull ScrollView rootView, @NonNull FrameLayout flContainer,
      @NonNull ScrollView scrollContent, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.scrollContent = scrollContent;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LookOverTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookOverTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auiconversation_layout_look_over_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookOverTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the container id. If the root is not a ScrollView, the
      // cast throws ClassCastException instead of the missing-view error.
      ScrollView scrollContent = (ScrollView) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Both rootView and scrollContent receive the same cast root, so changes made through either
      // field act on one single view.
      return new LookOverTextBinding((ScrollView) rootView, flContainer, scrollContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
