/*
 * Audio element whose meta, path, Uuid, Md5, size, duration, URL, file type and file key are held
 * on the Go side and reached through native accessors. removeFile is its only action. equals,
 * hashCode and toString each read all nine fields through their getters.
 */
package msg;

import go.Seq;

import java.util.Arrays;

public final class SoundElem implements Seq.Proxy, IElem {
	static {
		Msg.touch(); // make sure the package is linked and initialized
	}
	
	private final int refnum;
	
	@Override public final int incRefnum() {
        Seq.incGoRef(refnum, this);
        return refnum;
    }
	
    public SoundElem(int refnum) {
		this.refnum = refnum;
		Seq.trackGoRef(refnum, this);
	}
    
    public SoundElem() {
		this.refnum = __New();
		Seq.trackGoRef(refnum, this);
	}
    
    private static native int __New();
    
    /**
     * Satisfies IElem; the nine-field comparisons below use getMeta instead.
     */
    @Override public native ElemMeta getElemMeta();
    
    public final native ElemMeta getMeta();
    public final native void setMeta(ElemMeta v);
    
    public final native String getPath();
    public final native void setPath(String v);
    
    public final native String getUuid();
    public final native void setUuid(String v);
    
    public final native String getMd5();
    public final native void setMd5(String v);
    
    /**
     * Size and duration are longs. equals compares them with != and hashCode boxes them with
     * Long.valueOf, while the string fields go through null-safe equals.
     */
    public final native long getDataSize();
    public final native void setDataSize(long v);
    
    public final native long getDuration();
    public final native void setDuration(long v);
    
    public final native String getUrl();
    public final native void setUrl(String v);
    
    public final native String getFileType();
    public final native void setFileType(String v);
    
    public final native String getFileKey();
    public final native void setFileKey(String v);
    
    /**
     * Declared to throw, so a Go-side failure surfaces as an exception rather than a return value.
     */
    public native void removeFile() throws Exception;

    /**
     * Checks Meta, Path, Uuid, Md5, DataSize, Duration, Url, FileType and FileKey in that order,
     * stopping at the first mismatch. Two nulls count as equal, and each check makes a pair of
     * native calls.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof SoundElem)) {
            return false;
        }
        SoundElem that = (SoundElem)o;
        
        if (this.getMeta() == null) {
        	if (that.getMeta() != null) {
        		return false;
        	}
        } else if (!this.getMeta().equals(that.getMeta())) {
            return false;
        }
        
        if (this.getPath() == null) {
        	if (that.getPath() != null) {
        		return false;
        	}
        } else if (!this.getPath().equals(that.getPath())) {
            return false;
        }
        
        if (this.getUuid() == null) {
        	if (that.getUuid() != null) {
        		return false;
        	}
        } else if (!this.getUuid().equals(that.getUuid())) {
            return false;
        }
        
        if (this.getMd5() == null) {
        	if (that.getMd5() != null) {
        		return false;
        	}
        } else if (!this.getMd5().equals(that.getMd5())) {
            return false;
        }
        
        // Primitive fields cannot be null, so a plain comparison is enough.
        if (this.getDataSize() != that.getDataSize()) {
            return false;
        }
        
        if (this.getDuration() != that.getDuration()) {
            return false;
        }
        
        if (this.getUrl() == null) {
        	if (that.getUrl() != null) {
        		return false;
        	}
        } else if (!this.getUrl().equals(that.getUrl())) {
            return false;
        }
        
        if (this.getFileType() == null) {
        	if (that.getFileType() != null) {
        		return false;
        	}
        } else if (!this.getFileType().equals(that.getFileType())) {
            return false;
        }
        
        if (this.getFileKey() == null) {
        	if (that.getFileKey() != null) {
        		return false;
        	}
        } else if (!this.getFileKey().equals(that.getFileKey())) {
            return false;
        }
        
        return true;
    }
    
    /**
     * Prints every field with a trailing comma, as in
     * SoundElem{Meta:null,Path:a.m4a,...,FileKey:k,}; null strings print as null.
     */
    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("SoundElem").append("{");
        b.append("Meta:").append(getMeta()).append(",");
        b.append("Path:").append(getPath()).append(",");
        b.append("Uuid:").append(getUuid()).append(",");
        b.append("Md5:").append(getMd5()).append(",");
        b.append("DataSize:").append(getDataSize()).append(",");
        b.append("Duration:").append(getDuration()).append(",");
        b.append("Url:").append(getUrl()).append(",");
        b.append("FileType:").append(getFileType()).append(",");
        b.append("FileKey:").append(getFileKey()).append(",");
        return b.append("}").toString();
    }
    
    /**
     * Covers the same nine fields as equals, so equal elements share a hash.
     */
    @Override public int hashCode() {
        return Arrays.hashCode(new Object[]{getMeta(), getPath(), getUuid(), getMd5(), Long.valueOf(getDataSize()),
                Long.valueOf(getDuration()), getUrl(), getFileType(), getFileKey()});
    }
    
}
