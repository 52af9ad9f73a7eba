/*
 * Runs a launch-to-main walkthrough under Robolectric. It starts from the manifest's launcher
 * intent, builds each activity the previous one started, lets the main looper run, captures the
 * screen, and then follows the next started intent. A MainActivity ends the run with success;
 * running out of intents fails it. The screen method draws the window's decor view to a PNG at the
 * configured display size, and texts collects the visible text of the view tree depth-first.
 */
package com.welritor.ysj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welritor.ysj.activity.GuideActivity;
import com.welritor.ysj.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

/**
 * Starts the app as a phone would: the stand-in servers, then the Application and the launcher
 * activity from the manifest, each activity it starts in turn, until MainActivity shows. Every
 * screen goes to target/screens/N-Name.png and its visible text is printed.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @BeforeClass
    public static void servers() throws Exception {
        StandInServer.start();
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Starting an activity that is missing from the manifest now throws, as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The loop stops on success when MainActivity shows. It fails when the waits below end
        // with getNextStartedActivity still returning null.
        for (int n = 1; intent != null; n++) {
            // The class is resolved from the intent's component name, so every intent followed
            // here must be explicit.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Half a second of looper time lets work posted during setup run before the capture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screen(n, activity);
            if (activity instanceof MainActivity) {
                return;
            }
            if (activity instanceof GuideActivity) {
                System.out.println("tap 立即体验");
                // The guide's next screen is started by tapping its enter button, as StartTest
                // does.
                activity.findViewById(R.id.btn_guide_enter).performClick();
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Polls up to ten times, one second of looper time each. Counting the first half
            // second, a screen has about 10.5 s of looper time to start the next one.
            for (int s = 0; intent == null && s < 10; s++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        throw new AssertionError("MainActivity did not show");
    }

    /**
     * The file name pairs the step number with the class name: n 2 on a GuideActivity writes
     * target/screens/2-GuideActivity.png.
     */
    private static void screen(int n, Activity activity) throws Exception {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // The decor is measured and laid out explicitly so it has a size to draw at; 360dp at the
        // xhdpi factor of 2 makes it 720 pixels wide.
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", n + "-" + activity.getClass().getSimpleName() + ".png");
        // mkdirs does nothing when the folder already exists; its result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> text = new ArrayList<>();
        texts(decor, text);
        System.out.println(activity.getClass().getSimpleName() + " (" + file + "): " + String.join(" | ", text));
    }

    private static void texts(View view, List<String> out) {
        // isShown drops text whose view or any ancestor is not visible, and empty texts are
        // skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Children are walked after their parent, so texts come out in depth-first view order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
