package gesture;

/**
 * One dot of the gesture password grid: its centre, its number (1 to 9, -1 for the finger's
 * position) and whether it is untouched, selected or shown as wrong.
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

    /** Column 0 to 2 of the 3x3 grid, from the number 1 to 9. */
    public int getColumn() {
        return (id - 1) % 3;
    }

    public int getRow() {
        return (id - 1) / 3;
    }
}
