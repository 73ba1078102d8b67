// Stand-in for the Hitex Glide library's request options: placeholder and error images and the way
// the image is fitted into its view (the last of CenterCrop / FitCenter wins).
package com.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Hitex_RequestOptions {
    Bitmap placeholder, error;
    ImageView.ScaleType scaleType;

    public Hitex_RequestOptions Placeholder(CanvasWrapper.BitmapWrapper bitmap) {
        placeholder = bitmap.getObject();
        return this;
    }

    public Hitex_RequestOptions Error(CanvasWrapper.BitmapWrapper bitmap) {
        error = bitmap.getObject();
        return this;
    }

    public Hitex_RequestOptions CenterCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }

    public Hitex_RequestOptions FitCenter() {
        scaleType = ImageView.ScaleType.FIT_CENTER;
        return this;
    }
}
