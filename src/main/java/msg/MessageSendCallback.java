/*
 * Callback proxy for a send operation. Progress, encryption progress, error and success are all
 * native methods on the object behind refnum, so calling them from Java forwards into native code.
 * Construction and reference counting follow the same Seq pattern as Message.
 */
package msg;

import go.Seq;

/**
 * send callback
 */
public final class MessageSendCallback implements Seq.Proxy, IMsgValueCallback, ISendCallback {
    static {
        Msg.touch();
    }

    private final int refnum;

    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    public MessageSendCallback(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    public MessageSendCallback() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("MessageSendCallback").append("{");
        return b.append("}").toString();
    }

    @Override
    public native void onProgress(long progress);

    @Override
    public native void onEncryptProgress(long progress);

    @Override
    public native void onError(int code, String message);

    @Override
    public native void onSuccess(Message message);

    /**
     * Holds no compared state, so any two MessageSendCallback objects are equal whatever their
     * refnum.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof MessageSendCallback)) {
            return false;
        }
        MessageSendCallback that = (MessageSendCallback)o;
        return true;
    }

    /**
     * Arrays.hashCode of an empty array is 1, so every instance hashes to 1, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{});
    }
}
