/*
 * Shows a message as a Toast with LENGTH_SHORT, using the context given to the constructor.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a screen's short messages as toasts.
 */
public class MessageHelper {
    public final Context context;

    public MessageHelper(Context context) {
        this.context = context;
    }

    public void showMessage(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
