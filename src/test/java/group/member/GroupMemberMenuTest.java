/*
 * Checks which actions `GroupMemberMenu.buildMenuItems` offers for a member, depending on three
 * viewer flags and the member's role and friend status. `member` builds the member from those two
 * numbers, and `actions` maps each item's index back to a `MemberAction` so that the order of the
 * expected lists matters.
 */
package group.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import action.MemberAction;
import mi.ak.imlib.model.group.AIMGroupMemberInfo;
import ui.picker.ItemPickerDialog;

/** Which actions the member list offers on a member, by who is looking and who the member is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GroupMemberMenuTest {

    /**
     * Only `role` and `frdStatus` change between tests; the ids and names stay fixed.
     */
    private static AIMGroupMemberInfo member(int role, int frdStatus) {
        AIMGroupMemberInfo info = new AIMGroupMemberInfo("o1", "g1", "u1", "Ann", null, role,
                null, null, null, null, "Ann");
        info.setFrdStatus(frdStatus);
        return info;
    }

    private static List<MemberAction> actions(List<ItemPickerDialog.ItemData> items) {
        List<MemberAction> out = new ArrayList<>();
        for (ItemPickerDialog.ItemData item : items) {
            // Each item's index is a `MemberAction` ordinal, and any index out of range fails the
            // test with an exception.
            out.add(MemberAction.values()[item.getIndex()]);
        }
        return out;
    }

    @Test
    public void managerSeesUndoManagementAndRemoveOnAnAdminWhoIsAFriend() {
        List<ItemPickerDialog.ItemData> items = GroupMemberMenu.INSTANCE.buildMenuItems(true, true, true, member(1, 0));
        assertEquals(List.of(MemberAction.UndoManagement, MemberAction.Remove, MemberAction.Resident,
                MemberAction.DeleteFriend), actions(items));
        // Item 3 is DeleteFriend, and it is the item marked as flagged.
        assertTrue(items.get(3).isFlagged());
    }

    @Test
    public void removerCannotRemoveTheOwnerAndOwnEntryOnlyHasResident() {
        // With the first flag false, neither UndoManagement nor Remove appears. A friend status of
        // 3 offers AddFriend where status 0 offered DeleteFriend.
        assertEquals(List.of(MemberAction.Resident, MemberAction.AddFriend),
                actions(GroupMemberMenu.INSTANCE.buildMenuItems(false, true, true, member(2, 3))));
        // With status -1 neither friend action is offered, and Resident is the only item left.
        assertEquals(List.of(MemberAction.Resident),
                actions(GroupMemberMenu.INSTANCE.buildMenuItems(true, true, true, member(0, -1))));
    }
}
