package mi.ak.uicore.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import watcher.SimpleTextWatcher;

/**
 * The chat input with @-mentions. The mention map holds each mention's key ("@" + user id + " ")
 * and the user's name; the field shows "@" + name + " ", and getRangeList finds those texts in the
 * current text. Typing "@" or "＠" is reported to the OnMentionInputListener unless setRefAt(true) is on.
 */
public class AUIMentionEditText extends AppCompatEditText {

    /** A mention found in the text: characters [from, to). */
    public static class Range {
        public final String name;
        public final String userId;
        public final int from;
        public final int to;

        public Range(String name, String userId, int from, int to) {
            this.name = name;
            this.userId = userId;
            this.from = from;
            this.to = to;
        }
    }

    public interface OnMentionInputListener {
        void onMentionInput(String token);
    }

    private final Map<String, String> mentionMap = new LinkedHashMap<>();
    private OnMentionInputListener mentionInputListener;
    private boolean refAt;

    public AUIMentionEditText(Context context) {
        this(context, null);
    }

    public AUIMentionEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AUIMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (refAt || mentionInputListener == null || count != 1) return;
                String token = s.subSequence(start, start + 1).toString();
                if ("@".equals(token) || "＠".equals(token)) {
                    mentionInputListener.onMentionInput(token);
                }
            }
        });
    }

    public void setOnMentionInputListener(OnMentionInputListener listener) {
        mentionInputListener = listener;
    }

    /** While true, an "@" put in by the app itself is not reported as typed. */
    public void setRefAt(boolean refAt) {
        this.refAt = refAt;
    }

    /** Adds mentions: text as it stands in the field to the user's name. */
    public void setMentionMap(Map<String, String> mentions) {
        mentionMap.putAll(mentions);
    }

    /** The mentions still present in the text, in text order. */
    public List<Range> getRangeList() {
        List<Range> ranges = new ArrayList<>();
        String text = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, String> e : mentionMap.entrySet()) {
            String key = e.getKey();
            if (key.isEmpty()) continue;
            String userId = key.substring(1).trim();
            String shown = key.charAt(0) + e.getValue() + " ";
            for (int i = text.indexOf(shown); i >= 0; i = text.indexOf(shown, i + shown.length())) {
                ranges.add(new Range(e.getValue(), userId, i, i + shown.length()));
            }
        }
        Collections.sort(ranges, (a, b) -> Integer.compare(a.from, b.from));
        return ranges;
    }
}
