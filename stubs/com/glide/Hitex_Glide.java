// Stand-in for the Hitex Glide library: the entry point that starts an image load and hands out
// request options.
package com.glide;

import anywheresoftware.b4a.BA;

public class Hitex_Glide {
    /** A load of source: an http(s) URL (sent through Hitex_VolleyX.target) or a local file path. */
    public Hitex_RequestBuilder Load2(BA ba, String source) {
        return new Hitex_RequestBuilder(source);
    }

    public Hitex_RequestOptions getRequestOptions() {
        return new Hitex_RequestOptions();
    }
}
