/*
 * Adapts the module method provideSaleDetailModel to the Dagger Factory interface, so that
 * anything needing a SaleDetailContract.Model can be served. get() first pulls a concrete
 * SaleDetailModel from modelProvider, then hands it to the module, which returns it as the
 * contract type. The static proxy does the same with a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SaleDetailContract;
import com.calmeno.clb.mvp.model.SaleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SaleDetailModule_ProvideSaleDetailModelFactory implements Factory<SaleDetailContract.Model> {
    private final SaleDetailModule module;

    /**
     * Asked again on every get(): this class stores no result, so repeated calls reach both the
     * provider and the module each time.
     */
    private final Provider<SaleDetailModel> modelProvider;

    public SaleDetailModule_ProvideSaleDetailModelFactory(
            SaleDetailModule module, Provider<SaleDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SaleDetailContract.Model get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so a null never reaches the injection site.
        return
                Preconditions.checkNotNull(
                        module.provideSaleDetailModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SaleDetailModule_ProvideSaleDetailModelFactory create(
            SaleDetailModule module, Provider<SaleDetailModel> modelProvider) {
        return new SaleDetailModule_ProvideSaleDetailModelFactory(module, modelProvider);
    }

    public static SaleDetailContract.Model proxyProvideSaleDetailModel(
            SaleDetailModule instance, SaleDetailModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSaleDetailModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
