/*
 * Binds the debug-center layout: a root LinearLayout holding seven AUICommonItem rows, an
 * environment LinearLayout with its TextView, and a title bar. inflate reads the layout resource
 * and hands the root to bind. bind resolves ten children by id one after another and builds the
 * binding only once every lookup has succeeded. Otherwise it throws a NullPointerException naming
 * the first id it could not find.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import mi.ak.uicore.R;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUITitleBar;

public final class DebugCenterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AUICommonItem aboutDevice;

    @NonNull
    public final LinearLayout envLayout;

    @NonNull
    public final TextView envText;

    @NonNull
    public final AUICommonItem checkRemoteConfig;

    @NonNull
    public final AUICommonItem clearCoreCache;

    @NonNull
    public final AUICommonItem forbidScreenShotLayout;

    @NonNull
    public final AUICommonItem fpsShowLayout;

    @NonNull
    public final AUICommonItem notificationInfo;

    @NonNull
    public final AUITitleBar titleBar;

    @NonNull
    public final AUICommonItem userInfo;

    /**
     * Arguments are stored as given with no checks; only bind guarantees that they are non-null
     * and come from this layout.
     */
    public DebugCenterBinding(@NonNull LinearLayout rootView,
            @NonNull AUICommonItem aboutDevice, @NonNull LinearLayout envLayout,
            @NonNull TextView envText, @NonNull AUICommonItem checkRemoteConfig,
            @NonNull AUICommonItem clearCoreCache,
            @NonNull AUICommonItem forbidScreenShotLayout,
            @NonNull AUICommonItem fpsShowLayout, @NonNull AUICommonItem notificationInfo,
            @NonNull AUITitleBar titleBar, @NonNull AUICommonItem userInfo) {
        this.rootView = rootView;
        this.aboutDevice = aboutDevice;
        this.envLayout = envLayout;
        this.envText = envText;
        this.checkRemoteConfig = checkRemoteConfig;
        this.clearCoreCache = clearCoreCache;
        this.forbidScreenShotLayout = forbidScreenShotLayout;
        this.fpsShowLayout = fpsShowLayout;
        this.notificationInfo = notificationInfo;
        this.titleBar = titleBar;
        this.userInfo = userInfo;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DebugCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DebugCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call. parent, if given, only lets the inflater
        // build matching layout params, and the explicit addView below does the attaching, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.auicore_activity_debug_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DebugCenterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so the break path reports the one that failed.
        // For example, if the layout lacks activity_debug_center_app_env_tv, the first two lookups
        // succeed, id becomes that value, the block exits and the two views already found are
        // dropped.
        missingId: {
            id = R.id.about_device;
            AUICommonItem aboutDevice = ViewBindings.findChildViewById(rootView, id);
            if (aboutDevice == null) {
                break missingId;
            }

            id = R.id.activity_debug_center_app_env_layout;
            LinearLayout envLayout = ViewBindings.findChildViewById(rootView, id);
            if (envLayout == null) {
                break missingId;
            }

            id = R.id.activity_debug_center_app_env_tv;
            TextView envText = ViewBindings.findChildViewById(rootView, id);
            if (envText == null) {
                break missingId;
            }

            id = R.id.check_remote_config;
            AUICommonItem checkRemoteConfig = ViewBindings.findChildViewById(rootView, id);
            if (checkRemoteConfig == null) {
                break missingId;
            }

            id = R.id.clear_core_cache;
            AUICommonItem clearCoreCache = ViewBindings.findChildViewById(rootView, id);
            if (clearCoreCache == null) {
                break missingId;
            }

            id = R.id.forbid_screen_shot_layout;
            AUICommonItem forbidScreenShotLayout = ViewBindings.findChildViewById(rootView, id);
            if (forbidScreenShotLayout == null) {
                break missingId;
            }

            id = R.id.fps_show_layout;
            AUICommonItem fpsShowLayout = ViewBindings.findChildViewById(rootView, id);
            if (fpsShowLayout == null) {
                break missingId;
            }

            id = R.id.notificationInfo;
            AUICommonItem notificationInfo = ViewBindings.findChildViewById(rootView, id);
            if (notificationInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            AUITitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.userInfo;
            AUICommonItem userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            // Reached only after all ten lookups return non-null; the root itself is cast rather
            // than searched, so it must be a LinearLayout.
            return new DebugCenterBinding((LinearLayout) rootView, aboutDevice, envLayout, envText,
                    checkRemoteConfig, clearCoreCache, forbidScreenShotLayout, fpsShowLayout,
                    notificationInfo, titleBar, userInfo);
        }
        // getResourceName gives the package:type/entry form of the failing id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
