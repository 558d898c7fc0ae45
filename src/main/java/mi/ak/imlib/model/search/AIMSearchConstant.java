package mi.ak.imlib.model.search;

/** The kinds a local search covers; they combine as a bit mask (the result's keys "1", "2", "4", "8"). */
public final class AIMSearchConstant {
    public static final int BIZ_TYPE_MSG = 1;
    public static final int BIZ_TYPE_GROUP = 2;
    public static final int BIZ_TYPE_C2C = 4;
    public static final int BIZ_TYPE_FILE = 8;

    private AIMSearchConstant() {
    }
}
