/*
 * Draws a 3x3 gesture-password grid and turns a finger drag across it into a string of cell ids.
 * The grid is laid out on the first draw, from the view's measured size, and shared with the touch
 * code through the cells array. onTouchEvent adds cells to selectedCells in the order they are
 * reached, and drawCells renders them as rings joined by lines. On release, 4 to 9 cells are
 * reported through the listener's onComplete and input is disabled. Two or three cells are marked
 * as errors, reported through onInvalidLength and cleared after clearDelay. Zero or one cell is
 * dropped at once.
 */
package mi.ak.auimain.login.widgets.gesturePassword;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.uicore.util.DensityUtil;

import gesture.Cell;

public class AUIGesturePasswordView extends View {

    /**
     * These hold the measured size only until initCells squares them; after that, both equal the
     * smaller side of the view.
     */
    public float width = 0;
    public float height = 0;

    public OnGesturePasswordListener listener;
    /**
     * Until onDraw has called initCells, the grid is empty and getCellAt returns null, so touches
     * select nothing.
     */
    public boolean initialized = false;

    public final Context context;
    public final Paint defaultPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row-major grid: initCells gives the cell at row r and column c the id 3r+c+1, counting from
     * zero, and getPassword and addCell's midpoint lookup rely on that.
     */
    public final Cell[][] cells = new Cell[3][3];
    public Paint outerPaint, innerPaint, linePaint;

    public float circleRadius = 0f;
    /**
     * Cells in the order the finger reached them; its size on release decides whether the gesture
     * completes, errors or is dropped.
     */
    public final List<Cell> selectedCells = new ArrayList<>();
    /**
     * True only while a gesture that began on a cell is in progress; moves are ignored otherwise.
     */
    public boolean touching = false;
    public float touchX, touchY;
    /**
     * Milliseconds an error pattern stays on screen before scheduleReset clears it.
     */
    public final long clearDelay = 1000;

    // Gestion de l'état
    public boolean enabled = true;
    /**
     * Set on release with 4 to 9 cells; while it is set, a new press neither resets the pattern
     * nor stops the parent intercepting.
     */
    public boolean completed = false;

    // Couleurs
    public final int colorNormal = 0xFFD8DEDE;
    public final int colorSelected = 0xFF0173FF;
    public final int colorError = 0xFFFF4D4F;
    public final int colorSelectedRing = 0xFFC8E8FF;
    public final int colorErrorRing = 0xFFFFCCC7;
    /**
     * When true, drawCells adds a line from the last selected cell to touchX/touchY; onTouchEvent
     * clears it at the start of every event.
     */
    public boolean drawingTail = false;

    /**
     * Pending delayed reset, kept so a new press or detachment can cancel it.
     */
    public Runnable clearTask = null;

    public AUIGesturePasswordView(Context context) {
        super(context);
        this.context = context;
    }

    public AUIGesturePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AUIGesturePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setOnCompleteListener(OnGesturePasswordListener l) {
        this.listener = l;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!initialized) initCells();
        drawCells(canvas);
    }

    public final void initPaints() {
        linePaint = new Paint();
        linePaint.setColor(colorSelected);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(DensityUtil.dp2px(4.0F));

        outerPaint = new Paint();
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setAntiAlias(true);
        outerPaint.setStrokeWidth(circleRadius);

        innerPaint = new Paint();
        innerPaint.setStyle(Paint.Style.FILL);
        innerPaint.setAntiAlias(true);
        innerPaint.setStrokeWidth(circleRadius / 3.0f);
    }

    /**
     * Centres the grid in the largest square that fits. For a 1080x1500 view: offsetY = 210, side
     * = 1080, spacing = 1080/3 - 34 = 326, centre = (540, 750), so the top-left cell sits at (214,
     * 424) and circleRadius = 108.
     */
    public final void initCells() {
        width = getWidth();
        height = getHeight();
        float offsetX = 0, offsetY = 0;
        if (width > height) {
            offsetX = (width - height) / 2f;
            width = height;
        } else {
            offsetY = (height - width) / 2f;
            height = width;
        }

        // Distance between neighbouring cells of the 3x3 grid
        float spacing = width / 3.0f - 34;
        float centerX = offsetX + width / 2f;
        float centerY = offsetY + height / 2f;

        cells[0][0] = new Cell(centerX - spacing, centerY - spacing, 1);
        cells[0][1] = new Cell(centerX, centerY - spacing, 2);
        cells[0][2] = new Cell(centerX + spacing, centerY - spacing, 3);

        cells[1][0] = new Cell(centerX - spacing, centerY, 4);
        cells[1][1] = new Cell(centerX, centerY, 5);
        cells[1][2] = new Cell(centerX + spacing, centerY, 6);

        cells[2][0] = new Cell(centerX - spacing, centerY + spacing, 7);
        cells[2][1] = new Cell(centerX, centerY + spacing, 8);
        cells[2][2] = new Cell(centerX + spacing, centerY + spacing, 9);

        // The same radius is used for touch hit tests and for the outer ring of a selected cell.
        circleRadius = width / 10f;
        initialized = true;
        // This must run after circleRadius is set, because the paints' stroke widths are derived
        // from it.
        initPaints();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCellAt(event.getX(), event.getY()) == null) {
                return super.dispatchTouchEvent(event);
            }
            // A press on a cell stops ancestors such as scroll containers from taking over the
            // drag; a press between cells is left to them.
            if (!completed) getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // After disableInput, every touch is refused until reset or enableInput runs.
        if (!enabled) return false;

        Cell firstCell = null;
        drawingTail = false;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        int action = motionEvent.getAction();
        boolean justExitedDrawing = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Cancelling the pending error reset stops it from wiping out a pattern the user
                // is starting now.
                if (clearTask != null) {
                    removeCallbacks(clearTask);
                    clearTask = null;
                }
                if (!completed) reset();
                firstCell = getCellAt(x, y);
                if (firstCell != null) touching = true;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touching) {
                    firstCell = getCellAt(x, y);
                    // Between cells, the line follows the finger.
                    if (firstCell == null) {
                        drawingTail = true;
                        touchX = x;
                        touchY = y;
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                firstCell = getCellAt(x, y);
                touching = false;
                justExitedDrawing = true;
                // The same 4 to 9 range is checked again below and in getPassword; a set completed
                // flag blocks any further cell selection.
                if (selectedCells.size() >= 4 && selectedCells.size() <= 9) {
                    completed = true;
                }
                break;

            // Other actions, such as cancel, select nothing and leave touching unchanged.
            default:
                firstCell = null;
                break;
        }

        // A cell is only added while dragging and before completion. Re-entering a cell that is
        // already selected but not the latest (state 2) just moves the tail; state 1 does nothing.
        if (!justExitedDrawing && touching && firstCell != null && !completed) {
            int state = getCellState(firstCell);
            if (state == 2) {
                drawingTail = true;
                touchX = x;
                touchY = y;
            } else if (state == 0) {
                firstCell.state = Cell.STATE_SELECTED;
                addCell(firstCell);
            }
        }

        if (justExitedDrawing) {
            // A tap on a single cell, or on none, is silently discarded.
            if (selectedCells.size() == 1 || selectedCells.size() == 0) {
                reset();
            } else if (selectedCells.size() >= 4 && selectedCells.size() <= 9) {
                if (listener != null) {
                    // Input is disabled before the callback, so the pattern stays frozen on screen
                    // while the listener handles it.
                    disableInput();
                    listener.onComplete(getPassword());
                }
            } else {
                // Two or three cells land here: they are drawn in error colours, then cleared
                // after clearDelay.
                setCellsError();
                scheduleReset();
                if (listener != null) {
                    listener.onInvalidLength(selectedCells.size());
                }
            }
        }

        // postInvalidate is used instead of invalidate; either way every event redraws.
        postInvalidate();
        return true;
    }

    /**
     * Selected cells get a ring plus a dot, error cells the same in error colours, and the others
     * only a dot. One error cell turns every connecting line the error colour.
     */
    public final void drawCells(Canvas canvas) {
        boolean hasError = false;

        // 1. Dessin des Cellules
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                Cell cell = cells[i][j];
                if (cell.state == Cell.STATE_SELECTED) {
                    outerPaint.setColor(colorSelectedRing);
                    canvas.drawCircle(cell.x, cell.y, circleRadius, outerPaint);
                    innerPaint.setColor(colorSelected);
                    canvas.drawCircle(cell.x, cell.y, circleRadius / 3, innerPaint);
                } else if (cell.state == Cell.STATE_ERROR) {
                    hasError = true;
                    outerPaint.setColor(colorErrorRing);
                    canvas.drawCircle(cell.x, cell.y, circleRadius, outerPaint);
                    innerPaint.setColor(colorError);
                    canvas.drawCircle(cell.x, cell.y, circleRadius / 3, innerPaint);
                } else {
                    innerPaint.setColor(colorNormal);
                    canvas.drawCircle(cell.x, cell.y, circleRadius / 3, innerPaint);
                }
            }
        }

        // 2. Dessin des Lignes
        if (hasError) linePaint.setColor(colorError);
        else linePaint.setColor(colorSelected);

        if (selectedCells.size() > 0) {
            int original = defaultPaint.getAlpha();
            Cell last = selectedCells.get(0);

            // Lines join consecutive entries, so the path follows selection order rather than grid
            // order.
            for (int i = 1; i < selectedCells.size(); i++) {
                Cell current = selectedCells.get(i);
                drawConnector(last, current, canvas, linePaint);
                last = current;
            }

            if (drawingTail) {
                // A temporary Cell with id -1 only carries the finger position to drawConnector;
                // it is never added to the grid.
                Cell tail = new Cell(touchX, touchY, -1);
                drawConnector(last, tail, canvas, linePaint);
            }
            defaultPaint.setAlpha(original);
        }
    }

    public final void drawConnector(Cell a, Cell b, Canvas canvas, Paint p) {
        float strokeWidth = 0;
        canvas.drawLine(a.x + strokeWidth, a.y + strokeWidth, b.x - strokeWidth, b.y - strokeWidth, p);
    }

    /**
     * Returns null as soon as it meets an unbuilt cell, which keeps touches harmless before the
     * first draw.
     */
    public final Cell getCellAt(float x, float y) {
        for (int i = 0; i < cells.length; i++) {
            for (int j = 0; j < cells[i].length; j++) {
                Cell cell = cells[i][j];
                if (cell == null) return null;
                // The touch point is truncated to whole pixels before the hit test.
                if (isInsideCircle(cell.x, cell.y, circleRadius, (int) x, (int) y))
                    return cell;
            }
        }
        return null;
    }

    public final boolean isInsideCircle(float cellX, float cellY, float radius, float touchX, float touchY) {
        double distance = Math.sqrt((cellX - touchX) * (cellX - touchX) + (cellY - touchY) * (cellY - touchY));
        // The comparison is strict, so a point exactly on the edge misses the cell.
        return distance < radius;
    }

    /**
     * Concatenates ids in selection order: cells 1, 2, 3 and 6 give "1236". Outside the 4 to 9
     * range it returns an empty string.
     */
    public String getPassword() {
        if (selectedCells.size() >= 4 && selectedCells.size() <= 9) {
            StringBuffer buffer = new StringBuffer();
            for (Cell cell : selectedCells) buffer.append(cell.id);
            return buffer.toString();
        }
        return "";
    }

    @Override
    public void onDetachedFromWindow() {
        // Removing the pending reset keeps it from running after the view leaves the window.
        if (clearTask != null) removeCallbacks(clearTask);
        super.onDetachedFromWindow();
    }

    public final void setCellsError() {
        for (Cell cell : selectedCells) cell.state = Cell.STATE_ERROR;
    }

    public void scheduleReset() {
        scheduleClear(clearDelay);
    }

    public void scheduleClear(final long delay) {
        // Any earlier pending reset is replaced, so at most one is queued. A delay of 1 or less
        // resets at once.
        if (delay > 1) {
            if (clearTask != null) removeCallbacks(clearTask);
            postInvalidate();
            // Runs on the UI thread, which draws and handles touches, so the pattern is never
            // changed under it.
            clearTask = new Runnable() {
                @Override
                public void run() {
                    reset();
                    postInvalidate();
                }
            };
            postDelayed(clearTask, delay);
        } else {
            reset();
            postInvalidate();
        }
    }

    /**
     * When the new cell lies two rows and/or columns away along a row, column or diagonal, the
     * cell between them is added first, unless it is already selected.
     */
    public final void addCell(Cell currentCell) {
        Cell lastCell;
        if (selectedCells.size() > 0) {
            lastCell = selectedCells.get(selectedCells.size() - 1);
            int cellDifX = Math.abs(lastCell.getColumn() - currentCell.getColumn());
            int cellDifY = Math.abs(lastCell.getRow() - currentCell.getRow());
            if (cellDifX > 1 || cellDifY > 1) {
                if (cellDifX == 0 || cellDifY == 0 || cellDifX == cellDifY) {
                    // Also select the cell lying between the last and the current one
                    int x = (currentCell.id + lastCell.id) / 2 - 1;
                    Cell midCell = cells[x / 3][x % 3];
                    if (midCell.state != Cell.STATE_SELECTED) {
                        midCell.state = Cell.STATE_SELECTED;
                        selectedCells.add(midCell);
                    }
                }
            }
        }
        selectedCells.add(currentCell);
    }

    /**
     * Returns 0 for an unselected cell and 2 for a selected cell that is not the latest once more
     * than two are selected; anything else that is selected returns 1.
     */
    public final int getCellState(Cell cell) {
        if (selectedCells.contains(cell)) {
            if (selectedCells.size() > 2 && selectedCells.get(selectedCells.size() - 1).id != cell.id) {
                return 2;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    /**
     * Only cells in selectedCells change state, so restoring those to normal returns the whole
     * grid to normal.
     */
    public final void reset() {
        for (Cell selectedCell : selectedCells) selectedCell.state = Cell.STATE_NORMAL;
        selectedCells.clear();
        enableInput();
        completed = false;
    }

    public void disableInput() {
        enabled = false;
    }

    public void enableInput() {
        enabled = true;
    }

    /**
     * onComplete receives the id string from getPassword; onInvalidLength receives the count,
     * which is 2 or 3 on this path.
     */
    public interface OnGesturePasswordListener {
        void onComplete(String password);
        void onInvalidLength(int length);
    }
}
