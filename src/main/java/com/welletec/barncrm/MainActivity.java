/*
 * Lets the Capacitor web app open the Android print dialog for its own page through a plugin named
 * BarnPrint, and keeps web cookies on disk. The plugin is registered before the bridge starts, and
 * cookies are flushed on every pause.
 */
package com.welletec.barncrm;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.webkit.CookieManager;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

public class MainActivity extends BridgeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, which builds the bridge from the plugins registered so
        // far.
        registerPlugin(BarnPrintPlugin.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        // Writes in-memory cookies to storage so a login survives the process being killed while
        // paused.
        CookieManager.getInstance().flush();
        super.onPause();
    }

    /** Opens the system print dialog for the page shown in the web view. */
    @CapacitorPlugin(name = "BarnPrint")
    public static class BarnPrintPlugin extends Plugin {
        @PluginMethod
        public void print(final PluginCall call) {
            // The web view and the print dialog are touched on the UI thread, not the thread the
            // plugin call arrives on.
            getActivity().runOnUiThread(() -> {
                try {
                    PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);
                    PrintDocumentAdapter adapter = getBridge().getWebView().createPrintDocumentAdapter("BarnCRM");
                    printManager.print("BarnCRM", adapter, null);
                    // Resolves once the dialog is requested, before the user prints or cancels.
                    call.resolve();
                } catch (Exception error) {
                    call.reject("The page could not be printed. Try again.", error);
                }
            });
        }
    }
}
