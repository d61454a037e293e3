package app.compass;

import android.content.Context;

/**
 * Holds a plain reference to the given Context; nothing here replaces or clears it.
 */
public class ContextHolder {
    public Context context;

    /**
     * Instantiates a new ContextHolder.
     *
     * @param cnxt The Context to keep.
     */
    public ContextHolder(Context cnxt) {
        context = cnxt;
    }
}
