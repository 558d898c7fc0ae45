/*
 * Wraps an array as a fixed-size list that writes through to it.
 */
package util2;

import java.util.Arrays;
import java.util.List;

public class ListUtils {

    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
