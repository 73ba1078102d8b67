// Stand-in for the Hitex Glide library's request builder: Into shows the placeholder, downloads (or
// reads) the image on a worker thread, decodes it and sets it on the main thread, or shows the error
// image. Downloads are kept in the app's cache dir (image_cache), so the settings cache size and
// clearing see them.
package com.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import com.hitex.volley.Hitex_VolleyX;
import java.io.File;
import java.io.FileOutputStream;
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
    private final BA ba;
    private final String source;
    private Hitex_RequestOptions options = new Hitex_RequestOptions();

    Hitex_RequestBuilder(BA ba, String source) {
        this.ba = ba;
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
        final File cacheDir = new File((ba != null ? ba.context : iv.getContext()).getCacheDir(), "image_cache");
        workers.execute(() -> {
            Bitmap b = null;
            try {
                b = load(cacheDir);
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

    private Bitmap load(File cacheDir) throws IOException {
        if (!source.contains("://")) return BitmapFactory.decodeFile(source);
        String address = Hitex_VolleyX.target(source);
        File cached = new File(cacheDir, sha1(address));
        if (cached.isFile()) {
            Bitmap b = BitmapFactory.decodeFile(cached.getPath());
            if (b != null) return b;
        }
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        byte[] data;
        try {
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            int status = c.getResponseCode();
            if (status < 200 || status > 299) throw new IOException("HTTP " + status);
            try (InputStream in = c.getInputStream()) {
                data = in.readAllBytes();
            }
        } finally {
            c.disconnect();
        }
        Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (b != null && (cacheDir.isDirectory() || cacheDir.mkdirs())) {
            File tmp = File.createTempFile("img", ".tmp", cacheDir);
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(data);
            }
            if (!tmp.renameTo(cached)) tmp.delete();
        }
        return b;
    }

    private static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("SHA-1").digest(s.getBytes(java.nio.charset.StandardCharsets.UTF_8)))
                sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }
}
