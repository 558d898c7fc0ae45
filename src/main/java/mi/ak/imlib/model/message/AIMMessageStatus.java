package mi.ak.imlib.model.message;

/**
 * The state of a message. The core sends the ordinal, so the order of the constants is the
 * numbering (SENDING 0, SUCCESS 1, FAIL 2, REVOKED 3, FORCE_REVOKED 4, DELETED 5).
 */
public enum AIMMessageStatus {
    SENDING,
    SUCCESS,
    FAIL,
    REVOKED,
    FORCE_REVOKED,
    DELETED;

    public boolean isSame(int data) {
        return ordinal() == data;
    }
}
