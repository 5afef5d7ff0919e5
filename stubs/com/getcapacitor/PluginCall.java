// Stand-in for Capacitor.
package com.getcapacitor;

public class PluginCall {
    public boolean resolved;
    public String rejectMessage;

    /**
     * This only sets a flag, whereas Capacitor replies to the web view.
     */
    public void resolve() {
        resolved = true;
    }

    public void reject(String message, Exception error) {
        rejectMessage = message;
    }
}
