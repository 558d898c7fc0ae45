package gesture;

/**
 * One point of the 3x3 gesture grid: its centre, its number (1 to 9, row by row) and whether it is
 * part of the pattern being drawn.
 */
public class Cell {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_ERROR = 2;

    public final float x;
    public final float y;
    public final int id;
    public int state = STATE_NORMAL;

    public Cell(float x, float y, int id) {
        this.x = x;
        this.y = y;
        this.id = id;
    }

    public int getRow() {
        return (id - 1) / 3;
    }

    public int getColumn() {
        return (id - 1) % 3;
    }
}
