/*
 * Relays the process lifecycle's ON_START event to AppOpenManager.onStart and ignores every other
 * event.
 */
package com.welmevan.unit.converter.unitconverter.Utils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no ON_ANY handler, so dispatches made for ON_ANY are dropped here.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, only the first ON_START dispatch reaches the receiver.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            mReceiver.onStart();
        }
    }
}
