package app.cache2;

import java.io.File;

public class AgeExpiryCheck implements ExpiryCheck {

    public long maxAgeMillis;

    public AgeExpiryCheck(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    // True once the file was last modified longer ago than the given age.
    @Override
    public boolean accept(File file) {
        // A file that does not exist reads lastModified as 0, so it passes for any limit below the
        // current time.
        return file != null && System.currentTimeMillis() - file.lastModified() > maxAgeMillis;
    }
}
