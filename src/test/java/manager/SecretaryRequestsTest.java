package manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mi.ak.imlib.model.alliance.AIMAllianceInfo;
import mi.ak.imlib.model.friendship.AIMApplyFriendInfo;
import mi.ak.imlib.model.friendship.AIMApplyFriendsOption;
import mi.ak.imlib.model.friendship.AIMFriendApplyResponse;
import mi.ak.imlib.model.friendship.AIMVerifyFriendsOption;
import mi.ak.imlib.model.alliance.AIMOrgApplyJoinResultSend;
import mi.ak.imlib.model.alliance.AIMOrgApplyResInfo;
import mi.ak.imlib.model.alliance.AIMOrgApplyStatus;
import mi.ak.imlib.model.group.AIMOrgApplyInfo;
import mi.ak.imlib.model.group.AIMOrgApplyResponse;

/** Join requests of an organisation, as the secretary chat lists and verifies them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SecretaryRequestsTest extends ImTestSupport {

    private static AIMOrgApplyResponse requests(String orgId) {
        Result<AIMOrgApplyResponse> result = new Result<>();
        ImClient.getAllianceManager().getOrgApplyResult(orgId, result);
        return result.get();
    }

    private static void apply(String orgId, String msg) {
        Result<AIMOrgApplyResInfo> sent = new Result<>();
        ImClient.getAllianceManager().applyJoinOrg(orgId, msg, sent);
        assertEquals(AIMOrgApplyJoinResultSend.WAIT_VERIFY.getTypeValue(), sent.get().getSend());
    }

    private static void verify(String orgId, String userId, boolean agree, String reason) {
        Done done = new Done();
        ImClient.getAllianceManager().verifyOrgApply(orgId, userId, agree, reason, done);
        done.await();
    }

    @Test
    public void ownerAgreesToOneRequestAndRefusesAnotherWithAReason() {
        String annPhone = newPhone(), bobPhone = newPhone(), cyPhone = newPhone();
        signIn(annPhone, "Ann");
        String orgId = OrgAndGroupTest.createOrg("Chess club");
        String bob = signIn(bobPhone, "Bob");
        apply(orgId, "I play on Sundays");
        String cy = signIn(cyPhone, "Cy");
        apply(orgId, "");

        signIn(annPhone, "Ann");
        AIMOrgApplyResponse waiting = requests(orgId);
        assertEquals(2, waiting.getUnreadCount());
        AIMOrgApplyInfo first = waiting.getApplyList().get(1);
        assertEquals(Arrays.asList(bob, "Bob", "I play on Sundays", AIMOrgApplyStatus.WAIT_FOR_ADMIN.ordinal()),
                Arrays.asList(first.getUserId(), first.getUserNick(), first.getJoinMsg(), first.getStatus()));
        Done read = new Done();
        ImClient.getConversationManager().markOrgApplyListAsRead(orgId, read);
        read.await();
        assertEquals(0, requests(orgId).getUnreadCount());

        verify(orgId, bob, true, "");
        verify(orgId, cy, false, "Members only");
        List<String> outcome = new ArrayList<>();
        for (AIMOrgApplyInfo info : requests(orgId).getApplyList()) {
            outcome.add(info.getUserNick() + " " + info.getStatus() + " " + info.getRejectMsg());
        }
        assertEquals(Arrays.asList("Cy " + AIMOrgApplyStatus.REJECTED_BY_ADMIN.ordinal() + " Members only",
                "Bob " + AIMOrgApplyStatus.JOINED.ordinal() + " null"), outcome);

        signIn(bobPhone, "Bob");
        Result<List<AIMAllianceInfo>> bobsOrgs = new Result<>();
        ImClient.getAllianceManager().fetchOrganizationList(bobsOrgs);
        assertEquals(orgId, bobsOrgs.get().get(0).getOrgId());
        Result<AIMOrgApplyResponse> asMember = new Result<>();
        ImClient.getAllianceManager().getOrgApplyResult(orgId, asMember);
        assertEquals(-1, asMember.error());
    }

    private static String friendRequests() {
        Result<AIMFriendApplyResponse> result = new Result<>();
        ImClient.getFriendManager().getApplyResult("", result);
        StringBuilder text = new StringBuilder("unread " + result.get().getUnreadCount());
        for (AIMApplyFriendInfo info : result.get().getApplyList()) {
            text.append(", ").append(info.isApply() ? "to " : "from ").append(info.getUserFriendName())
                    .append(" ").append(info.getStatus());
        }
        return text.toString();
    }

    @Test
    public void aReceivedFriendRequestIsUnreadUntilTheListIsReadAndPassesWhenAgreed() {
        String annPhone = newPhone(), bobPhone = newPhone();
        String ann = signIn(annPhone, "Ann");
        String bob = signIn(bobPhone, "Bob");
        signIn(annPhone, "Ann");
        Result<Boolean> applied = new Result<>();
        ImClient.getFriendManager().applyFriends(new AIMApplyFriendsOption("", null, "hi", bob, null), applied);
        applied.get();
        assertEquals("unread 0, to Bob 0", friendRequests());

        signIn(bobPhone, "Bob");
        assertEquals("unread 1, from Ann 0", friendRequests());
        Done read = new Done();
        ImClient.getConversationManager().markFrdApplyListRead("", read);
        read.await();
        Done agreed = new Done();
        ImClient.getFriendManager().verifyFriends(new AIMVerifyFriendsOption(null, ann, "", null), agreed);
        agreed.await();
        assertEquals("unread 0, from Ann 1", friendRequests());
    }
}
