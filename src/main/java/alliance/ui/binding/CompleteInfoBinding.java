/*
 * Wraps the complete-info screen under a LinearLayout root: a fragment container for content, a
 * next-step text view and a title bar. inflate builds the tree and passes the root to bind. bind
 * resolves the three children in order, builds the binding once all are found, and otherwise
 * throws an exception naming the first missing id. Because the fields are final and set only in
 * the constructor, a binding never refers to views from two different trees.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class CompleteInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView content;

  /**
   * nextStep is typed as a plain TextView, so any TextView subclass in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final TextView nextStep;

  @NonNull
  public final AUITitleBar titleBar;

  public CompleteInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView content, @NonNull TextView nextStep,
      @NonNull AUITitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.nextStep = nextStep;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater must not attach here, because with true it would return parent, and bind would
    // then search parent's children instead of this layout's.
    View root = inflater.inflate(R.layout.auialliance_fragment_complete_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if content and nextStep are found but title_bar is absent, control leaves the block
    // with id set to title_bar, and the exception names that entry.
    missingId: {
      id = R.id.alliance_complete_info_content;
      FragmentContainerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.alliance_complete_info_next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title_bar;
      AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new CompleteInfoBinding((LinearLayout) rootView, content, nextStep, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
