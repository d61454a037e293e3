// Stand-in for AndroidX Lifecycle's Lifecycle: observers and the events dispatched to them.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    public abstract void addObserver(LifecycleObserver observer);
}
