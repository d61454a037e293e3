/*
 * One test follows the launcher intent through onboarding to the main screen, checking each
 * hand-off between activities. Two helpers then report what the user would see: printTexts walks
 * the view tree depth-first, and saveScreenshot lays the window out at a fixed size and draws it
 * into a bitmap. The NATIVE graphics mode lets that drawing produce real pixels instead of an
 * empty image.
 */
package com.welmevan.unit.converter.unitconverter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.welmevan.unit.converter.calculator.R;
import com.welmevan.unit.converter.unitconverter.Activities.MainScreenActivity;
import com.welmevan.unit.converter.unitconverter.OnboardingScreen.OnBoardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start, as a user makes it: the launcher opens onboarding, which is paged to its end; Get
 * started leads (after the ads stand-in reports no app-open ad) to the main screen, whose text is
 * printed and whose picture is saved to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void launcherReachesMainScreenThroughOnboarding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launch intent is resolved from the manifest, so this checks that onboarding is the
        // launcher entry.
        assertEquals(OnBoardingActivity.class.getName(), launch.getComponent().getClassName());

        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, launch).setup().get();
        // Three presses of Next move from the first page to the last, where the Get started button
        // becomes visible.
        for (int page = 0; page < 3; page++) {
            onboarding.binding.nextButton.performClick();
        }
        assertEquals(View.VISIBLE, onboarding.binding.getStartedButton.getVisibility());
        onboarding.binding.getStartedButton.performClick();
        // Advances the looper's clock by 300 ms so work that Get started delays runs before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Robolectric records the intent onboarding started; the main screen is built from that
        // same intent, so any extras it carries reach it.
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(onboarding.isFinishing());

        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, next).setup().get();
        System.out.println("Main screen: " + main.getTitle());
        View root = main.getWindow().getDecorView();
        printTexts(root);
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(main.findViewById(R.id.tabs).isShown());
        saveScreenshot(main, new File("target/main-screen.png"));
    }

    private static void printTexts(View view) {
        // Hidden views and empty texts are skipped, so only text a user could read is printed.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        // Recursion visits children in index order, so texts print in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void saveScreenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact 1080×1920 specs give the decor view a definite size that matches the bitmap, so
        // the drawing is neither clipped nor left blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist; the path is relative to the
        // working directory.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
