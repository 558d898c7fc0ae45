package mi.ak.imlib.model.message;

/** How far the other side has read a sent message; the core sends the ordinal as peerRead. */
public enum AIMPeerReadType {
    UNREAD,
    PARTIAL_READ,
    ALL_READ
}
