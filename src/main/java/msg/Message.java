/*
 * Wraps a chat message whose fields live on the native side under the reference number in refnum,
 * so every getter and setter here is a native call on that object. A Message either adopts an
 * existing number or gets a fresh one from __New, and both paths register the wrapper with
 * Seq.trackGoRef under that number. Equality and hashing read the same 39 fields in the same order
 * through the getters, so one comparison crosses into native code many times. toString hands back
 * the native string() rendering instead of building text in Java.
 */
package msg;

import cmn.Highlight;

import go.Seq;

public final class Message implements Seq.Proxy {
    static {
        // Runs once when the class is initialized, so Msg.touch() has been called before any
        // constructor or native method of Message can run.
        Msg.touch();
    }

    /**
     * Handle to the native message, fixed at construction and handed out by incRefnum. Two
     * wrappers with different numbers can still be equal, because equals compares field values and
     * never this number.
     */
    private final int refnum;

    /**
     * Registers one more reference on refnum through Seq.incGoRef before returning it, so whoever
     * receives the number holds a counted reference and not just a bare integer.
     */
    @Override
    public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }

    /**
     * Adopts an object that already exists natively under refnum. No new native message is
     * created; the only step is tracking the number with Seq.
     */
    public Message(int refnum) {
        this.refnum = refnum;
        Seq.trackGoRef(refnum, this);
    }

    /**
     * Creates a fresh native message through __New and tracks the returned number, so the field
     * values it starts with come from the native side.
     */
    public Message() {
        this.refnum = __New();
        Seq.trackGoRef(refnum, this);
    }

    private static native int __New();

    /**
     * Read-only: it has no setter and is not final. ConvID takes no part in equals or hashCode, so
     * two messages that differ only here compare equal and hash alike.
     */
    public native String getConvID();

    /**
     * message id
     */
    public final native String getMsgID();

    public final native void setMsgID(String value);

    /**
     * send time
     */
    public final native long getTimestamp();

    public final native void setTimestamp(long value);

    public final native String getSender();

    public final native void setSender(String value);

    /**
     * nick name
     */
    public final native String getNickName();

    public final native void setNickName(String value);

    /**
     * remark
     */
    public final native String getFriendRemark();

    public final native void setFriendRemark(String value);

    /**
     * name card
     */
    public final native String getNameCard();

    public final native void setNameCard(String value);

    /**
     * avatar url
     */
    public final native String getFaceUrl();

    public final native void setFaceUrl(String value);

    /**
     * organization id
     */
    public final native String getOrgID();

    public final native void setOrgID(String value);

    /**
     * group id (in group message)
     */
    public final native String getGroupID();

    public final native void setGroupID(String value);

    /**
     * group name (in group message)
     */
    public final native String getGroupName();

    public final native void setGroupName(String value);

    /**
     * sender's group role (in group message)
     */
    public final native int getRole();

    public final native void setRole(int value);

    /**
     * user id (in group message)
     */
    public final native String getUserID();

    public final native void setUserID(String value);

    /**
     * message sequence id
     */
    public final native long getSeq();

    public final native void setSeq(long value);

    /**
     * whether the sequence id is a local one
     */
    public final native boolean getIsLocalSeq();

    public final native void setIsLocalSeq(boolean value);

    /**
     * message status
     */
    public final native short getStatus();

    public final native void setStatus(short value);

    public final native boolean getIsSelf();

    public final native void setIsSelf(boolean value);

    /**
     * self read the message?
     */
    public final native short getSelfRead();

    public final native void setSelfRead(short value);

    /**
     * the peer read the message?
     */
    public final native short getPeerRead();

    public final native void setPeerRead(short value);

    /**
     * does the message need a read receipt
     */
    public final native boolean getNeedReadReceipt();

    public final native void setNeedReadReceipt(boolean value);

    /**
     * remind flag
     */
    public final native boolean getIsRemind();

    public final native void setIsRemind(boolean value);

    /**
     * message priority
     */
    public final native short getPriority();

    public final native void setPriority(short value);

    /**
     * message @ list
     */
    public final native String getAtUserList();

    public final native void setAtUserList(String value);

    /**
     * element type
     */
    public final native short getElemType();

    public final native void setElemType(short value);

    /**
     * Text message content
     */
    public final native TextElem getTextElem();

    public final native void setTextElem(TextElem value);

    /**
     * Custom message body
     */
    public final native CustomElem getCustomElem();

    public final native void setCustomElem(CustomElem value);

    /**
     * Picture message body
     */
    public final native ImageElem getImageElem();

    public final native void setImageElem(ImageElem value);

    /**
     * Sound message body
     */
    public final native SoundElem getSoundElem();

    public final native void setSoundElem(SoundElem value);

    /**
     * Video message body
     */
    public final native VideoElem getVideoElem();

    public final native void setVideoElem(VideoElem value);

    /**
     * File message body
     */
    public final native FileElem getFileElem();

    public final native void setFileElem(FileElem value);

    /**
     * Location message body
     */
    public final native LocationElem getLocationElem();

    public final native void setLocationElem(LocationElem value);

    /**
     * RefElem is compared and hashed like the other element bodies, by delegating to RefElem's own
     * equals and hashCode.
     */
    public final native RefElem getRefElem();

    public final native void setRefElem(RefElem value);

    /**
     * Group tip message body
     */
    public final native TipsElem getTipsElem();

    public final native void setTipsElem(TipsElem value);

    public final native NoticeElem getNoticeElem();

    public final native void setNoticeElem(NoticeElem value);

    /**
     * cloud custom data
     */
    public final native byte[] getCloudCustomData();

    public final native void setCloudCustomData(byte[] value);

    /**
     * which scene the message from
     */
    public final native int getScene();

    public final native void setScene(int value);

    /**
     * parts of the message to highlight
     */
    public final native Highlight getHighlight();

    public final native void setHighlight(Highlight value);

    /**
     * is message come from forward
     */
    public final native boolean getIsFwd();

    public final native void setIsFwd(boolean value);

    /**
     * is message be edited
     */
    public final native boolean getIsEdited();

    public final native void setIsEdited(boolean value);

    /**
     * command
     */
    public final native int getCmd();

    public final native void setCmd(int value);

    /**
     * Like getIsUpload below, this is read-only and left out of both equals and hashCode.
     */
    public native boolean getIsCheckSensitive();

    public native boolean getIsUpload();

    /**
     * Native text rendering of the message, and the exact value that toString returns.
     */
    public native String string();

    /**
     * Walks 39 fields in a fixed order and returns false at the first mismatch, so no later getter
     * is called once a difference is found. Strings, element bodies and Highlight are null-safe:
     * both null counts as a match, and exactly one null does not. Primitives compare with !=.
     * ConvID, IsCheckSensitive and IsUpload are never read.
     */
    @Override
    public boolean equals(Object o) {
        // instanceof already rejects null and every other class, so the cast below cannot fail.
        if (o == null || !(o instanceof Message)) {
            return false;
        }
        Message that = (Message)o;
        String t = getMsgID();
        String t1 = that.getMsgID();
        // Null-safe pattern repeated for each reference field. If this side is null, the other
        // side must be null too; otherwise String.equals decides, and it also returns false when
        // the other side is null.
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        // t2 and t3 are reused below for Seq, which is also a long.
        long t2 = getTimestamp();
        long t3 = that.getTimestamp();
        if (t2 != t3) { return false; }
        t = getSender();
        t1 = that.getSender();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getNickName();
        t1 = that.getNickName();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getFriendRemark();
        t1 = that.getFriendRemark();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getNameCard();
        t1 = that.getNameCard();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getFaceUrl();
        t1 = that.getFaceUrl();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getOrgID();
        t1 = that.getOrgID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getGroupID();
        t1 = that.getGroupID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t = getGroupName();
        t1 = that.getGroupName();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        // n and n1 are reused later for Scene and Cmd, s and s1 for the short fields from Status
        // through ElemType, and b and b1 for the boolean flags.
        int n = getRole();
        int n1 = that.getRole();
        if (n != n1) { return false; }
        t = getUserID();
        t1 = that.getUserID();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        t2 = getSeq();
        t3 = that.getSeq();
        if (t2 != t3) { return false; }
        boolean b = getIsLocalSeq();
        boolean b1 = that.getIsLocalSeq();
        if (b != b1) { return false; }
        short s = getStatus();
        short s1 = that.getStatus();
        if (s != s1) { return false; }
        b = getIsSelf();
        b1 = that.getIsSelf();
        if (b != b1) { return false; }
        s = getSelfRead();
        s1 = that.getSelfRead();
        if (s != s1) { return false; }
        s = getPeerRead();
        s1 = that.getPeerRead();
        if (s != s1) { return false; }
        b = getNeedReadReceipt();
        b1 = that.getNeedReadReceipt();
        if (b != b1) { return false; }
        b = getIsRemind();
        b1 = that.getIsRemind();
        if (b != b1) { return false; }
        s = getPriority();
        s1 = that.getPriority();
        if (s != s1) { return false; }
        t = getAtUserList();
        t1 = that.getAtUserList();
        if (t == null) {
            if (t1 != null)
                return false;
        } else if (!t.equals(t1)) {
            return false;
        }
        s = getElemType();
        s1 = that.getElemType();
        if (s != s1) { return false; }
        // Every element body is compared with its own equals whatever getElemType returned. Two
        // text messages with equal TextElem bodies still differ if only one of them also carries a
        // non-null ImageElem.
        TextElem otr = getTextElem();
        TextElem otr1 = that.getTextElem();
        if (otr == null) {
            if (otr1 != null)
                return false;
        } else if (!otr.equals(otr1)) {
            return false;
        }
        CustomElem oc = getCustomElem();
        CustomElem oc1 = that.getCustomElem();
        if (oc == null) {
            if (oc1 != null)
                return false;
        } else if (!oc.equals(oc1)) {
            return false;
        }
        ImageElem oim = getImageElem();
        ImageElem oim1 = that.getImageElem();
        if (oim == null) {
            if (oim1 != null)
                return false;
        } else if (!oim.equals(oim1)) {
            return false;
        }
        SoundElem os = getSoundElem();
        SoundElem os1 = that.getSoundElem();
        if (os == null) {
            if (os1 != null)
                return false;
        } else if (!os.equals(os1)) {
            return false;
        }
        VideoElem ov = getVideoElem();
        VideoElem ov1 = that.getVideoElem();
        if (ov == null) {
            if (ov1 != null)
                return false;
        } else if (!ov.equals(ov1)) {
            return false;
        }
        FileElem of = getFileElem();
        FileElem of1 = that.getFileElem();
        if (of == null) {
            if (of1 != null)
                return false;
        } else if (!of.equals(of1)) {
            return false;
        }
        LocationElem ol = getLocationElem();
        LocationElem ol1 = that.getLocationElem();
        if (ol == null) {
            if (ol1 != null)
                return false;
        } else if (!ol.equals(ol1)) {
            return false;
        }
        RefElem oref = getRefElem();
        RefElem oref1 = that.getRefElem();
        if (oref == null) {
            if (oref1 != null)
                return false;
        } else if (!oref.equals(oref1)) {
            return false;
        }
        TipsElem ot = getTipsElem();
        TipsElem ot1 = that.getTipsElem();
        if (ot == null) {
            if (ot1 != null)
                return false;
        } else if (!ot.equals(ot1)) {
            return false;
        }
        NoticeElem notice = getNoticeElem();
        NoticeElem notice1 = that.getNoticeElem();
        if (notice == null) {
            if (notice1 != null)
                return false;
        } else if (!notice.equals(notice1)) {
            return false;
        }
        // Compared by content with Arrays.equals, so two messages holding equal bytes in different
        // arrays still match; two null arrays also match.
        byte[] ba = getCloudCustomData();
        byte[] ba1 = that.getCloudCustomData();
        if (ba == null) {
            if (ba1 != null)
                return false;
        } else if (!java.util.Arrays.equals(ba, ba1)) {
            return false;
        }
        n = getScene();
        n1 = that.getScene();
        if (n != n1) { return false; }
        Highlight highlight = getHighlight();
        Highlight highlight1 = that.getHighlight();
        if (highlight == null) {
            if (highlight1 != null)
                return false;
        } else if (!highlight.equals(highlight1)) {
            return false;
        }
        b = getIsFwd();
        b1 = that.getIsFwd();
        if (b != b1) { return false; }
        b = getIsEdited();
        b1 = that.getIsEdited();
        if (b != b1) { return false; }
        n = getCmd();
        n1 = that.getCmd();
        if (n != n1) { return false; }
        // Reached only when all 39 fields matched.
        return true;
    }

    /**
     * Hashes the same 39 values that equals compares, so equal messages get equal hashes.
     * deepHashCode boxes the primitives and hashes the CloudCustomData array by content, which
     * Arrays.hashCode would not do, keeping it in line with the Arrays.equals check. Every call
     * makes 39 native reads, including each lookup in a hash map.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.deepHashCode(new Object[]{getMsgID(), getTimestamp(), getSender(), getNickName(), getFriendRemark(), getNameCard(), getFaceUrl(), getOrgID(), getGroupID(), getGroupName(), getRole(), getUserID(), getSeq(), getIsLocalSeq(), getStatus(), getIsSelf(), getSelfRead(), getPeerRead(), getNeedReadReceipt(), getIsRemind(), getPriority(), getAtUserList(), getElemType(), getTextElem(), getCustomElem(), getImageElem(), getSoundElem(), getVideoElem(), getFileElem(), getLocationElem(), getRefElem(), getTipsElem(), getNoticeElem(), getCloudCustomData(), getScene(), getHighlight(), getIsFwd(), getIsEdited(), getCmd()});
    }

    /**
     * Delegates to the native string() and builds no text here, unlike MessageReceipt and
     * MetaExtFile.
     */
    @Override
    public String toString() {
        return string();
    }
}
