package app.spacing;

import android.telephony.PhoneNumberUtils;

/**
 * SpacingTextWatcher's helpers: which characters a phone number keeps, and a fresh formatter.
 */
public final class SpacingUtils {

    private SpacingUtils() {
    }

    /** True for the characters that are kept and grouped: digits and the dialling marks. */
    public static boolean isSeparator(char c) {
        return PhoneNumberUtils.isNonSeparator(c);
    }

    public static SpacingFormatter createFormatter() {
        return new SpacingFormatter();
    }
}
