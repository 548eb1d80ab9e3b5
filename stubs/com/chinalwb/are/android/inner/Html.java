// Stand-in for Android Rich Editor (com.chinalwb.are), not served: its copy of Html; fromHtml is done by
// the framework's android.text.Html (legacy mode).
package com.chinalwb.are.android.inner;

import android.text.Spanned;

public class Html {

    private Html() {
    }

    public static Spanned fromHtml(String source) {
        return android.text.Html.fromHtml(source == null ? "" : source, android.text.Html.FROM_HTML_MODE_LEGACY);
    }
}
