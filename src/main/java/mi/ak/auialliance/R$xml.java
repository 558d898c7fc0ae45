/*
 * Holds integer identifiers for XML resources as static constants, covering two path
 * configurations and several standalone badge variants.
 */
package mi.ak.auialliance;

public final class R$xml {

    public static final int file_paths_public = 2132017155;
    public static final int provider_paths = 2132017157;
    public static final int standalone_badge = 2132017158;
    public static final int standalone_badge_gravity_bottom_end = 2132017159;
    public static final int standalone_badge_gravity_bottom_start = 2132017160;
    public static final int standalone_badge_gravity_top_start = 2132017161;
    public static final int standalone_badge_offset = 2132017162;

    /**
     * The private constructor blocks instantiation, so callers read these constants statically.
     */
    private R$xml() {
    }
}
