package com.calmeno.clb;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * android-gif-drawable decodes in a native library that the JVM host doesn't have: the library load is
 * skipped and the decoder reports a one-pixel, one-frame picture, so the app's loading spinners can be built.
 */
public class GifShadows {

    @Implements(className = "pl.droidsonroids.gif.LibraryLoader", isInAndroidSdk = false)
    public static class LibraryLoaderShadow {
        @Implementation
        protected static void loadLibrary() {
        }
    }

    @Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
    public static class GifInfoHandleShadow {
        @Implementation
        protected static int getWidth(long gifFileInPtr) {
            return 1;
        }

        @Implementation
        protected static int getHeight(long gifFileInPtr) {
            return 1;
        }

        @Implementation
        protected static int getNumberOfFrames(long gifFileInPtr) {
            return 1;
        }
    }
}
