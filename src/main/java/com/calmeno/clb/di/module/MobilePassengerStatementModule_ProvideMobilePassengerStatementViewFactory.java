/*
 * Supplies MobilePassengerStatementContract.View by reading the view field of a
 * MobilePassengerStatementModule through provideMobilePassengerStatementView. Each get() therefore
 * returns the object that was given to the module's constructor. create wraps a module for the
 * graph, while the static proxy reads a module directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobilePassengerStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobilePassengerStatementModule_ProvideMobilePassengerStatementViewFactory implements Factory<MobilePassengerStatementContract.View> {
    private final MobilePassengerStatementModule module;

    public MobilePassengerStatementModule_ProvideMobilePassengerStatementViewFactory(MobilePassengerStatementModule module) {
        this.module = module;
    }

    @Override
    public MobilePassengerStatementContract.View get() {
        // When the module was built with null, checkNotNull throws a NullPointerException with
        // this message instead of returning null.
        return Preconditions.checkNotNull(module.provideMobilePassengerStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobilePassengerStatementModule_ProvideMobilePassengerStatementViewFactory create(MobilePassengerStatementModule module) {
        return new MobilePassengerStatementModule_ProvideMobilePassengerStatementViewFactory(module);
    }

    public static MobilePassengerStatementContract.View proxyProvideMobilePassengerStatementView(MobilePassengerStatementModule instance) {
        return Preconditions.checkNotNull(instance.provideMobilePassengerStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
