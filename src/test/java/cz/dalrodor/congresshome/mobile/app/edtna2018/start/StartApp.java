package cz.dalrodor.congresshome.mobile.app.edtna2018.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import server.CongressServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start, as Android would run it: the stand-in congress server on the sample data, the
 * Application from the manifest, the launcher activity, the services it starts (the first
 * synchronization fills the database), then what the home screen shows, printed, and a screenshot
 * saved to target/home.png; then each screen of the drawer, opened from its entry, printed and saved
 * to target/<ActivityClass>.png. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    /**
     * Prints and saves screenshots but asserts nothing, so it fails only when an exception is
     * thrown.
     */
    @Test
    public void start() throws Exception {
        CongressServer server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        try {
            Application application = RuntimeEnvironment.getApplication();
            // The first start: the home screen starts the services that fill the database.
            Robolectric.buildActivity(HomeActivity.class).setup();
            runStartedServices(application);
            // The home screen as it shows the next time it is opened.
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Idles the main looper for about 2 seconds, 40 times 50 ms, so that results loaded on
            // other threads reach the views.
            for (int i = 0; i < 40; i++) {
                settle();
                Thread.sleep(50);
            }

            System.out.println("Application: " + application.getClass().getName());
            System.out.println("Home screen: " + home.getString(R.string.app_name));
            TabLayout tabs = home.getTabLayout();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                System.out.println("  tab: " + tabs.getTabAt(i).getText());
            }
            printTexts(home.getWindow().getDecorView(), "  ");
            save(home.getWindow().getDecorView(), new File("target/home.png"));
            System.out.println("Screenshot: " + new File("target/home.png").getAbsolutePath());

            // Each screen of the drawer, opened from its entry.
            String[] entries = {"Programme", "My programme", "People", "Information", "Gallery", "Hotels & restaurants",
                    "News", "Surveys"};
            for (String entry : entries) {
                Activity screen = openFromDrawer(home, entry);
                File shot = new File("target/" + screen.getClass().getSimpleName() + ".png");
                System.out.println("Drawer entry " + entry + ": " + screen.getClass().getSimpleName());
                printTexts(screen.getWindow().getDecorView(), "  ");
                save(screen.getWindow().getDecorView(), shot);
                System.out.println("Screenshot: " + shot.getAbsolutePath());
            }
        } finally {
            server.stop();
        }
    }

    /** Clicks the drawer entry with the caption and starts the screen it asks for. */
    @SuppressWarnings("unchecked")
    private static Activity openFromDrawer(Activity from, String caption) throws Exception {
        RecyclerView menu = from.findViewById(R.id.main_menu);
        // Only the rows the RecyclerView has laid out are its children; an entry scrolled out of
        // view is not found.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            TextView text = row.findViewById(R.id.main_menu_caption);
            if (text != null && caption.contentEquals(text.getText())) {
                row.performClick();
            }
        }
        // Null when no caption matched, and the next line then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        for (int i = 0; i < 40; i++) {
            settle();
            Thread.sleep(50);
        }
        return screen;
    }

    /** Runs each service the app has started, as Android would, until none is left. */
    @SuppressWarnings("unchecked")
    private static void runStartedServices(Application application) throws Exception {
        Intent intent;
        // Services started while others run join the queue, so the loop ends only once it is
        // empty.
        while ((intent = shadowOf(application).getNextStartedService()) != null) {
            ComponentName component = intent.getComponent();
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(component.getClassName());
            Service service = Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
            // An IntentService works on its own thread; wait for it to stop itself.
            long until = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < until && !shadowOf(service).isStoppedBySelf()) {
                settle();
                Thread.sleep(50);
            }
        }
    }

    private static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view, String indent) {
        // A hidden view and everything under it are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void save(View view, File file) throws Exception {
        // The view must already have a size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
