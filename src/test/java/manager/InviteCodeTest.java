/*
 * Covers joining through an invitation code: Ann creates an org and a group and has a group code
 * generated, then a newcomer opens the welcome guide, taps its invite-code button, types the code
 * on the code screen and taps Next. The test passes when the group profile screen is started for
 * that group's id. Along the way it checks that the guide's buttons and the code screen's title,
 * back icon, field and Next button are shown.
 */
package manager;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import mi.ak.auialliance.allianceMain.registerGuide.AUIRegisterGuideActivity;
import mi.ak.auialliance.groupJoin.AUIAllianceCodeToJoinActivity;
import mi.ak.auialliance.profile.grp.AUIGrpProfileActivity;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.imlib.model.group.AIMPullGroupParam;
import mi.ak.meng.AppTestRunner;

/** An invitation code a group member shows, typed into the code screen the welcome guide opens, leads to the group's profile. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class InviteCodeTest extends ImTestSupport {

    @Test
    public void groupCodeTypedOnTheCodeScreenOpensTheGroupsProfile() throws Exception {
        signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Drums", null), pulled);
        // The pulled group's id is the data of the answer, wrapped with a tip message.
        String groupId = pulled.get().getData();
        Result<String> code = new Result<>();
        // The code is only read later, once Eve is signed in; Result keeps the value until get()
        // is called.
        ImClient.getGroupManager().generateGroupQrCode(new AIMGroupQrCodeParams(groupId), code);

        // Eve is a new user and no member of the group.
        signIn(newPhone(), "Eve");
        AUIRegisterGuideActivity guide = Robolectric.buildActivity(AUIRegisterGuideActivity.class).setup().get();
        Phone.seen(guide, guide.getString(mi.ak.auialliance.R.string.Club_Guide_Create_BtnTitle_General));
        Phone.seen(guide, guide.getString(mi.ak.auialliance.R.string.Club_Guide_QR_BtnTitle_Mobile));
        Phone.seen(guide, mi.ak.auialliance.R.id.return_btn);
        Phone.tap(guide, guide.getString(mi.ak.auialliance.R.string.Club_Guide_InviteCode_BtnTitle_Mobile));
        AUIAllianceCodeToJoinActivity screen = ChatScreenTest.opened(AUIAllianceCodeToJoinActivity.class).get();
        android.widget.EditText field = screen.getMBinding().codeEditText.getEditText();
        assertEquals("Enter the invitation code", field.getHint().toString());
        Phone.apart(Phone.seen(screen, "Join with an invitation code"), screen.getMBinding().titleBar.binding.leftBackIcon,
                field, Phone.seen(screen, "Next"));
        // get() blocks here until the earlier generateGroupQrCode call has answered, and fails on
        // an error.
        field.setText(code.get());
        Phone.tap(screen, "Next");

        // Only the started intent is checked, and its group_id extra must equal the pulled group's
        // id.
        Intent profile = ChatScreenTest.opened(AUIGrpProfileActivity.class).getIntent();
        assertEquals(groupId, profile.getStringExtra("group_id"));
    }
}
