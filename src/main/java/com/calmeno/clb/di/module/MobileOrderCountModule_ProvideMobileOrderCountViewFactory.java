/*
 * Yields the view stored in a MobileOrderCountModule as MobileOrderCountContract.View. Since
 * provideMobileOrderCountView just returns the field set in the module's constructor, every get()
 * returns that same object.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileOrderCountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileOrderCountModule_ProvideMobileOrderCountViewFactory implements Factory<MobileOrderCountContract.View> {
    private final MobileOrderCountModule module;

    public MobileOrderCountModule_ProvideMobileOrderCountViewFactory(MobileOrderCountModule module) {
        this.module = module;
    }

    @Override
    public MobileOrderCountContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // quoted message.
        return Preconditions.checkNotNull(module.provideMobileOrderCountView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Just wraps the module; the view is read only when get() runs.
     */
    public static MobileOrderCountModule_ProvideMobileOrderCountViewFactory create(MobileOrderCountModule module) {
        return new MobileOrderCountModule_ProvideMobileOrderCountViewFactory(module);
    }

    public static MobileOrderCountContract.View proxyProvideMobileOrderCountView(MobileOrderCountModule instance) {
        return Preconditions.checkNotNull(instance.provideMobileOrderCountView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
