/*
 * Draws a ripple of concentric circles centred in the view that grow outward and fade. onMeasure
 * records width and height. onLayout seeds circles spaced gap pixels apart. Each onDraw steps
 * every circle's radius and alpha and then schedules the next frame after speed milliseconds.
 * Styled attributes can override the colour, speed, gap, and fill-or-stroke mode.
 */
package mi.ak.auiconversation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mi.ak.auiconversation.R;
import app.uicore.util.DensityUtil;

public class SpreadView extends View {

    public Paint paint;
    public int color = Color.parseColor("#0173FF");
    /**
     * Delay in milliseconds between animation frames, passed to postInvalidateDelayed.
     */
    public int speed = 20;
    /**
     * Given in dp; initPaint replaces it with its pixel value, so initPaint must run only once,
     * from the constructor.
     */
    public float gap = 5;
    public boolean fill = true;
    public List<SpreadCircle> circles;

    /**
     * Set in onMeasure; width / 2 is both the centre and the radius at which a circle's alpha
     * reaches 0.
     */
    public float width;
    public float height;
    public Context context;

    public class SpreadCircle {

        public int radius;
        public int alpha;

        public SpreadCircle(int radius, int alpha) {

            this.radius = radius;

            this.alpha = alpha;

        }

    }

    public SpreadView(Context context) {

        this(context, null);

    }

    public SpreadView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);

    }

    public SpreadView(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SpreadView);
        color = array.getColor(R.styleable.SpreadView_spread_color, color);
        speed = array.getInt(R.styleable.SpreadView_spread_speed, speed);
        gap = array.getFloat(R.styleable.SpreadView_spread_gap, gap);
        fill = array.getBoolean(R.styleable.SpreadView_spread_isFill, fill);
        array.recycle();

        this.context = context;
        initPaint();

    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(color);

        if (fill) {
            paint.setStyle(Paint.Style.FILL);
        } else {
            // In stroke mode the ring is 1dp wide. In fill mode the stroke width keeps Paint's
            // default of 0, so circles are drawn at their full radius.
            paint.setStrokeWidth(DensityUtil.dp2px(1.0F));
            paint.setStyle(Paint.Style.STROKE);
        }

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);

        circles = new ArrayList<SpreadCircle>();

        gap = DensityUtil.dp2px(gap);

        setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        drawCircles(canvas);

    }

    public final void drawCircles(Canvas canvas) {

        canvas.save();

        // Circles fade out as they grow; a new one starts once the newest has moved a gap away.
        for (int i = 0; i < circles.size(); i++) {
            SpreadCircle circle = circles.get(i);

            paint.setAlpha(circle.alpha);

            canvas.drawCircle(width / 2, height / 2, circle.radius - paint.getStrokeWidth(), paint);

            // A fully faded circle shrinks by 1 pixel per frame while still invisible. It is
            // removed once its radius is no larger than gap.
            if (circle.alpha == 0) {
                if (circle.radius > gap) {
                    circle.radius--;
                    circle.alpha = 0;
                } else {
                    circles.remove(i);
                }
            } else {
                // Alpha falls linearly with radius. With width 200 it is 255 - r * 2.55, so r = 50
                // gives 127 and r = 100 gives 0.
                circle.alpha = (int) (255.0 - circle.radius * (255.0 / (width / 2.0)));
                circle.radius++;
            }
        }

        if (circles.size() > 0) {
            // A new circle starts at the centre only when the newest one is still visible and has
            // moved more than gap from the centre.
            if (circles.get(circles.size() - 1).alpha != 0 && circles.get(circles.size() - 1).radius > gap) {
                circles.add(new SpreadCircle(0, 255));
            }
        }

        // Each draw schedules the next one, so the animation keeps running for as long as the view
        // is drawn.
        postInvalidateDelayed(speed);

        canvas.restore();

    }

    @Override
    public void onLayout(boolean change, int left, int top, int right, int
            bottom) {

        super.onLayout(change, left, top, right, bottom);

        // This is the number of extra rings that fit in the half-width. For example, width 200 and
        // gap 10 give 100 / 10 = 10.
        int maxCirclesOnScreen = ((int) width / 2) / (int) gap;

        // The list is reseeded on every layout pass, so the spacing follows the current size.
        circles.clear();
        circles.add(new SpreadCircle(0, 255));

        for (int i = 1; i <= maxCirclesOnScreen; i++) {
            // The seed alpha uses integer division. With width 200 the step is 255 / 100 = 2, so
            // the ring at radius 30 starts at 195. The float formula in drawCircles would give
            // 178.
            SpreadCircle circle = new SpreadCircle((int) gap * i,
                    255 - (int) gap * i * (255 / ((int) width / 2)));

            circles.add(circle);
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        width = widthSize;
        height = heightSize;

        // A wrap_content (AT_MOST) dimension falls back to 200 pixels. EXACTLY and UNSPECIFIED
        // keep the size from the spec.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            width = 200;
            height = 200;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = 200;
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            width = widthSize;
            height = 200;
        }

        setMeasuredDimension((int) width, (int) height);
    }
}
