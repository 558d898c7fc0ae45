/*
 * Wraps an inflated search layout and turns the input field's events into calls on one optional
 * OnActionClickListener. The constructor makes the field single-line with a search key, then wires
 * four sources: each text edit goes to onTextChanged, the search key to onSearch with the trimmed
 * keyword, the field's clear icon to onClear and the cancel view to onBackClick. The listener is
 * read when each event happens, so setOnActionClick can set or replace it at any time after
 * construction, and events arriving while it is null are dropped.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.SearchViewBinding;
import watcher.SimpleTextWatcher;

/**
 * A search box: the input field and a cancel text. Text changes, the keyboard's search key, the
 * clear icon and the cancel text are reported to the OnActionClickListener.
 */
public class AUISearchView extends FrameLayout {

    /** Every callback is optional. */
    public interface OnActionClickListener {
        default void onTextChanged(String text) {
        }

        default void onSearch(String keyword) {
        }

        default void onClear() {
        }

        default void onBackClick() {
        }
    }

    public final SearchViewBinding binding;
    private OnActionClickListener listener;

    public AUISearchView(@NonNull Context context) {
        this(context, null);
    }

    public AUISearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AUISearchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SearchViewBinding.inflate(LayoutInflater.from(context), this);
        binding.etInput.setSingleLine(true);
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including edits made in code and the clear icon emptying
                // the field, so onTextChanged receives an empty text just before onClear runs.
                if (listener != null) listener.onTextChanged(s.toString());
            }
        });
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning false leaves other actions, and the search key when no listener is set, to
            // the field's default handling.
            if (actionId != EditorInfo.IME_ACTION_SEARCH || listener == null) return false;
            listener.onSearch(getSearchKeyword());
            return true;
        });
        binding.etInput.setOnClearListener(() -> {
            if (listener != null) listener.onClear();
        });
        binding.tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.onBackClick();
        });
    }

    public void setOnActionClick(OnActionClickListener listener) {
        this.listener = listener;
    }

    public ClearEditText getEditText() {
        return binding.etInput;
    }

    /** The typed text, trimmed. */
    public String getSearchKeyword() {
        Editable text = binding.etInput.getText();
        // A null Editable gives an empty keyword, and trimming turns "  cat " into "cat" and blank
        // input into an empty keyword.
        return text == null ? "" : text.toString().trim();
    }

    public void requestInputFocus() {
        binding.etInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The show request is skipped when the service is unavailable; SHOW_IMPLICIT marks it as
        // not explicitly asked for by the user.
        if (imm != null) imm.showSoftInput(binding.etInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
