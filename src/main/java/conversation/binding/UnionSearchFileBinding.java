/*
 * Binds one file result row from auiconversation_layout_union_search_file: an icon, a name
 * container, and texts for the file name, description, size and update time, under a
 * RelativeLayout root. bind resolves the six children in order and constructs the binding only if
 * all are present. Otherwise it throws with the resource name of the first missing ID.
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

public final class UnionSearchFileBinding implements ViewBinding {
  public final ImageView ivFileIcon;

  /**
   * Located separately from tvFileName. Because lookups search all descendants, each view is found
   * whether or not the name text sits inside this layout.
   */
  public final LinearLayout llFileName;

  public final TextView tvDesc;

  public final TextView tvFileName;

  public final TextView tvFileSize;

  public final TextView tvUpdateTime;

  @NonNull
  public final RelativeLayout rootView;

  public UnionSearchFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFileIcon, @NonNull LinearLayout llFileName,
      @NonNull TextView tvDesc, @NonNull TextView tvFileName, @NonNull TextView tvFileSize,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.llFileName = llFileName;
    this.tvDesc = tvDesc;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionSearchFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The row is attached afterwards when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.auiconversation_layout_union_search_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnionSearchFileBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups, so a break leaves the unresolved ID for the
    // message below.
    missingId: {
      id = R.id.iv_file_icon;
      ImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.ll_file_name;
      LinearLayout llFileName = ViewBindings.findChildViewById(rootView, id);
      if (llFileName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all IDs
      // resolve.
      return new UnionSearchFileBinding((RelativeLayout) rootView, ivFileIcon, llFileName, tvDesc,
          tvFileName, tvFileSize, tvUpdateTime);
    }
    // For example, a row without tv_update_time yields "Missing required view with ID:
    // <package>:id/tv_update_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
