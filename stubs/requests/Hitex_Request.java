// Stand-in for the Hitex Volley library's string request: a form-encoded (UTF-8) POST over
// HttpURLConnection, with Volley's retry policy; the reply is raised on the main thread as
// <prefix>_onresponse(String) or <prefix>_onerrorresponse(VolleyError), held while the screen is paused.
package requests;

import anywheresoftware.b4a.BA;
import com.hitex.volley.Hitex_VolleyX;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import objects.VolleyError;

public class Hitex_Request implements Runnable {
    private BA ba;
    private String eventName;
    private boolean post;
    private String url;
    private String body = "";
    private int timeoutMs = 2500, retries = 1;
    private float backoff = 1f;

    public Hitex_Request() {
    }

    public Hitex_Request(BA ba, String eventName, boolean post, String url) {
        this.ba = ba;
        this.eventName = eventName;
        this.post = post;
        this.url = url;
    }

    /** Takes the params as they are now, form-encoded in UTF-8 (whole numbers without ".0"). */
    public void SetParams(anywheresoftware.b4a.objects.collections.Map params) {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : params.getObject().entrySet()) {
            Object v = e.getValue();
            String value = v instanceof Number ? BA.NumberToString(((Number) v).doubleValue()) : String.valueOf(v);
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        body = sb.toString();
    }

    /** Connect and read timeout of the first try, number of retries, and the timeout growth per retry. */
    public void SetRetryPolicy(int timeoutMs, int retries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.backoff = backoff;
    }

    @Override
    public void run() {
        int timeout = timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                String reply = fetch(timeout);
                ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_onresponse", false, new Object[] {reply});
                return;
            } catch (HttpError e) {
                fail(new VolleyError(e.getMessage(), e.status));
                return;
            } catch (IOException e) {
                if (attempt >= retries) {
                    fail(new VolleyError(String.valueOf(e), 0));
                    return;
                }
                timeout += (int) (timeout * backoff);
            }
        }
    }

    private void fail(VolleyError error) {
        ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_onerrorresponse", false, new Object[] {error});
    }

    private String fetch(int timeout) throws IOException {
        String address = Hitex_VolleyX.target(url);
        // Unlike this stub, Volley's StringRequest puts getParams() only into the body of a POST,
        // PUT or PATCH and drops them for a GET. Here the params of a GET are appended to the
        // query string.
        if (!post && !body.isEmpty()) address += (address.contains("?") ? "&" : "?") + body;
        HttpURLConnection c = (HttpURLConnection) new URL(address).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setUseCaches(false);
            if (post) {
                byte[] out = body.getBytes(StandardCharsets.UTF_8);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                c.setFixedLengthStreamingMode(out.length);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(out);
                }
            }
            int status = c.getResponseCode();
            if (status < 200 || status > 299) throw new HttpError(status, "HTTP " + status + " from " + address);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            c.disconnect();
        }
    }

    private static class HttpError extends IOException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
