/*
 * Base screen for the app's activities. onCreate runs a fixed template: window setup, restoring
 * saved keys into the intent, first-time fragment setup, the content view, then parseBundleData,
 * initTitleBar, initView, initEvent and loadData, which subclasses fill by overriding hooks. The
 * content view can be wrapped with a loading view, lifecycle callbacks are forwarded to the view
 * model from getLifecycleListener, and navigation goes through the NavHostFragment found at
 * controllerId. Toast and dialog methods delegate to ToastHelper.
 */
package mi.ak.uicore.component.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gyf.immersionbar.ImmersionBar;

import log.Logger;

import fragment.FragmentHelper;
import page.ToastDialogHost;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import locale.LocaleWrapper;

import mi.ak.uicore.R;
import mi.ak.uicore.component.base.bean.NavOption;
import mi.ak.uicore.debugCenter.AUIDebugCenterActivity;
import app.uicore.util.DensityUtil;
import app.uicore.util.KeyboardUtils;
import app.uicore.util.StatusBarUtils;
import mi.ak.uicore.widget.common.AUILoadingView;

import titlebar.TitleBarView;

import recycle.PageRecycler;

import app.ui.core.NavigationHelper;
import app.ui.core.ToastHelper;
import app.ui.core.ToastHost;

import base.BaseViewModel;

import app.loading.LoadingDialog;

import app.alliance2.AllianceRouter;


public abstract class AUIBaseActivity extends AppCompatActivity implements ToastDialogHost, ToastHost, NavigationHelper {
    /**
     * Created on the first showTopLoading call and reused after that; hideTopLoading only
     * dismisses it.
     */
    public LoadingDialog topDialog;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    /**
     * -1 means there is no NavHostFragment. Subclasses return its container id to enable navigate
     * and clearNavController.
     */
    public int controllerId() {
        return -1;
    }

    public void clearNavController() {
        NavController controller = getNavController();
        if (controller == null) {
            return;
        }

        // The back stack size is read once, then popBackStack is called that many times, one pop
        // per entry present at the start.
        int size = controller.getCurrentBackStack().getValue().size();
        for (int i = 0; i < size; i++) {
            controller.popBackStack();
        }
    }

    /**
     * Returns null when controllerId is -1, when the fragment at that id is not a NavHostFragment,
     * or when the lookup throws.
     */
    public @Nullable
    NavController getNavController() {
        NavController result = null;
        if (controllerId() != -1) {
            try {
                Fragment fragment = getSupportFragmentManager().findFragmentById(controllerId());
                if (fragment instanceof NavHostFragment) {
                    NavHostFragment navHostFragment = (NavHostFragment) fragment;
                    result = navHostFragment.getNavController();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    /**
     * These return animation resource ids, and 0 means none; applyEnterAnim and applyExitAnim
     * apply only values above 0.
     */
    public int getEnterAnim() {
        return 0;
    }

    public int getExitAnim() {
        return 0;
    }


    @Override
    public void finish() {
        Logger.debug("AUIBaseActivity", "finish");
        super.finish();
        applyExitAnim();
    }

    public final void applyExitAnim() {
        if (getExitAnim() > 0) {
            overridePendingTransition(R.anim.slide_out_no, getExitAnim());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Logger.debug("AUIBaseActivity", "onCreate");
        /*
         * Android 8.0 规定,透明Activity不允许在manifest的`theme`中设置`android:screenOrientation`
         *
         * 此处做一个解决方法的尝试
         */
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            // This runs only on API 26 with a translucent or floating theme. If reflection fails,
            // the orientation stays as declared.
            resetScreenOrientation();
        }
        // The status bar colour and font are set before super.onCreate and before any content
        // view.
        initImmersionBar();

        // Screenshots stay allowed only when both the router and the debug center allow them.
        // Otherwise, a window whose isSecureWindow returns true gets FLAG_SECURE, which blocks
        // screenshots and screen recording.
        boolean enabled = AllianceRouter.isEnabled() && AUIDebugCenterActivity.Companion.isScreenShotEnabled();
        if (!enabled && isSecureWindow()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        if (savedInstanceState != null) {
            // Saved keys are merged into the intent extras before super.onCreate, so
            // parseBundleData reads restored values from getIntent() the same way as on first
            // launch. Keys with the same name are overwritten.
            getIntent().putExtras(savedInstanceState);
        }

        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores fragments itself, so adding them again would
        // create duplicates.
        if (savedInstanceState == null) {
            onFragmentAdd();
        }

        // The overridden setContentView may wrap this view for the loading view. initTitleBar and
        // the later steps need the content in place.
        setContentView(getLayoutView());

        parseBundleData();
        initTitleBar();
        initView();
        initEvent();

        loadData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.debug("AUIBaseActivity", "onSaveInstanceState");
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // All intent extras are copied into the saved state, so onCreate can put them back
                // after the activity is recreated. The state just saved wins over the copies that
                // onCreate put into the extras on an earlier recreation.
                extras.putAll(outState);
                // Example: outState {a=1} and extras {a=0, b=2} leave both bundles as {a=1, b=2}.
                outState.putAll(extras);
            }
        }
    }

    /**
     * 首次创建（无保存状态）时调用
     */
    public void onFragmentAdd() {
        FragmentHelper.addFragment(this);
    }

    /**
     * Root view for the screen; onCreate calls this once and passes the result to setContentView.
     */
    public abstract View getLayoutView();

    public void parseBundleData() {
    }

    /**
     * Looks up R.id.title_bar in the installed content, so this must run after setContentView. If
     * that view is missing or is not a TitleBarView, titleBar stays null and no back handler is
     * set.
     */
    public void initTitleBar() {
        View bar = findViewById(R.id.title_bar);
        titleBar = bar instanceof TitleBarView ? (TitleBarView) bar : null;
        if (titleBar != null) {
            titleBar.backClick(this::onTitleBackClick);
        }
    }

    private void onTitleBackClick(View view) {
        // Routed through onBackPressed so that a shown keyboard is hidden before the page is left.
        onBackPressed();
    }

    @Override
    public abstract void initView();

    public void initEvent() {
    }

    public void loadData() {
    }

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(getTitleBarColor())
                .statusBarDarkFont(isStatusBarDarkFont())
                .init();
    }

    /**
     * 状态栏字体是否为深色，如果需要定制，可以重写这个方法
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 顶部标题栏的背景颜色
     */
    public int getTitleBarColor() {
        return R.color.FillWhite3;
    }

    @Override
    public void onStart() {
        Logger.debug("AUIBaseActivity", "onStart");
        applyEnterAnim();

        super.onStart();
        // getLifecycleListener is called twice in each forwarding callback, so an override should
        // return the same instance each time.
        if (getLifecycleListener() != null) {
            getLifecycleListener().onStart();
        }
    }

    public void applyEnterAnim() {
        if (getEnterAnim() > 0) {
            overridePendingTransition(getEnterAnim(), R.anim.slide_out_no);
        }
    }


    @Override
    public void onResume() {
        Logger.debug("AUIBaseActivity", "onResume");
        super.onResume();
        if (getLifecycleListener() != null) {
            getLifecycleListener().onResume();
        }
    }

    @Override
    public void onPause() {
        Logger.debug("AUIBaseActivity", "onPause");
        super.onPause();
        if (getLifecycleListener() != null) {
            getLifecycleListener().onPause();
        }
    }

    @Override
    public void onStop() {
        Logger.debug("AUIBaseActivity", "onStop");
        super.onStop();
        if (getLifecycleListener() != null) {
            getLifecycleListener().onStop();
        }

        // The keyboard is hidden and the page's recycler runs only when the activity is finishing,
        // not when it is merely hidden.
        if (isFinishing()) {
            KeyboardUtils.hideSoftInput(this);
            PageRecycler.forActivity(this).recycle();
        }
    }

    /**
     * 监听生命周期变化的ViewModel
     */
    public BaseViewModel getLifecycleListener() {
        // Null by default, which turns off the forwarding of onStart, onResume, onPause and
        // onStop.
        return null;
    }

    @Override
    public void onBackPressed() {
        // A back press while the keyboard is shown only hides it; the next press goes back.
        if (KeyboardUtils.isSoftInputShown(this)) {
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This is checked only on ACTION_DOWN. The event is always passed to super, so the touched
        // view still receives it.
        if (shouldHideKeyboardOnTouch() && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focusView = getCurrentFocus();

            if (isTouchOutsideEditText(focusView, ev)) {
                KeyboardUtils.hideSoftInput(focusView);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * 触摸时，是否需要隐藏键盘
     */
    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * @param v 获取到的焦点
     */
    public final boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // Returns true only for a focused EditText touched outside its bounds; null or any other
        // view gives false. Strict comparisons make a touch exactly on an edge count as outside.
        // Example: an EditText at (100, 200) sized 300x50 covers x 100 to 400 and y 200 to 250, so
        // a touch at (150, 220) gives false and one at (150, 300) gives true.
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }

        return false;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public final boolean resetScreenOrientation() {
        // Writes -1, the unspecified orientation, into Activity's private mActivityInfo field.
        // Returns true on success and false if the field cannot be found or read.
        boolean result = false;
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public final boolean isTranslucentOrFloating() {
        // Reads the internal Window styleable array and passes it to the hidden static
        // ActivityInfo.isTranslucentOrFloating. Any reflection failure returns false, and onCreate
        // then skips the orientation reset.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            @SuppressLint("SoonBlockedPrivateApi")
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * Subclasses return true to request FLAG_SECURE, which onCreate applies unless screenshots are
     * enabled through the debug center.
     */
    public boolean isSecureWindow() {
        return false;
    }


    @Override
    public void setContentView(View view) {
        // Only this View overload is overridden in this class to store and wrap the view; the
        // layout-id and params overloads are not.
        contentView = view;
        // attachLoadingView may replace contentView with a wrapper, so super receives the wrapper.
        attachLoadingView();
        super.setContentView(contentView);
    }

    /**
     * After setContentView, this holds the view actually installed: either the layout root or its
     * FrameLayout wrapper.
     */
    public View contentView;
    public TitleBarView titleBar;

    public AUILoadingView loadingView;


    /**
     * requestWindowFeature must run before content is set, and onCreate sets the content, so this
     * has to be called before setContentView. On API 28 and above the layout also extends into the
     * display cutout. Below API 26, only FLAG_FULLSCREEN is added.
     */
    public void setupFullScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //首先隐去状态栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            //然后让布局延伸到状态栏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }
            int flags = getWindow().getDecorView().getSystemUiVisibility()  // get current flag
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN; // add LAYOUT_FULLSCREEN
            getWindow().getDecorView().setSystemUiVisibility(flags);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    public void applyStatusBarPadding(View titleBar) {
        // This replaces all padding: the top becomes the status bar height and the other sides
        // become 0.
        titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0);
    }

    public final void attachLoadingView() {
        wrapWithLoadingView();
    }

    public boolean needsLoadingView() {
        return false;
    }

    /**
     * Runs inside setContentView while contentView still holds the raw layout. The layout goes
     * into a new FrameLayout, followed by a hidden loading view centred horizontally 90 dp below
     * the top. As the later child, the loading view draws above the content.
     */
    public final void wrapWithLoadingView() {
        if (!needsLoadingView()) {
            return;
        }
        FrameLayout view = new FrameLayout(this);
        view.addView(contentView);

        loadingView = new AUILoadingView(this);
        loadingView.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        params.setMargins(0, DensityUtil.dp2px(90.0F), 0, 0);
        view.addView(loadingView, params);
        contentView = view;
    }

    /**
     * Does nothing when no loading view was made; a null show throws when it is unboxed.
     */
    public void showLoadingView(Boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void showTopLoading(Context context) {
        // The context is used only when the dialog is created. If creation returns null, the next
        // call tries again.
        if (topDialog == null) {
            topDialog = topLoadingDialog(context);
        }
        if (topDialog != null) {
            topDialog.show();
        }
    }

    public void hideTopLoading(Context context) {
        // Dismisses the dialog without clearing topDialog, so the next showTopLoading shows the
        // same dialog. The context is not used.
        if (topDialog != null) {
            topDialog.dismiss();
        }
    }

    public <VB extends BaseViewModel> VB getViewModel(Class<VB> modelClass) {
        // The provider is scoped to this activity, so the same class returns the same instance
        // across calls and configuration changes.
        ViewModelProvider provider = new ViewModelProvider(this);
        VB viewModel = provider.get(modelClass);
        return viewModel;
    }

    @Override
    public void onDestroy() {
        // onPreDestroy runs before super.onDestroy, so subclass cleanup happens before the
        // superclass tears the activity down.
        onPreDestroy();
        super.onDestroy();
    }

    public void onPreDestroy() {
    }

    @Override
    public void toast(String msg) {
        // Each toast and dialog method below delegates to ToastHelper with this activity as host.
        // The overloads differ only in whether the text is a string or a resource id and in the
        // extra flags they pass through.
        ToastHelper.showNonEmptyToast(this, msg);
    }

    public void toast(int msg, Object... args) {
        ToastHelper.showFormattedToast(this, msg, args);
    }

    public void toastError(int msg, int isWifiIcon) {
        ToastHelper.showDarkToastRes(this, msg, isWifiIcon);
    }

    public void toastError(String msg, int isWifiIcon) {
        ToastHelper.showDarkToastText(this, msg, isWifiIcon);
    }

    public void showTipsDialog(Context context, int type, String msg) {
        ToastHelper.showDialog(this, context, type, msg);
    }

    public LoadingDialog topLoadingDialog(Context context) {
        return ToastHelper.showLoadingDialog(this, context);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, int msg) {
        return ToastHelper.showLoadingDialogRes(this, context, msg);
    }

    @Override
    public LoadingDialog topLoadingDialog(Context context, String msg) {
        return ToastHelper.createMessageDialog(this, context, msg);
    }

    @Override
    public void topDarkToast(String text, int isWifiIcon) {
        ToastHelper.showDarkIconToastText(this, text, isWifiIcon);
    }

    public void topDarkToast(String text, int isWifiIcon, Boolean autoClose) {
        ToastHelper.showDarkIconToastTextCancelable(this, text, isWifiIcon, autoClose);
    }

    public void topDarkToast(int text, int isWifiIcon, Boolean autoClose) {
        ToastHelper.showDarkIconToastResCancelable(this, text, isWifiIcon, autoClose);
    }

    @Override
    public void topDarkToast(int text, int isWifiIcon) {
        ToastHelper.showDarkIconToastRes(this, text, isWifiIcon);
    }

    public void topDarkToastComplete(int stringRes) {
        ToastHelper.showSuccessToastRes(this, stringRes);
    }

    public void topDarkToastComplete(String stringText) {
        ToastHelper.showSuccessToastText(this, stringText);
    }

    @Override
    public void topDarkToastInfo(int stringRes) {
        ToastHelper.showWarningToastRes(this, stringRes);
    }

    public void topDarkToastInfo(String stringText) {
        ToastHelper.showWarningToastText(this, stringText);
    }

    public void topDarkToastError(String stringText) {
        ToastHelper.showErrorToastText(this, stringText);
    }

    public void topDarkToastError(int stringRes) {
        ToastHelper.showErrorToastRes(this, stringRes);
    }

    public void topLightToast(String text, int isWifiIcon) {
        ToastHelper.showLightToastText(this, text, isWifiIcon);
    }

    public void topLightToast(int text, int isWifiIcon) {
        ToastHelper.showLightToastRes(this, text, isWifiIcon);
    }

    @Override
    public void topToast(String text, int isWifiIcon, String toastType) {
        ToastHelper.showStyledToast(this, text, isWifiIcon, toastType);
    }

    @Override
    public void topToast(String text, int isWifiIcon, String toastType, Boolean autoClose) {
        ToastHelper.showCustomToast(this, text, isWifiIcon, toastType, autoClose);
    }

    @Override
    public void navigate(@IdRes int destId, NavOption option, Bundle bundle) {
        // Without a NavController the call does nothing.
        NavController controller = getNavController();
        if (controller != null) {
            NavOptions.Builder builder = new NavOptions.Builder()
                    .setEnterAnim(R.anim.window_right_in)
                    .setExitAnim(R.anim.slide_out_no)
                    .setPopEnterAnim(R.anim.slide_out_no)
                    .setPopExitAnim(R.anim.window_right_out);
            if (option != null) {
                boolean singleTask = option.isSingleTask();
                boolean singleTop = option.isSingleTop();

                // singleTask pops the back stack up to and including an existing destId entry
                // before navigating, leaving one copy on top. singleTop reuses the destination if
                // it is already on top.
                if (singleTask) {
                    builder.setPopUpTo(destId, true);
                }

                if (singleTop) {
                    builder.setLaunchSingleTop(true);
                }
            }

            controller.navigate(destId, bundle, builder.build());
        }
    }

    public void navigateByAction(@IdRes int actionId) {
        // Unlike navigate, this sets only the enter and pop-exit animations, passes no arguments
        // and pops nothing. Without a NavController it does nothing.
        NavController controller = getNavController();
        if (controller != null) {
            NavOptions.Builder builder = new NavOptions.Builder()
                    .setEnterAnim(R.anim.window_right_in)
                    .setPopExitAnim(R.anim.window_right_out);
            controller.navigate(actionId, null, builder.build());
        }
    }
}
