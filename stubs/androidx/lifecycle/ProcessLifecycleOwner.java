// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner: ON_START when the app's first activity
// starts after none was started, dispatched through each observer's generated adapter
// (<Observer>_LifecycleAdapter), as the real library does.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;
    private Application application;
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    private int startedCount;

    private final Lifecycle lifecycle = new Lifecycle() {
        @Override
        public void addObserver(LifecycleObserver observer) {
            try {
                adapters.add((GeneratedAdapter) Class.forName(observer.getClass().getName() + "_LifecycleAdapter")
                        .getConstructor(observer.getClass()).newInstance(observer));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated lifecycle adapter for " + observer.getClass(), e);
            }
        }
    };

    public static ProcessLifecycleOwner get() {
        Application current = ActivityThread.currentApplication();
        // Rebuilt per Application, where the library keeps one instance per process.
        if (instance == null || instance.application != current) {
            instance = new ProcessLifecycleOwner();
            instance.application = current;
            current.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only ON_START is sent; the library also sends resume, pause and stop.
        if (startedCount++ == 0) {
            MethodCallsLogger logger = new MethodCallsLogger();
            for (GeneratedAdapter adapter : new ArrayList<>(adapters)) {
                adapter.callMethods(this, Lifecycle.Event.ON_START, false, logger);
                adapter.callMethods(this, Lifecycle.Event.ON_START, true, logger);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
