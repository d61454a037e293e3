/*
 * Runs a kit's initialization as a priority async task that always reports HIGH priority, and
 * offers startTrace to create timing metrics named "<identifier>.<traceName>" in the
 * "KitInitialization" group.
 */
package kit.init;

import android.os.SystemClock;

import kit.init.support.metrics.TimingMetric;
import kit.init.support.tasks.Priority;
import kit.init.support.tasks.PriorityAsyncTask;

public class KitInitTask<Result> extends PriorityAsyncTask<Void, Void, Result> {
    public final Kit<Result> kit;

    public KitInitTask(Kit<Result> kit) {
        this.kit = kit;
    }

    @Override
    public Priority getPriority() {
        return Priority.HIGH;
    }

    // Creates a timing metric named after the kit and starts measuring unless it is disabled.
    public final TimingMetric startTrace(String traceName) {
        TimingMetric trace = new TimingMetric(this.kit.getIdentifier() + "." + traceName, "KitInitialization");
        synchronized (trace) {
            if (!trace.disabled) {
                // elapsedRealtime is monotonic and counts time spent in sleep, so wall-clock
                // changes do not skew the duration.
                trace.start = SystemClock.elapsedRealtime();
                trace.duration = 0L;
            }
        }
        return trace;
    }
}
