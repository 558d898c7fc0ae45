package manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import group.qrjoin.QrCodeJoinViewModel;
import mi.ak.imlib.common.AIMDataWithTipMsg;
import mi.ak.imlib.model.friendship.AIMFrdQrCodeParams;
import mi.ak.imlib.model.group.AIMGroupGenerateQrCodeType;
import mi.ak.imlib.model.group.AIMGroupQrCodeParams;
import mi.ak.imlib.model.group.AIMGroupVerifyQrCodeResInfo;
import mi.ak.imlib.model.group.AIMPullGroupParam;

/** An invitation code one user shows and another types into the code-to-join screen's model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InviteCodeTest extends ImTestSupport {

    private static AIMGroupVerifyQrCodeResInfo typeIn(QrCodeJoinViewModel model, String code) throws InterruptedException {
        model.getVerifyResult().setValue(null);
        model.verifyQrCode(code);
        OrgScreensTest.settle(() -> model.getVerifyResult().getValue() != null || model.getErrorMessage().getValue() != null);
        return model.getVerifyResult().getValue();
    }

    @Test
    public void groupCodeOpensTheGroupAndAnUnknownCodeIsRefused() throws Exception {
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Band");
        Result<AIMDataWithTipMsg<String>> pulled = new Result<>();
        ImClient.getGroupManager().pullGroup(new AIMPullGroupParam(orgId, "Drums", null), pulled);
        String groupId = pulled.get().getData();
        Result<String> code = new Result<>();
        ImClient.getGroupManager().generateGroupQrCode(new AIMGroupQrCodeParams(groupId), code);

        signIn(newPhone(), "Eve");
        QrCodeJoinViewModel model = new QrCodeJoinViewModel();
        AIMGroupVerifyQrCodeResInfo info = typeIn(model, code.get());
        assertEquals(AIMGroupGenerateQrCodeType.TYPE_GROUP_INVITE.getTypeValue(), info.getQrType());
        assertEquals(orgId + " " + groupId + " " + ann, info.getOrgId() + " " + info.getGroupId() + " " + info.getQrCodeOwnerId());

        assertEquals(null, typeIn(model, code.get() + "x"));
        assertEquals("invalid invitation code", model.getErrorMessage().getValue());
    }

    @Test
    public void friendCodeNamesItsOwnerAndOnlyMembersGetOne() throws Exception {
        String ann = signIn(newPhone(), "Ann");
        String orgId = OrgAndGroupTest.createOrg("Book club");
        Result<String> code = new Result<>();
        ImClient.getFriendManager().generateQrCode(new AIMFrdQrCodeParams(orgId), code);

        signIn(newPhone(), "Eve");
        AIMGroupVerifyQrCodeResInfo info = typeIn(new QrCodeJoinViewModel(), code.get());
        assertEquals(AIMGroupGenerateQrCodeType.TYPE_ORG_FRD_APPLY.getTypeValue(), info.getQrType());
        assertEquals(orgId + " " + ann + " Ann", info.getOrgId() + " " + info.getQrCodeOwnerId() + " " + info.getQrCodeOwnerName());

        Result<String> outsider = new Result<>();
        ImClient.getFriendManager().generateQrCode(new AIMFrdQrCodeParams(orgId), outsider);
        assertEquals(-1, outsider.error());
    }
}
