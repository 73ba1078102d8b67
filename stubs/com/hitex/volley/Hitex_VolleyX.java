// Stand-in for the Hitex Volley library: builds string requests that carry the event prefix in force
// when they are built, and runs them on a small pool of worker threads (see requests.Hitex_Request).
package com.hitex.volley;

import anywheresoftware.b4a.BA;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import requests.Hitex_Request;

public class Hitex_VolleyX {
    public static final int POST = 1;
    private static final ExecutorService queue = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "volley-worker");
        t.setDaemon(true);
        return t;
    });
    private BA ba;
    private String eventName;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public Hitex_Request StringRequest(int method, String url) {
        return new Hitex_Request(ba, eventName, method == POST, url);
    }

    public void AddToRequestQueue(Hitex_Request request) {
        queue.execute(request);
    }

    /**
     * The URL a request or image load really goes to: with the JVM property backend.url set (e.g.
     * http://127.0.0.1:8123), its scheme, host and port replace those of url, keeping path and query.
     */
    public static String target(String url) {
        String base = System.getProperty("backend.url");
        if (base == null || base.isEmpty() || url == null) return url;
        int s = url.indexOf("://");
        if (s < 0) return url;
        int p = s + 3;
        while (p < url.length() && "/?#".indexOf(url.charAt(p)) < 0) p++;
        if (base.endsWith("/")) base = base.substring(0, base.length() - 1);
        return base + url.substring(p);
    }
}
