/*
 * Four image types; NONE comes first, so its ordinal is 0.
 */
package mi.ak.imlib.model.message;

public enum AIMImageType {

    NONE,
    ORIGIN,
    LARGE,
    THUMB
}
