/*
 * Pairs a name with a list of AIMFriendInfo entries; both fields stay null until their setters
 * run.
 */
package mi.ak.imlib.model.friendship;

import java.util.List;

public class AIMFriendInfoStructure {
    private List<AIMFriendInfo> list;
    private String name;

    public AIMFriendInfoStructure() {
    }

    public List<AIMFriendInfo> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getList.
     */
    public void setList(List<AIMFriendInfo> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AIMFriendInfoStructure{" +
                "list=" + list +
                ", name='" + name + '\'' +
                '}';
    }
}
