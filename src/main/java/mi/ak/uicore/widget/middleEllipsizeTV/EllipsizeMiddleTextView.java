package mi.ak.uicore.widget.middleEllipsizeTV;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that cuts text out of the middle and puts the ellipsis there when the text is over
 * maxLines or taller than the space inside the paddings. fullText holds the text last passed to
 * setText, other than the shortened text set by ellipsize.
 */
public class EllipsizeMiddleTextView extends AppCompatTextView {

    public final CharSequence ellipsis = "...";
    public int maxLines;
    public CharSequence fullText;
    public boolean exactWidth;

    public EllipsizeMiddleTextView(Context context) {
        this(context, null);
    }

    public EllipsizeMiddleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Whether the layout has more lines than the max line limit.
     */
    public final boolean isOverMaxLines(Layout layout) {
        // A maxLines of zero or less counts as no limit, so this is then always false.
        return layout.getLineCount() > this.maxLines && this.maxLines > 0;
    }

    /**
     * Whether the layout is taller than the space inside the paddings.
     */
    public final boolean isHeightOverflow(Layout layout) {
        return layout.getHeight() > this.getMeasuredHeight() - this.getPaddingBottom() - this.getPaddingTop();
    }

    /**
     * Get view content width, or -1 if there is no layout yet.
     */
    private int getContentWidth() {
        Layout layout = getLayout();
        if (layout != null) {
            return layout.getWidth();
        } else {
            return -1;
        }
    }

    /**
     * Replaces the middle of the text with the ellipsis so that it fits the visible lines.
     */
    public final void ellipsize(Layout layout) {
        final CharSequence oneString = this.fullText;
        int maxWidth = this.getContentWidth();

        // At least one line is assumed, even when no line fits the height.
        int visibleLineCount = Math.max(1, this.getVisibleLineCount(layout));
        int ellipsisWidth = (int) Layout.getDesiredWidth(this.ellipsis, this.getPaint());

        // The head fills every visible line but the last: with 3 lines of 100px it ends where
        // 200px of text is reached. With one line the width is 0 and the head is empty.
        int middleBeginPos = Math.max(0, this.findFitEnd(this.fullText, 0, maxWidth * (visibleLineCount - 1)));

        int testLength = (int) Layout.getDesiredWidth(this.fullText, this.getPaint()) + ellipsisWidth;
        // Trims only when the text plus the ellipsis is wider than all visible lines together:
        // 340px + 12px = 352px > 3 × 100px.
        if (testLength > visibleLineCount * maxWidth) {
            // The last line takes half a line more of head text before the ellipsis.
            int middleEndPos = this.findFitEnd(this.fullText, middleBeginPos, maxWidth >>> 1);
            // The characters dropped start at middleEndPos and cover the overflow width, 52px in
            // the example above.
            int lastLength = this.countFittingChars(this.fullText, middleEndPos, testLength - visibleLineCount * maxWidth) + 1;
            CharSequence headStr = oneString.subSequence(0, middleEndPos);
            CharSequence afterStr = oneString.subSequence(middleEndPos + lastLength - 1, this.fullText.length());
            // This goes through the overridden setText, so fullText is restored to the original text
            // afterwards, and a layout is requested if exactWidth is set.
            this.setText(headStr + this.ellipsis.toString() + afterStr);
            this.fullText = oneString;
        }
    }

    /**
     * Get the number of lines that fit completely in the visible height.
     */
    public final int getVisibleLineCount(Layout layout) {
        // Returns the number of leading lines whose bottom is within the visible height.
        int visibleHeight = this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();

        for (int i = 0; i < layout.getLineCount(); i++) {
            if (visibleHeight < layout.getLineBottom(i)) {
                return i;
            }
        }
        return layout.getLineCount();
    }

    /**
     * Counts the characters from start needed to reach the given width.
     */
    public final int countFittingChars(CharSequence text, int start, int maxWidth) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int end = start;
        int len = text.length();
        float measuredWidth = 0F;

        // Measures one more character per pass until the width is reached or the text ends.
        while (maxWidth > measuredWidth && end < len) {
            measuredWidth = this.getPaint().measureText(text.subSequence(start, ++end).toString());
        }

        // The result is one more than the characters measured. Empty text gives 0.
        return end - start + 1;
    }

    /**
     * Finds the index of the last character from start that still fits the given width.
     */
    public int findFitEnd(CharSequence text, int start, int maxWidth) {

        if (TextUtils.isEmpty(text)) {
            return 0;
        }

        int len = 0;
        int textLength = text.length();
        float measuredWidth = 0F;
        String s;
        // A maxWidth of zero or less skips the loop and returns start - 1.
        while (measuredWidth < maxWidth) {
            ++len;
            if (len >= textLength - start) {
                break;
            }
            s = text.subSequence(start, start + len).toString();
            measuredWidth = this.getPaint().measureText(s);
        }

        // Exclusive end of the longest prefix measured below maxWidth. At the end of the text this
        // is text.length() - 1.
        return start + len - 1;
    }

    /**
     * Draws the text line by line, breaking wherever the next character would exceed the content width.
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Replaces the TextView drawing. Lines are broken by measured width, not by the layout's
        // breaks, but only layout.getLineCount() lines are drawn.
        Layout layout = this.getLayout();
        if (layout != null) {
            this.getPaint().setColor(this.getCurrentTextColor());
            int xPos = this.getPaddingLeft();
            int yPos = this.getPaddingTop();
            // The first baseline sits one ascent below the top padding.
            yPos += (int) Math.abs(this.getPaint().ascent());

            CharSequence text = this.getText();

            int end = 0;
            int textLength = text.length();
            int maxWidth = this.getContentWidth();

            for (int start = 0, i = 0; i < layout.getLineCount(); ++i) {
                float measuredWidth = 0F;
                while (measuredWidth < (float) maxWidth && end < textLength) {
                    ++end;
                    measuredWidth = this.getPaint().measureText(text.subSequence(start, end).toString());
                }
                // The character that overshot moves to the next line.
                if (measuredWidth > maxWidth) {
                    --end;
                }
                canvas.drawText(text, start, end, xPos, yPos, this.getPaint());
                // Lines advance by descent minus ascent; the layout's line spacing is not used.
                yPos += (int) Math.abs(this.getPaint().descent() - this.getPaint().ascent());
                start = end;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout is rebuilt from fullText before it is measured.
        this.setText(this.fullText);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Any exception while ellipsizing is printed, and the size from super stays.
        try {
            // Later setText calls request a layout only while the width is exact.
            this.exactWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
            Layout layout = this.getLayout();
            if (layout != null) {
                if (this.isOverMaxLines(layout) || this.isHeightOverflow(layout)) {
                    this.ellipsize(layout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setMaxLines(int maxLines) {
        // The field mirrors the limit given to super, and both change only on a new value.
        if (this.maxLines != maxLines) {
            super.setMaxLines(maxLines);
            this.maxLines = maxLines;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Every setText, including the one in ellipsize, replaces fullText.
        this.fullText = text;
        super.setText(text, type);
        if (this.exactWidth) {
            this.requestLayout();
        }
    }

}
