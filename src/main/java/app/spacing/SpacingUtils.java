package app.spacing;

final class SpacingUtils {

    private SpacingUtils() {
    }

    /** True for the characters a phone number keeps (digits and + * #); spaces and other marks are dropped. */
    static boolean isNonSeparator(char c) {
        return (c >= '0' && c <= '9') || c == '+' || c == '*' || c == '#';
    }

    static SpacingFormatter createFormatter() {
        return new SpacingFormatter();
    }
}
