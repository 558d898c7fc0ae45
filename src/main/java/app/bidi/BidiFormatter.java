/*
 * Wraps text in Unicode directional controls so it displays correctly when placed inside text of
 * the other direction. A BidiFormatter holds the surrounding context direction, flag bits and a
 * heuristic. wrapWithDirection estimates the text's direction with that heuristic, adds an
 * embedding pair when it differs from the context, and brackets the result with direction marks.
 * DirectionalityEstimator decides those marks by scanning characters forward or backward while
 * tracking embedding depth, and can optionally skip HTML tags and entities. Builder takes the
 * context from the default locale and, for default settings, returns one of two shared instances.
 */
package app.bidi;

import androidx.core.text.TextDirectionHeuristicCompat;
import androidx.core.text.TextDirectionHeuristicsCompat;
import androidx.core.text.TextUtilsCompat;
import java.util.Locale;

public final class BidiFormatter {

    public static final BidiFormatter RTL_INSTANCE;
    public static final TextDirectionHeuristicCompat DEFAULT_DIRECTION_ESTIMATOR = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR;
    public static final BidiFormatter LTR_INSTANCE;
    public static final String LRM_MARK;
    public static final String RLM_MARK;
    public final TextDirectionHeuristicCompat direction;
    public final int flags;
    public final boolean isRtlContext;

    static {
        // LRM (U+200E) and RLM (U+200F) are invisible characters that behave as a strong
        // left-to-right or right-to-left character.
        LRM_MARK = Character.toString('\u200e');
        RLM_MARK = Character.toString('\u200f');
        // Shared instances for the default settings, which Builder.build returns. Flag value 2 is
        // the bit that isStereoReset tests.
        LTR_INSTANCE = new BidiFormatter(false, 2, DEFAULT_DIRECTION_ESTIMATOR);
        RTL_INSTANCE = new BidiFormatter(true, 2, DEFAULT_DIRECTION_ESTIMATOR);
    }

    public BidiFormatter(boolean paramBoolean, int paramInt, TextDirectionHeuristicCompat paramHeuristic) {
        this.isRtlContext = paramBoolean;
        this.flags = paramInt;
        this.direction = paramHeuristic;
    }

    /**
     * In an LTR context, an LRM is returned when the text is RTL overall or its last strong run is
     * RTL, so neutral characters after the text join the context instead. The RTL case mirrors
     * this with RLM. For example, "abc" in an LTR context gets no mark.
     */
    public final String getTrailingDirectionMark(CharSequence paramCharSequence, TextDirectionHeuristicCompat paramHeuristic) {
        boolean bool = paramHeuristic.isRtl(paramCharSequence, 0, paramCharSequence.length());
        if ((!this.isRtlContext) && ((bool) || (getExitDirection(paramCharSequence) == 1))) {
            return LRM_MARK;
        }
        if ((this.isRtlContext) && ((!bool) || (getExitDirection(paramCharSequence) == -1))) {
            return RLM_MARK;
        }
        return "";
    }

    /**
     * Same test as the trailing mark but using the entry direction, so the mark guards the
     * characters before the text.
     */
    public final String getLeadingDirectionMark(CharSequence paramCharSequence, TextDirectionHeuristicCompat paramHeuristic) {
        boolean bool = paramHeuristic.isRtl(paramCharSequence, 0, paramCharSequence.length());
        if ((!this.isRtlContext) && ((bool) || (getEntryDirection(paramCharSequence) == 1))) {
            return LRM_MARK;
        }
        if ((this.isRtlContext) && ((!bool) || (getEntryDirection(paramCharSequence) == -1))) {
            return RLM_MARK;
        }
        return "";
    }

    public static int getEntryDirection(CharSequence paramCharSequence) {
        // Both helpers pass false for isHtml, so '<' and '&' are classified as ordinary
        // characters.
        return new DirectionalityEstimator(paramCharSequence, false).getEntryDirectionality();
    }

    public static int getExitDirection(CharSequence paramCharSequence) {
        return new DirectionalityEstimator(paramCharSequence, false).getExitDirectionality();
    }

    /**
     * Creates a new Builder on each call, so the result follows Locale.getDefault() at the time of
     * the call.
     */
    public static BidiFormatter getInstance() {
        return new Builder().build();
    }

    public static boolean isRtlLocale(Locale paramLocale) {
        return TextUtilsCompat.getLayoutDirectionFromLocale(paramLocale) == 1;
    }

    public boolean isStereoReset() {
        // Bit 2 turns on the leading mark in wrapWithDirection. The Builder and both shared
        // instances set it.
        return (0x2 & this.flags) != 0;
    }

    public CharSequence unicodeWrap(CharSequence charSequence) {
        return wrapWithDirection(charSequence, this.direction, true);
    }

    public String wrapString(String paramString) {
        return wrapStringWith(paramString, this.direction, true);
    }

    public String wrapStringWith(String paramString, TextDirectionHeuristicCompat paramHeuristic, boolean paramBoolean) {
        if (paramString == null) {
            return null;
        }
        return wrapWithDirection(paramString, paramHeuristic, paramBoolean).toString();
    }

    public CharSequence wrapWithDirection(CharSequence charSequence, TextDirectionHeuristicCompat direction, boolean paramBoolean) {
        if (charSequence == null) {
            return null;
        }
        // This estimate is passed on to the mark helpers as the fixed RTL or LTR heuristic. Those
        // heuristics always report that one direction, so the helpers' first test just repeats
        // this result.
        boolean bool = direction.isRtl(charSequence, 0, charSequence.length());
        android.text.SpannableStringBuilder spannableStringBuilder = new android.text.SpannableStringBuilder();
        // The leading mark needs both the stereo-reset flag and paramBoolean; the trailing mark
        // needs only paramBoolean.
        if ((isStereoReset()) && (paramBoolean)) {
            spannableStringBuilder.append(getLeadingDirectionMark(charSequence, bool ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        // RLE (U+202B) or LRE (U+202A) opens an embedding and PDF (U+202C) closes it, used only
        // when the text's direction differs from the context. For example, in an LTR context an
        // RTL text becomes LRM, RLE, text, PDF, LRM, while "abc" comes back unchanged.
        if (bool != this.isRtlContext) {
            spannableStringBuilder.append(bool ? '\u202b' : '\u202a');
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(charSequence);
        }
        if (paramBoolean) {
            spannableStringBuilder.append(getTrailingDirectionMark(charSequence, bool ? TextDirectionHeuristicsCompat.RTL : TextDirectionHeuristicsCompat.LTR));
        }
        return spannableStringBuilder;
    }

    public static class DirectionalityEstimator {
        public static final byte[] DIRECTIONALITY_CACHE;
        private static final int DIR_TYPE_CACHE_SIZE = 1792;
        public final boolean isHtml;
        public char lastChar;
        public final int length;
        public int position;
        public final CharSequence text;

        static {
            // Caches Character directionality for the first 1792 char values so common lookups
            // skip the library call. Higher values fall back to Character.getDirectionality in
            // getCharDirectionality.
            DIRECTIONALITY_CACHE = new byte[DIR_TYPE_CACHE_SIZE];

            int i = 0;
            while (i < DIR_TYPE_CACHE_SIZE) {
                DIRECTIONALITY_CACHE[i] = Character.getDirectionality(i);
                i += 1;
            }
        }

        public DirectionalityEstimator(CharSequence paramCharSequence, boolean paramBoolean) {
            this.text = paramCharSequence;
            this.isHtml = paramBoolean;
            this.length = paramCharSequence.length();
        }

        public static byte getCharDirectionality(char paramChar) {
            if (paramChar < DIR_TYPE_CACHE_SIZE) {
                return DIRECTIONALITY_CACHE[paramChar];
            }
            return Character.getDirectionality(paramChar);
        }

        public byte getPreviousDirectionality() {
            // A low surrogate ends a supplementary character, so the whole pair is stepped over
            // and its code point is classified, because the cache indexes single chars only.
            this.lastChar = this.text.charAt(this.position - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int i = Character.codePointBefore(this.text, this.position);
                this.position -= Character.charCount(i);
                return Character.getDirectionality(i);
            }

            this.position -= 1;
            byte b = getCharDirectionality(this.lastChar);
            // In HTML mode, a '>' or ';' may close a tag or entity, which is then skipped as one
            // unit.
            if (this.isHtml) {
                if (this.lastChar == '>') {
                    b = skipTagBackward();
                } else if (this.lastChar == ';') {
                    b = skipEntityBackward();
                }
            }

            return b;
        }

        /**
         * Walks back from a ';' to its '&'. If found, the entity counts as whitespace (12) and
         * position rests on the '&'. Reaching the start or another ';' first restores position and
         * reports the lone ';' as other neutral (13). For example, "a&amp;" read from the end
         * stops at index 1 and returns 12.
         */
        public final byte skipEntityBackward() {
            int i = this.position;
            do {
                int j = this.position;
                if (j > 0) {
                    CharSequence localCharSequence = this.text;
                    j -= 1;
                    this.position = j;
                    this.lastChar = localCharSequence.charAt(j);

                    if (this.lastChar == '&') {
                        return 12;
                    }
                } else {
                    break;
                }
            } while (this.lastChar != ';');
            this.position = i;
            this.lastChar = ';';
            return 13;
        }

        /**
         * Walks back from a '>' to its '<' and treats the tag as whitespace (12). Quoted attribute
         * values are skipped whole, so a bracket inside quotes does not end the scan. Hitting the
         * start or another '>' first restores position and reports the '>' as other neutral (13).
         */
        public final byte skipTagBackward() {
            int i = this.position;
            while (true) {
                int j = this.position;
                if (j > 0) {
                    CharSequence localCharSequence1 = this.text;
                    j -= 1;
                    this.position = j;
                    this.lastChar = localCharSequence1.charAt(j);

                    if (this.lastChar == '<') {
                        return 12;
                    }
                    if (this.lastChar == '>') {
                        break;
                    }

                    if ((this.lastChar == '"') || (this.lastChar == '\'')) {
                        char c = this.lastChar;

                        do {
                            int k = this.position;
                            if (k > 0) {
                                CharSequence localCharSequence2 = this.text;
                                k -= 1;
                                this.position = k;
                                this.lastChar = localCharSequence2.charAt(k);
                            } else {
                                break;
                            }
                        } while (this.lastChar != c);
                    }

                    continue;
                }
                break;
            }

            this.position = i;
            this.lastChar = '>';
            return 13;
        }

        /**
         * Consumes up to and including the next ';' and returns whitespace (12), even when the
         * text ends first; position is then left at the end.
         */
        public final byte skipEntityForward() {
            int i;
            do {
                i = this.position;
                if (i >= this.length) {
                    return 12;
                }

                CharSequence localCharSequence = this.text;
                this.position = (i + 1);
                this.lastChar = localCharSequence.charAt(i);
            } while (this.lastChar != ';');

            return 12;
        }

        /**
         * Consumes through the closing '>', skipping quoted values, and returns 12. Without a
         * closing '>', position is restored and the '<' counts as other neutral (13).
         */
        public final byte skipTagForward() {
            int i = this.position;
            while (true) {
                int j = this.position;
                if (j < this.length) {
                    CharSequence localCharSequence1 = this.text;
                    this.position = (j + 1);
                    this.lastChar = localCharSequence1.charAt(j);

                    if (this.lastChar == '>') {
                        return 12;
                    } else if ((this.lastChar == '"') || (this.lastChar == '\'')) {
                        char c = this.lastChar;

                        int k;
                        do {
                            k = this.position;
                            if (k < this.length) {
                                CharSequence localCharSequence2 = this.text;
                                this.position = (k + 1);
                                this.lastChar = localCharSequence2.charAt(k);
                            } else {
                                break;
                            }
                        } while (this.lastChar != c);
                    }

                    continue;
                }
                break;
            }

            this.position = i;
            this.lastChar = '<';
            return 13;
        }

        // Returns -1 for left-to-right, 1 for right-to-left, 0 if unknown
        public int getEntryDirectionality() {
            this.position = 0;
            int nestingNum = 0;
            int embeddingDir = 0;
            int firstNonEmptyLevel = 0;

            // The codes are Character directionality constants: 0 LEFT_TO_RIGHT, 1 and 2
            // RIGHT_TO_LEFT and its Arabic form, 9 BOUNDARY_NEUTRAL (ignored), 14 and 15 LRE and
            // LRO, 16 and 17 RLE and RLO, 18 PDF. A strong character at depth 0 decides at once.
            // Other content at depth 0 is passed over. Inside an embedding, the first content
            // records its depth and ends the loop. For example, "  abc" skips the spaces and
            // returns -1 at 'a'.
            while ((this.position < this.length) && (firstNonEmptyLevel == 0)) {
                switch (getNextDirectionality()) {
                    case 0:
                        if (nestingNum == 0) {
                            return -1;
                        }
                        firstNonEmptyLevel = nestingNum;
                        break;
                    case 1:
                    case 2:
                        if (nestingNum == 0) {
                            return 1;
                        }
                        firstNonEmptyLevel = nestingNum;
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        nestingNum++;
                        embeddingDir = -1;
                        break;
                    case 16:
                    case 17:
                        nestingNum++;
                        embeddingDir = 1;
                        break;
                    case 18:
                        nestingNum--;
                        embeddingDir = 0;
                        break;
                    default:
                        firstNonEmptyLevel = nestingNum;
                        break;
                }
            }

            if (firstNonEmptyLevel == 0) {
                return 0;
            }

            // If the last control read opened an embedding or override, the content sits directly
            // inside it, so that control's direction is the answer.
            if (embeddingDir != 0) {
                return embeddingDir;
            }

            // After a PDF the opener is not known, so this pass walks back to the control that
            // opened depth firstNonEmptyLevel. For example, LRE RLE PDF 'x' ends the first pass at
            // depth 1. Walking back, the PDF raises the depth to 2, RLE lowers it to 1, and LRE at
            // depth 1 returns -1.
            while (this.position > 0) {
                switch (getPreviousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstNonEmptyLevel == nestingNum) {
                            return -1;
                        }
                        nestingNum--;
                        break;
                    case 16:
                    case 17:
                        if (firstNonEmptyLevel == nestingNum) {
                            return 1;
                        }
                        nestingNum--;
                        break;
                    case 18:
                        nestingNum++;
                        break;
                    default:
                        break;
                }
            }
            return 0;
        }

        // Returns -1 for left-to-right, 1 for right-to-left, 0 if unknown
        public int getExitDirectionality() {
            this.position = this.length;
            int nestingNum = 0;
            int lastNonEmptyLevel = 0;

            // Reading backward, a PDF raises the depth because an embedding is entered from its
            // close. A strong character at depth 0 decides. Otherwise the depth of the last
            // content in the text is kept, and the opener at that depth gives the answer. For
            // example, 'a' RLE 'b' PDF reaches depth 1 at the PDF, records 'b' at depth 1, and
            // returns 1 at the RLE.
            while (this.position > 0) {
                switch (getPreviousDirectionality()) {
                    case 0:
                        if (nestingNum == 0) {
                            return -1;
                        }
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = nestingNum;
                        }
                        break;
                    case 1:
                    case 2:
                        if (nestingNum == 0) {
                            return 1;
                        }
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = nestingNum;
                        }
                        break;
                    case 9:
                        break;
                    case 14:
                    case 15:
                        if (lastNonEmptyLevel == nestingNum) {
                            return -1;
                        }
                        nestingNum--;
                        break;
                    case 16:
                    case 17:
                        if (lastNonEmptyLevel == nestingNum) {
                            return 1;
                        }
                        nestingNum--;
                        break;
                    case 18:
                        nestingNum++;
                        break;
                    default:
                        if (lastNonEmptyLevel == 0) {
                            lastNonEmptyLevel = nestingNum;
                        }
                        break;
                }
            }

            return 0;
        }

        public byte getNextDirectionality() {
            this.lastChar = this.text.charAt(this.position);
            // A high surrogate starts a supplementary character, so both chars are consumed and
            // the code point is classified.
            if (Character.isHighSurrogate(this.lastChar)) {
                int i = Character.codePointAt(this.text, this.position);
                this.position += Character.charCount(i);
                return Character.getDirectionality(i);
            }

            this.position += 1;
            byte b = getCharDirectionality(this.lastChar);
            // In HTML mode, a '<' or '&' starts a tag or entity, which the skip helpers consume as
            // one unit.
            if (this.isHtml) {
                if (this.lastChar == '<') {
                    b = skipTagForward();
                } else if (this.lastChar == '&') {
                    b = skipEntityForward();
                }
            }

            return b;
        }
    }

    public static final class Builder {
        public int flags;
        public TextDirectionHeuristicCompat direction;
        public boolean isRtl;

        public Builder() {
            setRtlContext(isRtlLocale(Locale.getDefault()));
        }

        public static BidiFormatter selectInstance(boolean paramBoolean) {
            if (paramBoolean) {
                return BidiFormatter.RTL_INSTANCE;
            }
            return BidiFormatter.LTR_INSTANCE;
        }

        /**
         * Besides the context, this resets the heuristic and flags to their defaults, so build()
         * then returns a shared instance.
         */
        public final void setRtlContext(boolean paramBoolean) {
            this.isRtl = paramBoolean;
            this.direction = BidiFormatter.DEFAULT_DIRECTION_ESTIMATOR;
            this.flags = 2;
        }

        public BidiFormatter build() {
            // Default settings reuse LTR_INSTANCE or RTL_INSTANCE, so callers may receive the same
            // object; any other settings get a new formatter.
            if ((flags == 2) && (direction == BidiFormatter.DEFAULT_DIRECTION_ESTIMATOR)) {
                return selectInstance(this.isRtl);
            }
            return new BidiFormatter(this.isRtl, this.flags, this.direction);
        }

    }
}
