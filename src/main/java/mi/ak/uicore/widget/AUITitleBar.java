/*
 * Inflates the title bar layout, hides each optional part and installs a default back action, then
 * applies any title and right-hand texts given as XML attributes. The default back action unwraps
 * the view's context down to its Activity. It goes through the back-pressed dispatcher when there
 * is one, so registered back callbacks still run; otherwise it finishes the activity. Calling
 * backClick replaces that default for both the back area and the icon. Right-hand parts become
 * visible as a side effect of configuring them or even just fetching them: getRightButton,
 * getRightTextView, moreClick and the setters show their view, while getRightIcon1 and
 * getRightIcon2 do not.
 */
package mi.ak.uicore.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import titlebar.TitleBarView;
import ui.binding.TitleBarBinding;

/**
 * The common title bar: a back button, a centred title and optional right-hand actions (up to two
 * icons, a plain text action and a button). The right-hand parts stay hidden until a screen sets
 * them up. Without a back listener the back button leaves the screen.
 */
public class AUITitleBar extends FrameLayout implements TitleBarView {

    /**
     * Public so screens can reach views that have no setter here; changes made through it skip the
     * show-on-use behaviour of the methods below.
     */
    public final TitleBarBinding binding;

    public AUITitleBar(@NonNull Context context) {
        this(context, null);
    }

    public AUITitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUITitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The third argument attaches the inflated root as a child of this FrameLayout.
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true);
        binding.leftText.setVisibility(GONE);
        binding.leftTitle.setVisibility(GONE);
        binding.rightIcon1.setVisibility(GONE);
        binding.rightIcon2.setVisibility(GONE);
        binding.rightIcon3.setVisibility(GONE);
        binding.rightPlainLayout.setVisibility(GONE);
        binding.rightText.setVisibility(GONE);
        binding.leftBackIcon.setImageResource(mi.ak.uicore.R.drawable.auicore_title_bar_back_black);
        // Installed before the attributes are read, so every bar starts with a working back
        // button; a later backClick call overwrites it.
        backClick(v -> leaveScreen());
        // a screen that sets no words in code names them in its layout
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, mi.ak.uicore.R.styleable.AUITitleBar);
            String title = typedArray.getString(mi.ak.uicore.R.styleable.AUITitleBar_title_bar_title);
            String rightText = typedArray.getString(mi.ak.uicore.R.styleable.AUITitleBar_title_bar_right_text);
            String rightPlainText = typedArray.getString(mi.ak.uicore.R.styleable.AUITitleBar_title_bar_right_plain_text);
            typedArray.recycle();
            // Each attribute is applied only when present, so a missing one leaves its part
            // hidden; a right text attribute also makes its view visible, through getRightButton
            // and getRightTextView.
            if (title != null) setTitle(title);
            if (rightText != null) setRightButtonText(rightText);
            if (rightPlainText != null) getRightTextView().setText(rightPlainText);
        }
    }

    private void leaveScreen() {
        Context context = getContext();
        // Walks through wrapper contexts, such as a themed wrapper, until an Activity is found; if
        // the chain ends at a context that is neither a wrapper nor an Activity, neither branch
        // below runs and the tap does nothing.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // ComponentActivity is tested first because it is also an Activity; going through its
        // dispatcher lets registered OnBackPressedCallbacks intercept the back before the activity
        // finishes.
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getOnBackPressedDispatcher().onBackPressed();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void setTitle(String title) {
        binding.title.setText(title);
    }

    public String getTitle() {
        return binding.title.getText().toString();
    }

    public void setTitleText(@StringRes int resId) {
        binding.title.setText(resId);
    }

    @Override
    public void backClick(View.OnClickListener listener) {
        binding.backLayout.setOnClickListener(listener);
        binding.leftBackIcon.setOnClickListener(listener);
    }

    public void setLeftIcon(@DrawableRes int res) {
        binding.leftBackIcon.setImageResource(res);
        binding.leftBackIcon.setVisibility(VISIBLE);
    }

    @Override
    public void moreClick(View.OnClickListener listener) {
        // Registering a listener shows the first right icon even if no drawable has been set on it
        // yet.
        binding.rightIcon1.setVisibility(VISIBLE);
        binding.rightIcon1.setOnClickListener(listener);
    }

    @Override
    public void setMoreDrawableRes(int res) {
        binding.rightIcon1.setImageResource(res);
        binding.rightIcon1.setVisibility(VISIBLE);
    }

    /** The right-hand button; asking for it shows it. */
    public AUICustomButton getRightButton() {
        binding.rightText.setVisibility(VISIBLE);
        return binding.rightText;
    }

    public void setRightButtonText(CharSequence text) {
        // Goes through getRightButton, so setting the text also shows the button.
        getRightButton().setText(text);
    }

    public ImageView getRightIcon1() {
        return binding.rightIcon1;
    }

    public ImageView getRightIcon2() {
        return binding.rightIcon2;
    }

    public void setRightIcon1(@DrawableRes int res, View.OnClickListener listener) {
        showIcon(binding.rightIcon1, res, listener);
    }

    public void setRightIcon2(@DrawableRes int res, View.OnClickListener listener) {
        showIcon(binding.rightIcon2, res, listener);
    }

    private static void showIcon(ImageView icon, int res, View.OnClickListener listener) {
        icon.setImageResource(res);
        icon.setOnClickListener(listener);
        icon.setVisibility(VISIBLE);
    }

    /** The plain text action on the right; asking for it shows it. */
    public TextView getRightTextView() {
        binding.rightPlainLayout.setVisibility(VISIBLE);
        return binding.rightPlainText;
    }

    public void rightPlainClick(View.OnClickListener listener) {
        // Setting a listener shows the plain text area even before any text has been put in it.
        binding.rightPlainLayout.setVisibility(VISIBLE);
        binding.rightPlainLayout.setOnClickListener(listener);
    }
}
