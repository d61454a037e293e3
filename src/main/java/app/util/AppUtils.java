package app.util;

import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

/**
 * Small text, number and window helpers shared by the screens and listeners.
 */
public class AppUtils {

    public static boolean textEquals(EditText editText, String text) {
        return editText.getText().toString().equals(text);
    }

    public static double parseDouble(EditText editText) {
        return Double.parseDouble(editText.getText().toString());
    }

    public static Double toDouble(EditText editText) {
        return Double.valueOf(editText.getText().toString());
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void setStatusBarColor(Fragment fragment, int colorRes, Window window) {
        window.setStatusBarColor(fragment.getResources().getColor(colorRes));
    }

    public static void applyStatusBarColor(Fragment fragment, int colorRes, Window window) {
        setStatusBarColor(fragment, colorRes, window);
    }

    public static void setActionBarTitle(Fragment fragment, int titleRes, ActionBar actionBar) {
        actionBar.setTitle(fragment.getResources().getString(titleRes));
    }

    public static void applyActionBarTitle(Fragment fragment, int titleRes, ActionBar actionBar) {
        setActionBarTitle(fragment, titleRes, actionBar);
    }
}
