/*
 * Binds the debug remote-config layout, whose root is an AUIBounceScrollView holding a content
 * TextView, copy, json and get buttons, key and namespace EditTexts, and a title bar. inflate
 * loads the layout and passes its root to bind. bind finds the seven children by id in order and
 * returns a binding only when none is missing. The first missing id is turned into its resource
 * name and thrown in a NullPointerException.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.scrollView.AUIBounceScrollView;

public final class DebugRemoteConfigBinding implements ViewBinding {
    @NonNull
    public final AUIBounceScrollView rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final Button copyButton;

    @NonNull
    public final Button jsonButton;

    @NonNull
    public final Button remoteConfigGetButton;

    @NonNull
    public final EditText remoteConfigKeyEdit;

    @NonNull
    public final EditText remoteConfigNamespaceEdit;

    @NonNull
    public final AUITitleBar titleBar;

    /**
     * Field names differ from the layout ids: copyButton comes from R.id.copy, jsonButton from
     * R.id.json, remoteConfigGetButton from R.id.remote_config_get, and the two EditTexts from
     * remote_config_key and remote_config_namespace.
     */
    public DebugRemoteConfigBinding(@NonNull AUIBounceScrollView rootView,
            @NonNull TextView content, @NonNull Button copyButton, @NonNull Button jsonButton,
            @NonNull Button remoteConfigGetButton, @NonNull EditText remoteConfigKeyEdit,
            @NonNull EditText remoteConfigNamespaceEdit, @NonNull AUITitleBar titleBar) {
        this.rootView = rootView;
        this.content = content;
        this.copyButton = copyButton;
        this.jsonButton = jsonButton;
        this.remoteConfigGetButton = remoteConfigGetButton;
        this.remoteConfigKeyEdit = remoteConfigKeyEdit;
        this.remoteConfigNamespaceEdit = remoteConfigNamespaceEdit;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public AUIBounceScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugRemoteConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugRemoteConfigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent contributes only layout params here; attaching is left to the addView call, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.auicore_activity_debug_remote_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugRemoteConfigBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before every lookup, a break always reports the view being
        // searched. A layout missing json finds content and copy, then exits with id equal to
        // R.id.json.
        missingId: {
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.copy;
            Button copyButton = ViewBindings.findChildViewById(rootView, id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.json;
            Button jsonButton = ViewBindings.findChildViewById(rootView, id);
            if (jsonButton == null) {
                break missingId;
            }

            id = R.id.remote_config_get;
            Button remoteConfigGetButton = ViewBindings.findChildViewById(rootView, id);
            if (remoteConfigGetButton == null) {
                break missingId;
            }

            id = R.id.remote_config_key;
            EditText remoteConfigKeyEdit = ViewBindings.findChildViewById(rootView, id);
            if (remoteConfigKeyEdit == null) {
                break missingId;
            }

            id = R.id.remote_config_namespace;
            EditText remoteConfigNamespaceEdit = ViewBindings.findChildViewById(rootView, id);
            if (remoteConfigNamespaceEdit == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's top element must be an
            // AUIBounceScrollView or a ClassCastException is thrown.
            return new DebugRemoteConfigBinding((AUIBounceScrollView) rootView, content, copyButton,
                    jsonButton, remoteConfigGetButton, remoteConfigKeyEdit,
                    remoteConfigNamespaceEdit, titleBar);
        }
        // getResourceName gives the readable package:type/entry name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
