/*
 * Exercises choosing and editing group vests without the app's normal entry: the chooser fragment
 * is hosted in a bare FragmentActivity, and the add-or-edit activity and the change fragment are
 * opened from it. Because the chooser reloads its list on resume, back() pauses and resumes the
 * host after each change and waits for the expected name. One test walks a single vest through
 * creation, selection, a rename in the add-or-edit screen and a rename in the change fragment,
 * checking the chooser after each step.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.uicore.util.UtilsInitializer;
import mi.ak.auialliance.R;
import mi.ak.auialliance.groupSetting.setting.page.AUIGroupChangeVestFragment;
import mi.ak.auialliance.vest.AUIGroupAddOrEditVestActivity;
import mi.ak.auialliance.vest.AUIGroupChooseVestFragment;
import mi.ak.imlib.model.group.AIMVestModel;
import mi.ak.meng.AppTestRunner;

/** The vest (identity) chooser and the change page, run from their own start, and the add-or-edit screen the chooser opens. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = Phone.SIZE)
public class GroupVestJobsTest extends ImTestSupport {

    /** Back on the chooser (it reloads when resumed), until its list shows the text */
    private static void back(ActivityController<FragmentActivity> host, RecyclerView list, String text) throws InterruptedException {
        // A pause and resume makes the chooser reload; the layout pass on every check binds any
        // new rows before the text is looked for.
        host.pause().resume();
        OrgScreensTest.settle(() -> {
            Phone.layOut(list.getRootView());
            return ChatScreenTest.shows(list, text);
        });
    }

    @Test
    public void addAVestChooseItAndRenameItOnBothEditors() throws Exception {
        signIn(newPhone(), "Ann");
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        AUIGroupChooseVestFragment choose = new AUIGroupChooseVestFragment();
        // commitNow makes the fragment's view and binding exist at once, so its list can be read
        // on the next line.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, choose).commitNow();
        RecyclerView list = choose.getBinding().fragmentChooseVestRv;
        // Before any vest is added, the signed-in user's own nick is listed.
        back(host, list, "Ann");

        Phone.tap(host.get(), "Create a new vest");
        AUIGroupAddOrEditVestActivity add = ChatScreenTest.opened(AUIGroupAddOrEditVestActivity.class).get();
        Phone.seen(add, R.id.nick_name_input);
        Phone.tap(add, "Confirm"); // no name yet
        // With an empty name, Confirm only shows the app's empty-nick hint as a toast and leaves
        // the screen open.
        assertEquals(add.getString(R.string.Login_RegisterNickName_Allspace_Hint_General), ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        add.binding.nickNameInput.getEditText().setText("Singer");
        // Once a name is typed, the confirm button turns selected, which the second tap relies on.
        assertTrue(add.binding.confirmButton.isSelected());
        Phone.tap(add, "Confirm");
        OrgScreensTest.settle(add::isFinishing);
        back(host, list, "Singer");

        Phone.tap(host.get(), "Singer");
        // Tapping a row makes it the chooser's current vest, and only that row shows the
        // current-vest mark.
        assertEquals("Singer", choose.getVestName());
        assertTrue(ChatScreenTest.row(host.get(), list, "Singer").findViewById(R.id.iv_current).isShown());
        assertFalse(ChatScreenTest.row(host.get(), list, "Ann").findViewById(R.id.iv_current).isShown());

        // The editor is started with a model holding the chosen vest's id, so it edits that vest
        // instead of adding one.
        AUIGroupAddOrEditVestActivity.Companion.start(host.get(), new AIMVestModel(null, "Singer", choose.getVestId(), false));
        AUIGroupAddOrEditVestActivity edit = ChatScreenTest.opened(AUIGroupAddOrEditVestActivity.class).get();
        assertEquals("Singer", edit.binding.nickNameInput.getEditText().getText().toString());
        edit.binding.nickNameInput.getEditText().setText("Tenor");
        Phone.tap(edit, "Confirm");
        OrgScreensTest.settle(edit::isFinishing);
        back(host, list, "Tenor");
        // The rename replaced the old name in place; no extra "Singer" row is left behind.
        assertFalse(ChatScreenTest.shows(list, "Singer"));

        AUIGroupChangeVestFragment change = new AUIGroupChangeVestFragment(); // edits the chosen vest
        // The change fragment is put on the back stack so leaving it returns to the chooser; with
        // a plain commit, the test waits for it to resume.
        host.get().getSupportFragmentManager().beginTransaction().replace(android.R.id.content, change).addToBackStack(null).commit();
        OrgScreensTest.settle(change::isResumed);
        change.getBinding().fragmentChangeVestEt.getEditText().setText("Bass");
        Phone.tap(host.get(), "Next step");
        // "Next step" saves and pops back; the chooser's binding is read again because its view is
        // recreated on return.
        OrgScreensTest.settle(() -> choose.isResumed() && choose.getView() != null);
        back(host, choose.getBinding().fragmentChooseVestRv, "Bass");
        assertFalse(ChatScreenTest.shows(choose.getBinding().fragmentChooseVestRv, "Tenor"));
    }
}
