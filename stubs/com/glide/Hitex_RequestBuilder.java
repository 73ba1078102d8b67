// Stand-in for the Hitex Glide library's request builder: Into shows the placeholder, downloads (or
// reads) the image on a worker thread, decodes it and sets it on the main thread, or shows the error
// image.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import com.hitex.volley.Hitex_VolleyX;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Hitex_RequestBuilder {
    private static final ExecutorService workers = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "glide-worker");
        t.setDaemon(true);
        return t;
    });
    /** The load each view shows last (main thread only), so a recycled row never gets an old image. */
    private static final Map<ImageView, Hitex_RequestBuilder> current = new WeakHashMap<>();
    private final String source;
    private Hitex_RequestOptions options = new Hitex_RequestOptions();

    Hitex_RequestBuilder(String source) {
        this.source = source;
    }

    public Hitex_RequestBuilder Apply(Hitex_RequestOptions options) {
        this.options = options;
        return this;
    }

    public void Into(ImageViewWrapper view) {
        final ImageView iv = view.getObject();
        final Hitex_RequestOptions o = options;
        current.put(iv, this);
        if (o.scaleType != null) iv.setScaleType(o.scaleType);
        iv.setImageBitmap(o.placeholder);
        if (source == null || source.isEmpty()) {
            if (o.error != null) iv.setImageBitmap(o.error);
            return;
        }
        workers.execute(() -> {
            Bitmap b = null;
            try {
                b = load();
            } catch (IOException | RuntimeException e) {
                BA.LogInfo("image load failed: " + source + ": " + e);
            }
            final Bitmap result = b;
            BA.handler.post(() -> {
                if (current.get(iv) != this) return;
                current.remove(iv);
                if (result != null) iv.setImageBitmap(result);
                else if (o.error != null) iv.setImageBitmap(o.error);
            });
        });
    }

    /**
     * Decodes the whole image at full size and keeps no cache, so each Into reads or downloads it
     * again; Glide, unlike this stub, caches loaded images in memory and on disk and by default
     * downsamples them to the size of the target view.
     */
    private Bitmap load() throws IOException {
        if (!source.contains("://")) return BitmapFactory.decodeFile(source);
        HttpURLConnection c = (HttpURLConnection) new URL(Hitex_VolleyX.target(source)).openConnection();
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            int status = c.getResponseCode();
            if (status < 200 || status > 299) throw new IOException("HTTP " + status);
            try (InputStream in = c.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            c.disconnect();
        }
    }
}
