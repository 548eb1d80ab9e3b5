/*
 * Supplies the CashierSettlementContract.Model binding by pulling a CashierSettlementModel from
 * its provider and handing it to the module's provideCashierSettlementModel method. The factory
 * keeps the module and the provider from construction on, and each get() call repeats that lookup,
 * so whether callers share one model depends on the provider passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.CashierSettlementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CashierSettlementModule_ProvideCashierSettlementModelFactory implements Factory<CashierSettlementContract.Model> {
    private final CashierSettlementModule module;
    private final Provider<CashierSettlementModel> modelProvider;

    public CashierSettlementModule_ProvideCashierSettlementModelFactory(CashierSettlementModule module, Provider<CashierSettlementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public CashierSettlementContract.Model get() {
        // The model provider is asked first, then the module maps the model; a null result throws
        // a NullPointerException carrying the message below instead of being returned.
        return Preconditions.checkNotNull(this.module.provideCashierSettlementModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static CashierSettlementModule_ProvideCashierSettlementModelFactory create(CashierSettlementModule module, Provider<CashierSettlementModel> modelProvider) {
        return new CashierSettlementModule_ProvideCashierSettlementModelFactory(module, modelProvider);
    }

    public static CashierSettlementContract.Model proxyProvideCashierSettlementModel(CashierSettlementModule instance, CashierSettlementModel model) {
        return Preconditions.checkNotNull(instance.provideCashierSettlementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
