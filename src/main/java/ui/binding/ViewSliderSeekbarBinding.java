/*
 * Binds a slider: a LinearLayout root holding a SeekBar and a LinearLayout that holds text.
 * inflate builds the view tree and calls bind, which checks the two children in order. bind then
 * returns a binding with both set, or throws for the first one it cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.uicore.R;

public final class ViewSliderSeekbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout textLayout;

  public ViewSliderSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSliderSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent; attachToParent then
    // adds it, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.auicore_view_slider_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSliderSeekbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // The SeekBar is checked first, so if both children are missing the error names the
      // SeekBar's ID.
      id = R.id.view_slider_seekbar_content;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.view_slider_seekbar_text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // Both children exist at this point; the root must also be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ViewSliderSeekbarBinding((LinearLayout) rootView, seekBar, textLayout);
    }
    // id is the ID of whichever lookup broke out: the SeekBar's if the first one failed, otherwise
    // the text layout's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
