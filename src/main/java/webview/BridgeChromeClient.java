/*
 * WebChromeClient that connects a hosted WebView page to its Activity. File requests from the page
 * open an image chooser after a storage permission check; the result comes back through
 * onActivityResult, which the Activity must forward, and then goes to the stored ValueCallback.
 * Fullscreen video is shown by placing the page's custom view in a holder on the window's decor
 * view and hiding the WebView until onHideCustomView. Title and progress are forwarded to
 * pageListener, and the bridge script is injected once progress passes 80. The Activity is held
 * weakly, and each method that needs it checks first that it is still present and not finishing.
 */
package webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import mi.ak.uicore.R;
import mi.ak.uicore.webview.weblib.ByFullscreenHolder;

import permission.PermissionHelper;

import permission.PermissionCallback;

public class BridgeChromeClient extends WebChromeClient {
    /**
     * onActivityResult matches on these codes, and the image chooser is always started with the
     * multi-file code.
     */
    public static int singleFileRequestCode = 1;
    public static int multiFileRequestCode = 2;
    public WebViewContainer host;
    /**
     * Weak so this client does not keep a closed Activity alive.
     */
    public WeakReference<Activity> activityRef = null;

    /**
     * Non-null exactly while a fullscreen view is shown, and isCustomViewShowing reads it.
     */
    public View customView;

    public BridgeChromeClient(Activity activity, WebViewContainer host) {
        this.activityRef = new WeakReference<>(activity);
        this.host = host;
    }

    /**
     * Pending page callbacks. Each is answered once and then cleared, so a later result with the
     * same code is ignored.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadMessageArray;


    /**
     * 如果要在  H5 内打开文件，那么最基础的需要回调此方法
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Codes other than the two file codes are ignored.
        if (requestCode == singleFileRequestCode) {
            handleSingleFileResult(intent, resultCode);
        } else if (requestCode == multiFileRequestCode) {
            handleMultiFileResult(intent, resultCode);
        }
    }

    public final void handleSingleFileResult(Intent intent, int resultCode) {
        if (null == uploadMessage) {
            return;
        }
        // On cancel or when no intent comes back, null is still delivered, so the page's pending
        // file request completes.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }

    public final void handleMultiFileResult(Intent intent, int resultCode) {
        if (null == uploadMessageArray) {
            return;
        }
        // The multi-file callback gets an empty array on cancel and a one-element array when a Uri
        // is picked.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        if (result != null) {
            uploadMessageArray.onReceiveValue(new Uri[]{result});
        } else {
            uploadMessageArray.onReceiveValue(new Uri[]{});
        }
        uploadMessageArray = null;
    }

    public final void openImageChooser(ValueCallback<Uri[]> filePathCallback) {
        // If the Activity is gone, the method returns before the callback is stored.
        Activity act = activityRef.get();
        if (act == null || act.isFinishing()) {
            return;
        }
        // Stored before the permission prompt so onActivityResult can answer it. The chooser
        // starts only once permission is granted; a denial answers it as a cancel.
        uploadMessageArray = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");

        Intent intentChooser = new Intent(Intent.ACTION_CHOOSER);
        intentChooser.putExtra(Intent.EXTRA_INTENT, intent);
        intentChooser.putExtra(Intent.EXTRA_TITLE, "图片选择");
        PermissionHelper.with(act).permission(Manifest.permission.READ_EXTERNAL_STORAGE).request(new PermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Starting with the multi-file code routes the picked image to
                // handleMultiFileResult.
                act.startActivityForResult(intentChooser, getMultiFileRequestCode());
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // A denial is answered as a cancel, so the page receives an empty array.
                handleMultiFileResult(null, Activity.RESULT_CANCELED);
            }
        });
    }

    /**
     * Inflated lazily on first request and reused afterwards.
     */
    public View videoLoadingProgressView;

    /**
     * 可在全屏播放按钮按下时调用此方法
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onShowCustomView(View view, CustomViewCallback callback) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Landscape is forced unless landscapeFullscreen is set.
        if (!landscapeFullscreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // The WebView is hidden before the duplicate check, so it is hidden even when the new view
        // is rejected.
        host.getWebView().setVisibility(View.INVISIBLE);

        // When a view is already showing, the new one is refused by reporting it hidden at once.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // Assumes the window's decor view is a FrameLayout; a new holder is added to it on each
        // show.
        FrameLayout decorView = (FrameLayout) activity.getWindow().getDecorView();
        fullscreenHolder = new ByFullscreenHolder(activity);
        fullscreenHolder.addView(view);
        decorView.addView(fullscreenHolder);

        customView = view;
        // Kept so onHideCustomView can tell the WebView the view has closed.
        customViewCallback = callback;
        fullscreenHolder.setVisibility(View.VISIBLE);
    }

    /**
     * 可在全屏播放退出按钮被按下时调用此方法
     */
    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onHideCustomView() {
        Activity activity = activityRef.get();
        // Does nothing when no fullscreen view is showing.
        if (activity == null || activity.isFinishing() || customView == null) {
            return;
        }

        // Portrait is forced unless portraitFullscreen is set.
        if (!portraitFullscreen) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        customView.setVisibility(View.GONE);
        if (fullscreenHolder != null) {
            fullscreenHolder.removeView(customView);
            fullscreenHolder.setVisibility(View.GONE);
        }
        customView = null;
        // customView is cleared before the WebView is notified.
        customViewCallback.onCustomViewHidden();
        host.getWebView().setVisibility(View.VISIBLE);
    }

    public CustomViewCallback customViewCallback;

    /**
     * 是否在全屏播放界面
     */
    public boolean isCustomViewShowing() {
        return customView != null;
    }

    public ByFullscreenHolder getFullscreenHolder() {
        return fullscreenHolder;
    }

    public boolean landscapeFullscreen = false;

    public void setLandscapeFullscreen(boolean landscapeFullscreen) {
        this.landscapeFullscreen = landscapeFullscreen;
    }

    public boolean portraitFullscreen = false;

    public void setPortraitFullscreen(boolean portraitFullscreen) {
        this.portraitFullscreen = portraitFullscreen;
    }

    public ByFullscreenHolder fullscreenHolder;

    public static int getMultiFileRequestCode() {
        return multiFileRequestCode;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        openImageChooser(filePathCallback);
        return true;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (pageListener != null) {
            // While the host's error view is visible, the listener gets the host's error title, or
            // a fixed fallback text when that title is empty, instead of the page title.
            if (host.getErrorView() != null && host.getErrorView().getVisibility() == View.VISIBLE) {
                pageListener.onResult(TextUtils.isEmpty(host.getErrorTitle()) ? "网页无法打开" : host.getErrorTitle());
            } else {
                pageListener.onResult(title);
            }
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (host.getProgressBar() != null) {
            host.getProgressBar().setWebProgress(newProgress);
        }

        //页面加载超过80%后注入JS
        if (newProgress > 80) {
            String script = BridgeScript.getScript();
            host.getLoadJsHolder().evaluate(script);
        }

        if (host.getWebView() != null) {
            // 保证webview可见
            if (host.getWebView().getVisibility() == View.INVISIBLE
                    && (host.getErrorView() == null
                    || host.getErrorView().getVisibility() == View.GONE)
                    && newProgress == 100) {
                host.getWebView().setVisibility(View.VISIBLE);
            }
        }

        if (pageListener != null) {
            pageListener.onProgress(newProgress);
        }
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Falls back to a bundled icon when the base class has no poster.
        if (super.getDefaultVideoPoster() == null) {
            return BitmapFactory.decodeResource(host.getWebView().getResources(), R.drawable.icon_video);
        }
        return super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        if (videoLoadingProgressView == null) {
            videoLoadingProgressView = LayoutInflater.from(host.getWebView().getContext()).inflate(R.layout.layout_video_loading_progress, null);
        }
        return videoLoadingProgressView;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
    }


    public JsCallback pageListener;

    /**
     * The listener receives page titles through onResult and load progress through onProgress.
     */
    public void setPageListener(JsCallback callback) {
        this.pageListener = callback;
    }
}
