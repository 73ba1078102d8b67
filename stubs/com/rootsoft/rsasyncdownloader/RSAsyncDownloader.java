// Stand-in for the RSAsyncDownloader library: downloads a URL into a file on a worker thread.
// The URL goes through the same backend setting as every request (Hitex_VolleyX.target).
package com.rootsoft.rsasyncdownloader;

import anywheresoftware.b4a.BA;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class RSAsyncDownloader {
    /** The app handles no download event, so nothing is raised. */
    public void Initialize(BA ba, String eventName) {
    }

    public void Download(final String url, final String dir, final String fileName) {
        new Thread(() -> {
            try (InputStream in = new URL(com.hitex.volley.Hitex_VolleyX.target(url)).openStream();
                 OutputStream out = new FileOutputStream(new File(dir, fileName))) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; )
                    out.write(buf, 0, n);
            } catch (Exception e) {
                BA.LogInfo("Download failed: " + e);
            }
        }).start();
    }
}
