package com.welmevan.unit.converter.unitconverter.Utils;

import logging.MethodCallsLogger;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

/**
 * Passes the process ON_START event to AppOpenManager.onStart; every other event and ON_ANY
 * dispatch is ignored.
 */
public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager mReceiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
            MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Skip if onStart was already dispatched for this logger
                Integer mask = (Integer) ((Map) logger.calledMethods).get("onStart");
                int previousMask = mask != null ? mask : 0;
                // Bit 1 marks onStart in the mask. The bit is stored before the check, so with a
                // logger only the first dispatch reaches the receiver.
                boolean alreadyCalled = (previousMask & 1) != 0;
                ((Map) logger.calledMethods).put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onStart();
        }
    }
}
