/*
 * Runs under Robolectric. The package manager's launcher match names the activity, and setup
 * brings it to the resumed state. describe then walks its content tree depth-first, adding each
 * visible, non-empty text view to the report that is printed and checked.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Starts the app as a launcher would: resolves the manifest's launcher activity, starts it and
 * prints what its screen shows (the README's start command runs this test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void launcherActivityStartsAndShowsItsLayout() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        // A second launcher entry in the manifest fails here, before the name check.
        assertEquals(1, found.size());
        String name = found.get(0).activityInfo.name;
        assertEquals("com.cydaVio.dynamicislandartistapps.appUI.allAppScreens.FirstScreen", name);

        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // The explicit class name turns the launcher intent into the one the activity is started
        // with, so getIntent sees MAIN and LAUNCHER.
        Activity activity = Robolectric.buildActivity(type, launcher.setClassName(context, name)).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);

        StringBuilder screen = new StringBuilder("Screen " + activity.getClass().getSimpleName() + ":\n");
        describe(content, screen);
        System.out.println(screen);
        // Only describe writes quotes, so this passes only if at least one visible, non-empty text
        // view was found; a screen of images or blank text fails.
        assertTrue(screen.toString().contains("\""));
    }

    private static void describe(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree, even where a child is
        // itself visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(" \"")
                    .append(((TextView) view).getText()).append("\"\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
