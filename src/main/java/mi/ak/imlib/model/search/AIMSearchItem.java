/*
 * Holds one search result entry: a conversation or group with its display name, avatar URLs, org
 * and scene codes, a match count and a generic list of matched items. Callers fill it through
 * setters or copy another entry with the copy constructor. getItemType derives the row type from
 * itemType and falls back to bizType, so the business type doubles as the row type until one is
 * set explicitly.
 */
package mi.ak.imlib.model.search;

import java.util.List;

 public  class AIMSearchItem<T>  {
    private int bizType;
    private String convId;
    private int count;
    private String desc;
    private String faceUrl;
    private String groupFaceUrl;
    private String groupName;
    private List<T> list;
    private String orgId;
    private int scene;
    private boolean showDivider;
    private String showName;
    /**
     * Zero is the unset marker; any nonzero value set through setItemType overrides bizType in
     * getItemType.
     */
    private int itemType = 0;

    // falls back to the business type while no explicit item type is set
    public int getItemType() {
        // For example, with bizType 3 and itemType 0 this returns 3; after setItemType(5) it
        // returns 5, and setItemType(0) brings back the fallback.
        return itemType == 0 ? bizType : itemType;
    }

    public AIMSearchItem() {
    }

    /**
     * Copies ten fields from the given item. list, showDivider and itemType are not copied, so the
     * copy starts with a null list, no divider and the bizType fallback for its item type. A null
     * item throws NullPointerException.
     */
    public AIMSearchItem(AIMSearchItem<T> item) {
        setBizType(item.getBizType());
        setConvId(item.getConvId());
        setCount(item.getCount());
        setDesc(item.getDesc());
        setScene(item.getScene());
        setOrgId(item.getOrgId());
        setGroupName(item.getGroupName());
        setGroupFaceUrl(item.getGroupFaceUrl());
        setShowName(item.getShowName());
        setFaceUrl(item.getFaceUrl());
    }

    public int getBizType() {
        return this.bizType;
    }

    public String getConvId() {
        return this.convId;
    }

    public int getCount() {
        return this.count;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getFaceUrl() {
        return this.faceUrl;
    }

    public String getGroupFaceUrl() {
        return this.groupFaceUrl;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public List<T> getList() {
        return this.list;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public int getScene() {
        return this.scene;
    }

    public String getShowName() {
        return this.showName;
    }

    public boolean isShowDivider() {
        return this.showDivider;
    }

    public void setBizType(int i) {
        this.bizType = i;
    }

    public void setConvId(String str) {
        this.convId = str;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setDesc(String str) {
        this.desc = str;
    }

    public void setFaceUrl(String str) {
        this.faceUrl = str;
    }

    public void setGroupFaceUrl(String str) {
        this.groupFaceUrl = str;
    }

    public void setGroupName(String str) {
        this.groupName = str;
    }

    public void setItemType(int i) {
        this.itemType = i;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setOrgId(String str) {
        this.orgId = str;
    }

    public void setScene(int i) {
        this.scene = i;
    }

    public void setShowDivider(boolean z) {
        this.showDivider = z;
    }

    public void setShowName(String str) {
        this.showName = str;
    }

    @Override
    public String toString() {
        // Only bizType, orgId, scene, convId, count and list appear, and the list is printed
        // through its own toString.
        return "AIMSearchItem{bizType=" + this.bizType + ", orgId='" + this.orgId + '\'' + ", scene=" + this.scene + ", convId='" + this.convId + '\'' + ", count=" + this.count + ", list='" + this.list + '\'' + '}';
    }
}
