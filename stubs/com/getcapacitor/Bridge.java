// Stand-in for Capacitor.
package com.getcapacitor;

import android.webkit.WebView;
import com.getcapacitor.annotation.CapacitorPlugin;
import java.util.HashMap;
import java.util.Map;

public class Bridge {
    private final Map<String, Plugin> plugins = new HashMap<>();
    private final WebView webView;

    Bridge(BridgeActivity activity) {
        for (Class<? extends Plugin> pluginClass : activity.pluginClasses) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.activity = activity;
                plugin.bridge = this;
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
            } catch (ReflectiveOperationException error) {
                throw new RuntimeException(error);
            }
        }
        webView = new WebView(activity);
        // This loads a fixed file URL, whereas Capacitor serves app assets from a local server
        // instead.
        webView.loadUrl("file:///android_asset/public/index.html");
    }

    public WebView getWebView() {
        return webView;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }
}
