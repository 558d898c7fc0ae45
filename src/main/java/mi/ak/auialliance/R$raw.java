/*
 * Holds integer identifiers for three raw resources, reached only through static fields.
 */
package mi.ak.auialliance;

public final class R$raw {

    public static final int loading_progress = 2131755008;
    public static final int progress = 2131755009;
    public static final int zxl_beep = 2131755011;

    private R$raw() {
    }
}
