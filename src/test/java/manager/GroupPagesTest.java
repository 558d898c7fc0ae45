package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import alliance.ui.binding.AuigroupFragmentAllianceAndGroupOvBinding;
import alliance.ui.binding.GroupCheckInfoBinding;
import mi.ak.auialliance.groupCheckInfo.AUIGroupCheckInfoActivity;
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOVFragment;
import mi.ak.auialliance.groupJoin.AUIGroupAndAllianceOverviewActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.imlib.model.group.InviteUserInfo;
import mi.ak.meng.AppTestRunner;

/** Group pages that nothing in the app opens, each run from its own start. */
@RunWith(AppTestRunner.class)
public class GroupPagesTest extends ImTestSupport {

    /** Ann's group "Horns" with Bob (made admin) and Cat; Ann is signed in after. Returns {orgId, groupId}. */
    String[] band(String annPhone) {
        String bob = signIn(newPhone(), "Bob");
        String cat = signIn(newPhone(), "Cat");
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Horns",
                Arrays.asList(new InviteUserInfo(bob), new InviteUserInfo(cat))), pulled);
        String groupId = pulled.get().getData();
        Done admin = new Done();
        ImClient.getGroupManager().setGroupAdmins(groupId, Collections.singletonList(bob), admin);
        admin.await();
        return new String[]{orgId, groupId};
    }

    static Intent intent(Class<?> screen, String orgId, String groupId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("alliance_id", orgId).putExtra("group_id", groupId);
    }

    @Test
    public void overviewShowsTheGroupBeforeJoining() throws Exception {
        String[] ids = band(newPhone());
        signIn(newPhone(), "Dan");
        AUIGroupAndAllianceOverviewActivity screen = Robolectric.buildActivity(AUIGroupAndAllianceOverviewActivity.class,
                intent(AUIGroupAndAllianceOverviewActivity.class, ids[0], ids[1])).setup().get();
        AuigroupFragmentAllianceAndGroupOvBinding shown = (AuigroupFragmentAllianceAndGroupOvBinding)
                OrgScreensTest.find(screen, AUIGroupAndAllianceOVFragment.class).getBinding();
        OrgScreensTest.settle(() -> shown.groupOvName.getText().length() > 0);
        assertEquals("Horns", shown.groupOvName.getText().toString());
        assertEquals("Members: 3", shown.groupOvMemberNum.getText().toString());
        String admins = shown.groupOvAdmins.getText().toString();
        assertTrue(admins, admins.contains("Ann") && admins.contains("Bob") && !admins.contains("Cat"));
    }

    @Test
    public void checkInfoShowsTheGroupAndItsAdmins() throws Exception {
        String[] ids = band(newPhone());
        AUIGroupCheckInfoActivity screen = Robolectric.buildActivity(AUIGroupCheckInfoActivity.class,
                intent(AUIGroupCheckInfoActivity.class, ids[0], ids[1])).setup().get();
        GroupCheckInfoBinding shown = screen.getMBinding();
        OrgScreensTest.settle(() -> shown.groupCheckInfoName.getText().length() > 0);
        assertEquals("Horns", shown.groupCheckInfoName.getText().toString());
        assertEquals("Members: 3", shown.groupCheckInfoMemberNum.getText().toString());
        assertEquals(1, shown.groupAdminRv.getAdapter().getItemCount());
    }
}
