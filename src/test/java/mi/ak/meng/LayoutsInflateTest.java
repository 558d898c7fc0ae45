/*
 * Checks that every generated view binding in the listed packages inflates against the app theme,
 * and that a title bar with setting rows shows its words and a switch whose thumb differs when on.
 * The first test scans the class path for binding classes. It calls each one's static inflate
 * through reflection, using an inflater whose factory turns fragment hosts into plain containers,
 * and gathers every failure into one assertion. The second test builds a page from widgets with
 * attribute sets, shows it in a started activity, and checks visible text, room and tint. Both
 * tests start the app's utils before any view is made.
 */
package mi.ak.meng;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import app.uicore.util.UtilsInitializer;
import manager.Phone;
import mi.ak.uicore.widget.AUICommonItem;
import mi.ak.uicore.widget.AUISwitchButton;
import mi.ak.uicore.widget.AUITitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Every binding class that is built inflates its layout with the app theme: each view it needs is
 * there and has the type it expects. Fragment hosts (android:name) are made as plain containers, as
 * this checks views, not navigation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    /**
     * Package roots searched on the class path; one with no directory there is skipped, so the
     * list can name packages that a given build lacks.
     */
    private static final String[] PACKAGES = {
            "alliance.ui.binding", "conversation.binding", "ui.binding", "app.login.binding", "databinding", "brinevik"};

    @Test
    public void everyBuiltBindingInflatesItsLayout() throws Exception {
        // as AUIBaseApplication does at start: views read sizes through the app's utils
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // Views are themed with the app theme, so style attributes resolve as they do in the app
        // and not against the bare application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The factory goes on a clone, so the inflater that from() returns is left without one; a
        // LayoutInflater accepts only one factory.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                // Returning null for every other tag leaves its creation to the inflater's default
                // path.
                if (!FragmentContainerView.class.getName().equals(name)) return null;
                // Made with only the context, so the fragment named by android:name is never
                // created. Only the id is kept, read from android:id, or View.NO_ID when it is
                // missing, so the binding's lookups by id still find the view.
                FragmentContainerView view = new FragmentContainerView(ctx);
                view.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", View.NO_ID));
                return view;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                // The parentless form follows the same rule by passing a null parent.
                return onCreateView(null, name, ctx, attrs);
            }
        });
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Class<?> binding : bindingClasses()) {
            try {
                // Each binding inflates into a fresh parent, so none sees views another added.
                ViewBinding result = inflate(binding, inflater, new FrameLayout(context));
                // A null result means the class offers only bind(View); such a class is left out
                // of the count.
                if (result == null) continue;
                if (result.getRoot() == null) failures.add(binding.getName() + ": no root");
                checked++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the layout's error; walking to the innermost cause puts the
                // root error, not the wrapper chain, in the report.
                Throwable cause = e.getCause();
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(binding.getName() + ": " + cause);
            }
        }
        // Guards against a scan that found nothing, which would otherwise pass with an empty
        // failure list.
        assertTrue("no binding was built", checked > 0);
        // All failures come out in one message, one per line, after every binding has been tried.
        assertTrue(checked + " bindings, failing: " + String.join("\n", failures), failures.isEmpty());
    }

    /** A settings page as screens build it: the title bar and the rows show their words, and a row's switch shows on and off apart */
    @Test
    @Config(qualifiers = Phone.SIZE)
    public void titleBarAndSettingRowsShowTheirWordsAndSwitch() {
        UtilsInitializer.init(RuntimeEnvironment.getApplication());
        // setContentView needs a created activity; setup() takes it through create, start and
        // resume.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context context = new ContextThemeWrapper(activity, R.style.AppTheme);
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        // Widgets are built from attribute sets as layout XML would give them, each attribute
        // keyed by the app's own attr id.
        page.addView(new AUITitleBar(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title_bar_title, "General").build()));
        AUICommonItem notify = new AUICommonItem(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_title, "Notifications").addAttribute(R.attr.switch_is_show, "true").build());
        page.addView(notify);
        page.addView(new AUICommonItem(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.item_title, "About").addAttribute(R.attr.item_right_title, "Version 1.0").build()));
        activity.setContentView(page);

        for (String word : new String[]{"General", "Notifications", "About", "Version 1.0"}) {
            Phone.seen(activity, word);
        }
        AUISwitchButton toggle = notify.getRightSwitch();
        assertTrue("the switch has room", Phone.hasRoom(toggle));
        // A state set holding state_checked stands for on and the empty set for off. 0 is the
        // fallback colour when the list has no entry for a state, so two missing entries would
        // compare equal and fail.
        int[] on = {android.R.attr.state_checked};
        int[] off = {};
        assertNotEquals("on and off look different",
                toggle.getThumbTintList().getColorForState(off, 0), toggle.getThumbTintList().getColorForState(on, 0));
    }

    /**
     * Prefers a static inflate that takes the inflater plus a parent: with three parameters it
     * passes false so the root is not attached, and with two it passes the parent as is.
     * getMethods has no fixed order, so when both exist either may be taken. Only when neither
     * exists is a one-parameter inflate tried with the inflater alone.
     */
    private static ViewBinding inflate(Class<?> binding, LayoutInflater inflater, ViewGroup parent) throws Exception {
        for (Method m : binding.getMethods()) {
            Class<?>[] p = m.getParameterTypes();
            if (!m.getName().equals("inflate") || !Modifier.isStatic(m.getModifiers())) continue;
            if (p.length == 3) return (ViewBinding) m.invoke(null, inflater, parent, false);
            if (p.length == 2) return (ViewBinding) m.invoke(null, inflater, parent);
        }
        for (Method m : binding.getMethods()) {
            if (m.getName().equals("inflate") && m.getParameterTypes().length == 1) return (ViewBinding) m.invoke(null, inflater);
        }
        return null; // bind(View) only: an included layout, checked through the binding that includes it
    }

    private static List<Class<?>> bindingClasses() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (String pkg : PACKAGES) {
            // Each package maps to a directory resource; new File(URI) accepts only a file URL, so
            // the scan reads compiled classes laid out as directories.
            URL url = LayoutsInflateTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
            File[] files = url == null ? null : new File(url.toURI()).listFiles();
            if (files == null) continue;
            for (File f : files) {
                // Names holding $ are nested or anonymous classes and are skipped.
                if (!f.getName().endsWith(".class") || f.getName().contains("$")) continue;
                // forName loads and initialises each top-level class; only concrete ViewBinding
                // implementations are kept.
                Class<?> c = Class.forName(pkg + "." + f.getName().replace(".class", ""));
                if (ViewBinding.class.isAssignableFrom(c) && !c.isInterface()) classes.add(c);
            }
        }
        return classes;
    }
}
