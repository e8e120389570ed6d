/*
 * Starts the app the way a device launcher would, through the manifest's launch intent rather than
 * a fixed class, so it follows whatever activity the manifest names. It then runs the main looper
 * in real time for byw.seconds seconds (default 5), prints every visible text and draws the decor
 * view to a PNG. Unlike AppTest, it starts no server of its own.
 */
package garsaro.byw;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command of the README, not part of the test run: Robolectric creates BaseApp and the manifest's
 * launcher activity, pointed by -Dbyw.domain at a running server; the main looper idles for some seconds, then
 * the texts on screen are printed and a screenshot is saved to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is loaded by name from the launch intent and checked to be an Activity before
        // it is built.
        Class<? extends android.app.Activity> main =
                Class.forName(launcher.getComponent().getClassName()).asSubclass(android.app.Activity.class);
        View root = Robolectric.buildActivity(main, launcher).setup().get().getWindow().getDecorView();
        // Long.getLong reads a system property; for example, -Dbyw.seconds=10 gives a 10,000 ms
        // wait.
        long end = System.currentTimeMillis() + Long.getLong("byw.seconds", 5) * 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(root);
        // The NATIVE graphics mode makes this draw real pixels; the size is the decor view's
        // laid-out width and height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree the same way as AppTest's collect: hidden subtrees and empty texts are
     * skipped, and children are visited in order.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
