package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mi.ak.imlib.model.login.AIMLoginSendSmsResInfo;
import mi.ak.imlib.model.login.AIMLoginVerifySmsCodeResInfo;
import user.UserInfoProvider;

/** Sign-in by phone and SMS code, and by account and password, through ImClient's user manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInTest extends ImTestSupport {
    private final UserInfoProvider users = ImClient.getUserManager();

    private void logoutAndRestart() {
        Done done = new Done();
        ImClient.getInstance().logout(done);
        done.await();
        assertFalse(users.isLogin());
        initCore();
    }

    @Test
    public void newPhoneRegistersWithTheLoggedCodeAndLaterSignsInToTheSameAccount() {
        String phone = newPhone();
        String id = signIn(phone, "Ann");
        assertTrue(users.isLogin());
        assertEquals(phone, users.getUserInfo().getPhoneNo());

        logoutAndRestart();
        AIMLoginVerifySmsCodeResInfo again = verifyPhone(phone);
        assertFalse(again.getNeedRegister());
        assertEquals(id, signIn(phone, "Ann"));
    }

    @Test
    public void wrongCodeIsRefusedAndTheIssuedOneStillWorks() {
        String phone = newPhone();
        Result<String> sent = new Result<>();
        users.sendSmsCode("86", phone, null, sent);
        sent.get();
        String code = smsCodeFromLog(phone);
        String wrong = code.equals("000000") ? "000001" : "000000";

        Result<AIMLoginVerifySmsCodeResInfo> refused = new Result<>();
        users.verifySmsCode(null, wrong, "86", phone, refused);
        assertEquals(2425, refused.error());

        Result<AIMLoginVerifySmsCodeResInfo> accepted = new Result<>();
        users.verifySmsCode(null, code, "86", phone, accepted);
        assertTrue(accepted.get().getNeedRegister());
    }

    @Test
    public void passwordAddedAfterSmsSignInSignsInByAccount() {
        String phone = newPhone();
        String id = signIn(phone, "Bea");
        Done added = new Done();
        users.addPassword("s3cret", null, added);
        added.await();
        logoutAndRestart();

        Result<AIMLoginSendSmsResInfo> wrong = new Result<>();
        users.loginByAkey(phone, "guess", wrong);
        assertEquals(2425, wrong.error());
        assertFalse(users.isLogin());

        Result<AIMLoginSendSmsResInfo> right = new Result<>();
        users.loginByAkey(phone, "s3cret", right);
        assertFalse(right.get().getNeedSms());
        assertEquals(id, users.getUserInfo().getUserId());
    }
}
