// Stand-in for MVPArms 2.x (com.jess.arms), not served: loads images through its strategy (Glide by default).
package com.jess.arms.http.imageloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    /**
     * Defaults to Glide here; MVPArms takes the strategy from GlobalConfigModule instead.
     */
    public ImageLoader() {
        this(new GlideImageLoaderStrategy());
    }

    public ImageLoader(@NonNull BaseImageLoaderStrategy strategy) {
        this.mStrategy = Preconditions.checkNotNull(strategy, "strategy == null");
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        mStrategy.clear(context, config);
    }
}
