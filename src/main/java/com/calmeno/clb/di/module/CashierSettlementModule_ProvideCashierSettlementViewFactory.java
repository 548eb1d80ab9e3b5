/*
 * Supplies the CashierSettlementContract.View binding by asking the stored CashierSettlementModule
 * for its view on each get() call; the static proxy does the same for a module instance passed in
 * directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierSettlementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashierSettlementModule_ProvideCashierSettlementViewFactory implements Factory<CashierSettlementContract.View> {
    private final CashierSettlementModule module;

    public CashierSettlementModule_ProvideCashierSettlementViewFactory(CashierSettlementModule module) {
        this.module = module;
    }

    @Override
    public CashierSettlementContract.View get() {
        // Nothing is passed in, so the result comes from whatever the module holds; a null return
        // ends in a NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideCashierSettlementView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CashierSettlementModule_ProvideCashierSettlementViewFactory create(CashierSettlementModule module) {
        return new CashierSettlementModule_ProvideCashierSettlementViewFactory(module);
    }

    public static CashierSettlementContract.View proxyProvideCashierSettlementView(CashierSettlementModule instance) {
        return Preconditions.checkNotNull(instance.provideCashierSettlementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
