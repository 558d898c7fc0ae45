/*
 * Binds the join-by-code screen: a title bar, an edit field for the code and a next-step view.
 * Both inflate overloads end in bind, which resolves the three children in order, casts the root
 * to ConstraintLayout and throws naming the first ID it cannot find. The binding only holds
 * references; it sets no text and adds no listeners.
 */
package alliance.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mi.ak.auialliance.R;
import mi.ak.uicore.widget.AUICommonEditText;
import mi.ak.uicore.widget.AUITitleBar;
import mi.ak.uicore.widget.InputPanelTextView;

/**
 * @see {@link mi.ak.auialliance.R.layout#auialliance_activity_code_to_join}
 */
public final class CodeToJoinBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    public final AUICommonEditText codeEditText;

    public final InputPanelTextView nextStepTv;

    public final AUITitleBar titleBar;

    public CodeToJoinBinding(ConstraintLayout root, AUICommonEditText codeEditText,
            InputPanelTextView nextStepTv, AUITitleBar titleBar) {
        this.root = root;
        this.codeEditText = codeEditText;
        this.nextStepTv = nextStepTv;
        this.titleBar = titleBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Searches for the edit field, then next step, then title bar; a null stops the chain, and id
     * is left holding the ID that failed so the message below can name it.
     */
    public static CodeToJoinBinding bind(View rootView) {
        int id;
        id = R.id.activity_code_to_join_et;
        AUICommonEditText codeEditText = (AUICommonEditText) ViewBindings.findChildViewById(rootView, id);
        if (codeEditText != null) {
            id = R.id.activity_code_to_join_next_step;
            InputPanelTextView nextStepTv = (InputPanelTextView) ViewBindings.findChildViewById(rootView, id);
            if (nextStepTv != null) {
                id = R.id.title_bar;
                AUITitleBar titleBar = (AUITitleBar) ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                    // Throws ClassCastException if the root is not a ConstraintLayout, even when
                    // every child lookup succeeded.
                    return new CodeToJoinBinding((ConstraintLayout) rootView, codeEditText, nextStepTv,
                            titleBar);
                }
            }
        }
        // Reached only after a failed lookup; the resource name makes the missing view easy to
        // spot in a crash log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static CodeToJoinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params; the view is added by hand
        // below if asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.auialliance_activity_code_to_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CodeToJoinBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }
}
