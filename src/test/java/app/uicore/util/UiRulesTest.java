package app.uicore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.spacing.SpacingTextWatcher;

/** Rules of the shared UI helpers that screens rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiRulesTest {

    @Before
    public void setUp() {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void phoneNumberIsGroupedThreeFourFourAndCappedAtThirteenCharacters() {
        EditText phone = new EditText(RuntimeEnvironment.getApplication());
        phone.addTextChangedListener(new SpacingTextWatcher());
        phone.setText("13812345678");
        assertEquals("138 1234 5678", phone.getText().toString());
        phone.append("9");
        assertEquals("138 1234 5678", phone.getText().toString());
    }

    @Test
    public void privacyConsentStoredInPrefsStoreIsInTheAppPreferenceFile() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(!PrefsStore.getDefault().getBoolean("privacy_key", false));
        PrefsStore.getDefault().putBoolean("privacy_key", true);
        assertTrue(app.getSharedPreferences(PrefsStore.NAME, Context.MODE_PRIVATE).getBoolean("privacy_key", false));
    }

    @Test
    public void fileSizesAndTextLengthsAreCountedAsShown() {
        assertEquals("512 B", BitmapFiles.formatFileSize(512));
        assertEquals("1.5 KB", BitmapFiles.formatFileSize(1536));
        assertEquals("2.0 MB", BitmapFiles.formatFileSize(2L * 1024 * 1024));
        // an emoji is one character to the user, though Java stores it as two chars
        assertEquals(3, StringUtils.getLength("a\uD83D\uDE00b"));
    }
}
