/*
 * Supplies CashiersContract.View by reading the view held by a CashiersModule, either through
 * get() on the stored module or through the static proxy on a module passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashiersContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashiersModule_ProvideCashiersViewFactory implements Factory<CashiersContract.View> {
    private final CashiersModule module;

    public CashiersModule_ProvideCashiersViewFactory(CashiersModule module) {
        this.module = module;
    }

    @Override
    public CashiersContract.View get() {
        // Returns the view given to the CashiersModule constructor; if that was null, this throws
        // a NullPointerException instead.
        return Preconditions.checkNotNull(this.module.provideCashiersView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CashiersModule_ProvideCashiersViewFactory create(CashiersModule module) {
        return new CashiersModule_ProvideCashiersViewFactory(module);
    }

    public static CashiersContract.View proxyProvideCashiersView(CashiersModule instance) {
        return Preconditions.checkNotNull(instance.provideCashiersView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
