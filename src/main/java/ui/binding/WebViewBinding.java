/*
 * Binds the web-view layout: a LinearLayout root holding a container LinearLayout, a Space named
 * statusBarSpace and a title bar. inflate loads the layout and passes the root to bind. bind looks
 * up the three children by id in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUITitleBar;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final Space statusBarSpace;

    @NonNull
    public final AUITitleBar titleBar;

    public WebViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
            @NonNull Space statusBarSpace, @NonNull AUITitleBar titleBar) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.statusBarSpace = statusBarSpace;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent; the attach flag is never passed to
        // inflate itself.
        View root = inflater.inflate(R.layout.auicore_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        // If status_bar_space is missing, ll_container is found first, then id becomes
        // R.id.status_bar_space and the message names it.
        missingId: {
            id = R.id.ll_container;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.status_bar_space;
            Space statusBarSpace = ViewBindings.findChildViewById(rootView, id);
            if (statusBarSpace == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root is cast, not searched, so the layout's top element must be a LinearLayout.
            return new WebViewBinding((LinearLayout) rootView, llContainer, statusBarSpace, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
