/*
 * Draws a fixed-colour ring that fills the view's bounds, the same full circle on every frame. The
 * stroke is 3 dp, converted to pixels once in the constructor.
 */
package mi.ak.uicore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A ring, shown over a video message's thumbnail while it loads.
 */
public class CircleProgressView extends View {

    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0xFFE0E0E0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = track.getStrokeWidth() / 2f;
        // Insetting by half the stroke keeps the whole stroke inside the view, because a stroke is
        // centred on the oval's edge; a 9 px stroke in a 100 px view gives an oval from 4.5 to
        // 95.5. A non-square view gets an ellipse.
        bounds.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawOval(bounds, track);
    }
}
