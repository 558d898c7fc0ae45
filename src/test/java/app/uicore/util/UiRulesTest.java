/*
 * Checks that `SpacingTextWatcher` formats a phone number typed into an `EditText` as it changes.
 * Eleven digits become groups of 3, 4 and 4 separated by spaces, which gives 13 characters, and
 * any further digit is refused.
 */
package app.uicore.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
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
        // A twelfth digit would make the text 14 characters long, so after the append the text
        // must still be the same 13 characters.
        phone.append("9");
        assertEquals("138 1234 5678", phone.getText().toString());
    }
}
