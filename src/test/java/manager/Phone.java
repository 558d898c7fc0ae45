package manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * What a user sees on a phone-sized window: the screen tests run with {@code @Config(qualifiers = Phone.SIZE)},
 * find a control by the word or picture it shows, and check that it has room on screen before they tap it.
 */
public final class Phone {
    /** A phone's window, 411 x 891 dp */
    public static final String SIZE = "w411dp-h891dp";

    private Phone() {
    }

    /** Lays the window's views out at the phone's size, as the screen draws them */
    public static View layOut(View root) {
        DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        return root;
    }

    public static View layOut(Activity activity) {
        return layOut(activity.getWindow().getDecorView());
    }

    /** The control showing the word (its text or its description), laid out with room on the screen; fails if none */
    public static View seen(View root, String word) {
        View found = find(layOut(root), word);
        assertNotNull("\"" + word + "\" shows on the screen", found);
        return found;
    }

    public static View seen(Activity activity, String word) {
        return seen(activity.getWindow().getDecorView(), word);
    }

    /** Taps the control showing the word: the view itself, or the row that holds it */
    public static void tap(View root, String word) {
        View view = seen(root, word);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTrue("\"" + word + "\" can be tapped", view.performClick());
    }

    public static void tap(Activity activity, String word) {
        tap(activity.getWindow().getDecorView(), word);
    }

    /** The view with the id shows with room: a picture has its drawable, a text its word */
    public static View seen(View root, int id) {
        View view = layOut(root).findViewById(id);
        assertNotNull("view " + name(root, id) + " is on the screen", view);
        assertTrue("view " + name(root, id) + " has room", hasRoom(view));
        if (view instanceof ImageView) {
            assertNotNull("view " + name(root, id) + " shows a picture", ((ImageView) view).getDrawable());
        } else if (view instanceof TextView) {
            assertTrue("view " + name(root, id) + " shows a word or hint",
                    ((TextView) view).getText().length() > 0 || ((TextView) view).getHint() != null);
        }
        return view;
    }

    public static View seen(Activity activity, int id) {
        return seen(activity.getWindow().getDecorView(), id);
    }

    /** The word shows (as {@link #seen}) in a colour that reads (a see-through one as laid over it) on the nearest solid background behind it, its own or a parent's */
    public static TextView readable(View root, String word) {
        View view = seen(root, word);
        assertTrue("\"" + word + "\" is a text", view instanceof TextView);
        int text = ((TextView) view).getCurrentTextColor();
        for (View behind = view; behind != null; behind = behind.getParent() instanceof View ? (View) behind.getParent() : null) {
            Integer paint = solid(behind.getBackground());
            if (paint != null) {
                assertTrue("\"" + word + "\" reads on what is behind it", ColorUtils.calculateContrast(text, paint) >= 3);
                return (TextView) view;
            }
        }
        fail("\"" + word + "\" sits on no background of its window");
        return null;
    }

    /** The opaque colour a background paints, or null (none, see-through or a picture) */
    private static Integer solid(Drawable background) {
        Drawable shown = background == null ? null : background.getCurrent();
        Integer colour = shown instanceof ColorDrawable ? (Integer) ((ColorDrawable) shown).getColor()
                : shown instanceof GradientDrawable && ((GradientDrawable) shown).getColor() != null
                ? (Integer) ((GradientDrawable) shown).getColor().getDefaultColor() : null;
        return colour != null && Color.alpha(colour) == 255 ? colour : null;
    }

    /** Shown, at least a pixel each way, and inside the window */
    public static boolean hasRoom(View view) {
        Rect rect = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(rect)
                && rect.width() > 0 && rect.height() > 0;
    }

    /** The views lie on the screen side by side: no two of them cover the same pixel */
    public static void apart(View... views) {
        for (int i = 0; i < views.length; i++) {
            for (int j = i + 1; j < views.length; j++) {
                Rect a = new Rect(), b = new Rect();
                views[i].getGlobalVisibleRect(a);
                views[j].getGlobalVisibleRect(b);
                assertTrue(views[i] + " and " + views[j] + " lie apart", !Rect.intersects(a, b));
            }
        }
    }

    private static View find(View view, String word) {
        if (!view.isShown()) {
            return null;
        }
        boolean shows = view instanceof TextView && ((TextView) view).getText().toString().contains(word)
                || view.getContentDescription() != null && view.getContentDescription().toString().contains(word);
        if (shows && hasRoom(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String name(View root, int id) {
        return root.getResources().getResourceEntryName(id);
    }
}
