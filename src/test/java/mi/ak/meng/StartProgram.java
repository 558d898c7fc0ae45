/*
 * Boots the app under Robolectric, finds the activity the package manager resolves for the
 * launcher intent and launches it. It then lets queued and background work run, and prints each
 * window's visible texts and its indented view tree to standard output. start does these steps in
 * order: find the launcher, build it through setup, settle, then printScreen. printScreen reaches
 * the list of window roots by reflection and hands each root to describe, which walks the tree
 * depth first and fills two builders at once. Nothing is asserted, so the printed output is the
 * only result.
 */
package mi.ak.meng;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The program's start under Robolectric: the manifest's providers and launcher activity with the real Application.
 * Prints what the screen shows: the visible texts, and the view tree with each view's id name.
 * Run: mvn test -Dtest=StartProgram (see README).
 */
@RunWith(AppTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The launcher is read from the manifest rather than named, so the test follows whichever
        // activity the manifest marks as the entry point.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(main, 0);
        // get(0) takes the first match, so an app with no launcher activity makes this throw
        // IndexOutOfBoundsException.
        String name = launchers.get(0).activityInfo.name;
        System.out.println("launcher: " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        // setup drives create, start, postCreate, resume and visible, so the layout is attached to
        // a window before anything is printed.
        Robolectric.buildActivity(type, main.setClassName(context, name)).setup();
        settle();
        printScreen();
    }

    /** Lets the main looper and the app's background work run for a while. */
    public static void settle() throws InterruptedException {
        // Twenty rounds give the main looper 2000 ms of simulated time (20 × 100) and other
        // threads about 1000 ms of real time (20 × 50).
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /** Prints every window on screen. */
    public static void printScreen() throws Exception {
        // WindowManagerGlobal is a hidden platform class, so both it and getWindowViews are
        // reached by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Method views = global.getClass().getMethod("getWindowViews");
        for (Object root : (List<?>) views.invoke(global)) {
            StringBuilder texts = new StringBuilder();
            StringBuilder tree = new StringBuilder();
            describe((View) root, 0, texts, tree);
            System.out.println("=== window " + root.getClass().getSimpleName() + "\n--- texts:\n" + texts + "--- views:\n" + tree);
        }
    }

    private static void describe(View view, int depth, StringBuilder texts, StringBuilder tree) {
        // A view that is invisible or gone is skipped with its whole subtree, so a visible child
        // of a hidden parent is not printed either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        tree.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids made at run time have no resource entry, so the catch prints them in hex
                // instead; an id of 255, for example, prints as #ff.
                tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                tree.append(" #").append(Integer.toHexString(view.getId()));
            }
        }
        // Empty TextViews add no line to texts. Buttons and edit fields are included because they
        // extend TextView.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            tree.append(" \"").append(text).append('"');
            texts.append(text).append('\n');
        }
        tree.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are visited in index order at depth + 1, so each one is indented two spaces
            // more than its parent.
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, texts, tree);
            }
        }
    }
}
