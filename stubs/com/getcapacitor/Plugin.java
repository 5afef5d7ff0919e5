// Stand-in for Capacitor.
package com.getcapacitor;

import android.app.Activity;

public class Plugin {
    Activity activity;
    Bridge bridge;

    public Activity getActivity() {
        // Reads its own field, unlike Capacitor, which takes the activity from the bridge.
        return activity;
    }

    public Bridge getBridge() {
        return bridge;
    }
}
