/*
 * Holds a single integer identifier for a plurals resource, read statically.
 */
package mi.ak.auialliance;

public final class R$plurals {

    public static final int mtrl_badge_content_description = 2131689472;

    private R$plurals() {
    }
}
