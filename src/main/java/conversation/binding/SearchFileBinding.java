/*
 * Binds a file row of the chat search results: a RelativeLayout root with an icon, a name
 * container and four TextViews for description, name, size and update time. inflate creates the
 * row detached, optionally attaches it, and passes it to bind, which looks the six views up by id
 * in a fixed order and builds the binding or throws naming the first id not found.
 */
package conversation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auiconversation.R;

public final class SearchFileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final LinearLayout fileNameLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView updateTime;

  /**
   * The parameter order (icon, name layout, then the four TextViews) differs from the field order,
   * and bind's call must follow it; desc, fileName, fileSize and updateTime share a type, so a
   * misordered call compiles but binds the wrong views.
   */
  public SearchFileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fileIcon,
      @NonNull LinearLayout fileNameLayout, @NonNull TextView desc,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.desc = desc;
    this.fileIcon = fileIcon;
    this.fileNameLayout = fileNameLayout;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.auiconversation_layout_chat_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFileBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched at each step, so a break reports the first missing view, e.g.
    // tv_file_size when the earlier four are present; tv_update_time is then skipped.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      LinearLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // The cast throws if the row's root is not a RelativeLayout.
      return new SearchFileBinding((RelativeLayout) rootView, fileIcon, fileNameLayout,
          desc, fileName, fileSize, updateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
