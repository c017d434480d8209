package com.landetia.wx.common.client.time;

import com.google.gwt.core.client.Scheduler;

/**
 * Hands out the scheduler the Wx widgets defer their work through.
 */
public final class WxScheduler {

    /**
     * Not instantiable.
     */
    private WxScheduler() {
    }

    /**
     * @return GWT's scheduler.
     */
    public static Scheduler getScheduler() {
        // Scheduler.get() returns the scheduler GWT shares across the module.
        return Scheduler.get();
    }
}
