// Stand-in for ProgressManager 1.x (me.jessyan.progressmanager), not served: would report upload and
// download progress to listeners registered for a URL. The app registers no listener, so with(builder)
// has nothing to add and gives the builder back as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
