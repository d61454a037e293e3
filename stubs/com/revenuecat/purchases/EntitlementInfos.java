// Stand-in for RevenueCat's EntitlementInfos: no active entitlement.
package com.revenuecat.purchases;

import java.util.Collections;
import java.util.Map;

public class EntitlementInfos {
    public Map<String, EntitlementInfo> getActive() {
        return Collections.emptyMap();
    }
}
