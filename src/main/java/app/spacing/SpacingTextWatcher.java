/*
 * Keeps an Android text field grouped while it is edited: afterTextChanged caps the text at 13
 * chars, rebuilds it through the shared SpacingFormatter, writes it back and repositions the
 * cursor. formatText feeds the formatter only chars that SpacingUtils.isSeparator accepts,
 * dropping all others. pendingReset and isUpdating let changes pass unformatted.
 */
package app.spacing;

import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SpacingTextWatcher implements TextWatcher {
    /**
     * 为 true 时跳过本次格式化
     */
    public boolean pendingReset;

    public SpacingTextWatcher() {
        this(SpacingFormatter.DEFAULT_SEPARATOR);
    }

    public SpacingTextWatcher(char separator) {
        // formatter already exists here, because field initializers run before the constructor
        // body despite its later declaration.
        formatter.setSeparator(separator);
        formatter.clear();
    }

    /**
     * 将字符串迁移为format格式的
     */
    public String formatText(CharSequence text) {
        formatter.clear();
        char lastSeparator = 0;
        String lastResult = "";
        // Each accepted char waits in lastSeparator until the next accepted one arrives; the
        // leftover is appended after the loop, so all go in in order.
        for(int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if(SpacingUtils.isSeparator(c)) {
                if(lastSeparator != 0) {
                    lastResult = formatter.appendAndFormat(lastSeparator);
                }
                lastSeparator = c;
            }
        }
        if(lastSeparator != 0) {
            lastResult = formatter.appendAndFormat(lastSeparator);
        }
        return TextUtils.isEmpty(lastResult.trim()) ? "" : lastResult.trim();
    }

    /**
     * 直接开始格式化，注意格式化之后光标的位置
     */

    public final SpacingFormatter formatter = SpacingUtils.createFormatter();

    public boolean isUpdating = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public synchronized void afterTextChanged(Editable text) {

        // Edits are skipped while this is set; the flag stays on until an edit leaves the field
        // empty, and that edit is skipped too.
        if(pendingReset) {
            pendingReset = text.length() != 0;
            return;
        }

        if (isUpdating) {
            return;
        }

        int initCursor = Selection.getSelectionEnd(text);

        boolean isCursorAtEnd = initCursor == text.length();
        // 自动输入补位写法，如果现有输入字符大于13位，需要删除多余的
        if(text.length() > 13) {
            text.delete(13, text.length());
        }

        String result = formatText(text);

        int cursor = initCursor;

        if(!result.equals(text.toString())) {
            //如果不是末尾，解析下选中的内容里面存在有多少分隔符
            if(!isCursorAtEnd) {
                // Counts accepted chars before the old cursor, then takes the first index in
                // result with that many accepted chars before it; if none matches inside result,
                // the cursor stays at 0.
                int separator = 0;
                for(int i = 0; i < text.length() && i<initCursor; i++) {
                    if(SpacingUtils.isSeparator(text.charAt(i))) {
                        separator++;
                    }
                }
                //解析的format的内容
                cursor = 0;
                int newSeperator = 0;
                for(int i = 0 ; i < result.length(); i++) {
                    if(newSeperator == separator) {
                        cursor = i;
                        break;
                    }
                    if(SpacingUtils.isSeparator(result.charAt(i))){
                        newSeperator++;
                    }
                }
            } else {
                cursor = result.length();
            }
        }
        //如果不是末尾，分割符插入前有内容，则需要往前
        if(!isCursorAtEnd) {
            // Steps back over chars isSeparator rejects so the cursor sits right after an accepted
            // one, stopping at index 1 at the lowest.
            while(cursor - 1 > 0) {
                if(!SpacingUtils.isSeparator(result.charAt(cursor-1))) {
                    cursor--;
                } else {
                    break;
                }
            }
        }
        try{
            // 重新设置一下输入
            isUpdating = true;
            text.replace(0,text.length(), result, 0, result.length());
            isUpdating = false;
            Selection.setSelection(text, cursor);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every occurrence of the current separator char.
     */
    public String stripSeparators(CharSequence cs) {
        String separatorStr = String.valueOf(formatter.getSeparator());
        String source = cs.toString().replace(separatorStr, "");
        return source;
    }
}
