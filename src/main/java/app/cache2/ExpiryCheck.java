/*
 * A yes/no test on a File; AgeExpiryCheck answers true for files older than its limit.
 */
package app.cache2;

import java.io.File;

public interface ExpiryCheck {
    boolean accept(File file);
}
