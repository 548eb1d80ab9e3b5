/*
 * Supplies MobileSalesStatementContract.View from a MobileSalesStatementModule, whose
 * provideMobileSalesStatementView returns the view given to its constructor, so every get() yields
 * that same object.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileSalesStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileSalesStatementModule_ProvideMobileSalesStatementViewFactory implements Factory<MobileSalesStatementContract.View> {
    private final MobileSalesStatementModule module;

    public MobileSalesStatementModule_ProvideMobileSalesStatementViewFactory(MobileSalesStatementModule module) {
        this.module = module;
    }

    @Override
    public MobileSalesStatementContract.View get() {
        // Throws a NullPointerException with the quoted message when the module holds a null view.
        return Preconditions.checkNotNull(module.provideMobileSalesStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobileSalesStatementModule_ProvideMobileSalesStatementViewFactory create(MobileSalesStatementModule module) {
        return new MobileSalesStatementModule_ProvideMobileSalesStatementViewFactory(module);
    }

    /**
     * Gives the same result as get() straight from a module instance, without building a factory.
     */
    public static MobileSalesStatementContract.View proxyProvideMobileSalesStatementView(MobileSalesStatementModule instance) {
        return Preconditions.checkNotNull(instance.provideMobileSalesStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
