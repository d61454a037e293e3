// Stand-in for AndroidX Lifecycle's MethodCallsLogger: remembers which methods an event already reached.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer mask = calledMethods.get(name);
        int previous = mask != null ? mask : 0;
        calledMethods.put(name, previous | type);
        return (previous & type) == 0;
    }
}
