package mi.ak.imlib.model.message;

/**
 * Which file of a message element to download. The core takes the ordinal as the element sub
 * type: image sizes 1-3, video 4-5, sound 6, file 7.
 */
public enum AIMFileType {
    NONE,
    ORIGIN,
    LARGE,
    THUMB,
    VIDEO_SNAPSHOT,
    VIDEO_FILE,
    SOUND,
    FILE
}
