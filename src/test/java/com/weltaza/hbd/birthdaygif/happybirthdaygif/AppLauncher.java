/*
 * A Robolectric test that starts the app the way the launcher does. It starts the activity from
 * the package's launch intent and waits until that activity opens another screen or finishes. If
 * it opened one, that screen is started too. The test prints the final screen's class and its tree
 * of visible views, then saves a PNG of the screen to target/screen.png.
 */
package com.weltaza.hbd.birthdaygif.happybirthdaygif;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

/**
 * The start command (see README): boots the app from its launcher intent against the stand-in
 * server, follows the screen the splash opens, prints it and writes target/screen.png.
 */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppLauncher extends AppTest {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = launch(intent);
        Activity splash = activity;
        // peekNextStartedActivity only looks and leaves the intent in place, so
        // getNextStartedActivity below can still take it.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null when the splash finished without starting another screen; the splash itself is then
        // printed.
        if (next != null) {
            activity = launch(next);
            waitFor(() -> true);
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "  ");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Starts the activity by its class name, so the intent must name an explicit component.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate and resume; visible then attaches the window so the
        // view tree has a size to draw at.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        try {
            // Only positive ids are looked up; a view without an id gets an empty name.
            id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (android.content.res.Resources.NotFoundException unnamed) {
            // an id made in code has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views with neither an id name nor text are not printed, but their children are still
        // visited.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
