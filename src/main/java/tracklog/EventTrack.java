/*
 * Java handle to an event-tracking object that lives in Go, reached through the go.Seq reference
 * bridge. refnum names the Go object; each constructor registers it with Seq.trackGoRef, and
 * incRefnum raises the Go-side count when the handle is passed back. Each record method is native
 * and runs in Go. The static block touches Tracklog so its native init runs before any call here.
 */
package tracklog;

import go.Seq;

import java.util.Arrays;

public final class EventTrack implements Seq.Proxy , tracklog.IEventTrack {
    static { Tracklog.touch(); }
    
    private final int refnum;
    
    @Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
    
    /**
     * Wraps an existing Go object already identified by refnum.
     */
    public EventTrack(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
    
    /**
     * Creates a new Go object through __New and wraps the reference it returns.
     */
    public EventTrack() { this.refnum = __New(); Seq.trackGoRef(refnum, this); }
    private static native int __New();
    
    @Override
    public boolean equals(Object o) {
        // No fields are compared, so any two EventTrack instances are equal. To match, hashCode is
        // constant, the hash of an empty array.
        if (o == null || !(o instanceof EventTrack)) {
            return false;
        }
        EventTrack that = (EventTrack)o;
        return true;
    }
    
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {});
    }
    
    /**
     * Always produces "EventTrack{}".
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("EventTrack").append("{");
        return b.append("}").toString();
    }
    
    public native void recordClickEvent(String eventType, long go_timestamp, String level);
    public native void recordClickSmartReply();
    public native void recordDurationEvent(String eventType, long go_duration, String level);
    /**
     * The methods marked Override are the IEventTrack interface; the rest exist only on this
     * class.
     */
    @Override public native void recordEvent(String eventType, String attachText, String attachNum1, String attachNum2, String msgId, String chatId);
    public native void recordLoginFail(String eventType, int errCode, String errText);
    public native void recordLoginSucc(String eventType);
    @Override public native void recordOrgActive(String chatId, long userId, String orgId);
    public native void recordReferenceSmartReply(long go_messageId);
    public native void recordRegisterFail(String eventType, int errCode, String errText);
    public native void recordRegisterSucc(String eventType);
    public native void recordSendMsgFail(String eventType, int errCode, String errText);
    public native void recordSendMsgSucc(long go_timestamp, String level);
    public native void recordUsefulSmartReply(long go_messageId, boolean useful);
    @Override public native void recordUserActive(long userId, String orgId);
}
