// Stand-in for AndroidX AppCompat's ActionBar: forwards the called members to the platform action bar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

/**
 * Concrete in this stub and forwards to the platform bar, unlike AppCompat, where ActionBar is
 * abstract.
 */
public class ActionBar {
    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void hide() { bar.hide(); }

    public void show() { bar.show(); }

    public CharSequence getTitle() { return bar.getTitle(); }

    public void setTitle(CharSequence title) { bar.setTitle(title); }

    public void setTitle(int resId) { bar.setTitle(resId); }

    public void setElevation(float elevation) { bar.setElevation(elevation); }

    public void setHomeButtonEnabled(boolean enabled) { bar.setHomeButtonEnabled(enabled); }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }

    public void setBackgroundDrawable(Drawable drawable) { bar.setBackgroundDrawable(drawable); }
}
