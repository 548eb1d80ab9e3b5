/*
 * Supplies the StoreBuyContract.View binding by returning the view stored in StoreBuyModule after
 * a null check. create() and the static proxy method give the same result, and the proxy works
 * without a factory instance.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.StoreBuyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreBuyModule_ProvideStoreBuyViewFactory implements Factory<StoreBuyContract.View> {
    private final StoreBuyModule module;

    public StoreBuyModule_ProvideStoreBuyViewFactory(StoreBuyModule module) {
        this.module = module;
    }

    @Override
    public StoreBuyContract.View get() {
        // The module returns its constructor's view, so a null there fails here with a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideStoreBuyView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreBuyModule_ProvideStoreBuyViewFactory create(StoreBuyModule module) {
        return new StoreBuyModule_ProvideStoreBuyViewFactory(module);
    }

    public static StoreBuyContract.View proxyProvideStoreBuyView(StoreBuyModule instance) {
        return Preconditions.checkNotNull(
                instance.provideStoreBuyView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
