// Stand-in for AndroidX Lifecycle's GeneratedAdapter: an observer's generated event dispatcher.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
