/*
 * Static entry point to the Go tracklog package. Loading the class touches Seq and calls the
 * native _init, and other classes call touch() to force that first. The constants are event names
 * for the eventType parameters. The static record methods run natively, and getDefaultEventTrack
 * and setDefaultEventTrack read and replace a Go-side default EventTrack. proxyIEventTrack wraps a
 * Go implementation of IEventTrack by its reference number.
 */
package tracklog;

import go.Seq;

public abstract class Tracklog {
    static { Seq.touch(); _init(); }
    
    /**
     * Abstract with a private constructor, so it is used only through its static members.
     */
    private Tracklog() {}
    
    private static native void _init();
    /**
     * Empty on purpose: calling it is enough to trigger the static initializer above.
     */
    public static void touch() {}
    
    /**
     * String constants offered for the eventType parameters of the record methods.
     */
    public static final String CLICK_SMART_REPLY = "click_smart_reply";
    
    public static final String COLD_BOOT = "cold_boot";
    
    public static final String HTTP_FAIL = "http_fail";
    
    public static final String HTTP_REQUEST_FAIL = "http_request_fail";
    
    public static final String HTTP_REQUEST_SUCCESS = "http_request_success";
    
    public static final String HTTP_SUCCESS = "http_success";
    
    public static final String LOGIN_FAIL = "login_fail";
    
    public static final String LOGIN_SUCC = "login_succ";
    
    public static final String NOT_USEFUL_SMART_REPLY = "not_useful_smart_reply";
    
    public static final String ORG_ACTIVE = "org_active";
    
    public static final String REFERENCE_SMART_REPLY = "reference_smart_reply";
    
    public static final String REGISTER_FAIL = "register_fail";
    
    public static final String REGISTER_SUCC = "register_succ";
    
    public static final String SEND_MSG_FAIL = "send_msg_fail";
    
    public static final String SEND_MSG_SUCC = "send_msg_succ";
    
    public static final String USEFUL_SMART_REPLY = "useful_smart_reply";
    
    public static final String USER_ACTIVE = "user_active";
    
    /**
     * Returns the default EventTrack held on the Go side; setDefaultEventTrack replaces it.
     */
    public static native EventTrack getDefaultEventTrack();
    public static native void recordClickEvent(String eventType, long go_timestamp, String level);
    public static native void recordClickSmartReply();
    public static native void recordDurationEvent(String eventType, long go_duration, String level);
    public static native void recordEvent(String eventType, String attachText, String attachNum1, String attachNum2, String msgId, String chatId);
    public static native void recordLoginFail(String eventType, int errCode, String errText);
    public static native void recordLoginSucc(String eventType);
    public static native void recordOrgActive(String chatId, long userId, String orgId);
    public static native void recordReferenceSmartReply(long go_messageId);
    public static native void recordRegisterFail(String eventType, int errCode, String errText);
    public static native void recordRegisterSucc(String eventType);
    public static native void recordSendMsgFail(String eventType, int errCode, String errText);
    public static native void recordSendMsgSucc(long go_timestamp, String level);
    public static native void recordUsefulSmartReply(long go_messageId, boolean useful);
    public static native void recordUserActive(long userId, String orgId);
    public static native void setDefaultEventTrack(EventTrack track);
    /**
     * Java view of a Go value that implements IEventTrack, exposing only its three interface
     * methods.
     */
    public static final class proxyIEventTrack implements Seq.Proxy, tracklog.IEventTrack {
        private final int refnum;
        
        @Override public final int incRefnum() {
            Seq.incGoRef(refnum, this);
            return refnum;
        }
        
        /**
         * Registers the Go reference so that it stays valid while this proxy is reachable.
         */
        public proxyIEventTrack(int refnum) { this.refnum = refnum; Seq.trackGoRef(refnum, this); }
        
        @Override public native void recordEvent(String eventType, String attachText, String attachNum1, String attachNum2, String msgId, String chatId);
        @Override public native void recordOrgActive(String chatId, long userId, String orgId);
        @Override public native void recordUserActive(long userId, String orgId);
    }
}
