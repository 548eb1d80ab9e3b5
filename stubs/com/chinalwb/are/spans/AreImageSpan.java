// Stand-in for Android Rich Editor (com.chinalwb.are), not served: an image span whose source is the
// image's address, and the kinds of address.
package com.chinalwb.are.spans;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AreImageSpan extends ImageSpan {

    public enum ImageType {
        URL
    }

    public AreImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }
}
