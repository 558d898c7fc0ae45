/*
 * Groups characters as three, then four, then the rest, split by a configurable separator.
 * appendAndFormat regroups the whole running buffer held in sb on each call, so clear must run
 * before new input.
 */
package app.spacing;

public class SpacingFormatter {
    public static char DEFAULT_SEPARATOR = ' ';

    public char separator = DEFAULT_SEPARATOR;
    /**
     * 复用 StringBuilder 提高性能
     */
    public final StringBuilder sb = new StringBuilder();

    /**
     * 在第 4 位和第 9 位插入分隔符
     */
    public final String applyGrouping(String source) {
        // Works on its own local builder; separators are dropped except at source positions 3 and
        // 8, and one is inserted before the last char once the output reaches 4 or 9 chars, so
        // 12345678901 becomes 123 4567 8901.
        int i = 0;
        StringBuilder sb = new StringBuilder();
        if (!source.isEmpty()) {
            for (i = 0; i < source.length(); i++) {
                if(i != 3 && i != 8 && source.charAt(i) == this.separator) {
                    continue;
                }
                sb.append(source.charAt(i));
                if ((sb.length() == 4 || sb.length() == 9)
                        && sb.charAt(sb.length() - 1) != this.separator) {
                    sb.insert(sb.length() - 1, this.separator);
                }
            }
        }
        return sb.toString();
    }

    public String appendAndFormat(char c) {
        sb.append(c);
        String resutl = sb.toString();
        resutl = applyGrouping(resutl);
        return resutl.length() > 0 ? resutl: sb.toString();
    }

    /**
     * 重复数据的时候必须要调用
     */
    public void clear() {
        sb.setLength(0);
    }

    public char getSeparator() {
        return separator;
    }

    public void setSeparator(char separator) {
        this.separator = separator;
    }
}
