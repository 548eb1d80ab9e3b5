/*
 * Supplies SalesQueryContract.Model through the module's provideSalesQueryModel. Each get()
 * fetches a SalesQueryModel from modelProvider, passes it to the module, and null-checks what
 * comes back. The static proxy covers the case where the model is already in hand.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesQueryContract;
import com.calmeno.clb.mvp.model.SalesQueryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesQueryModule_ProvideSalesQueryModelFactory implements Factory<SalesQueryContract.Model> {
    private final SalesQueryModule module;

    /**
     * Source of the concrete model; the factory caches nothing, so it is queried on every get().
     */
    private final Provider<SalesQueryModel> modelProvider;

    public SalesQueryModule_ProvideSalesQueryModelFactory(
            SalesQueryModule module, Provider<SalesQueryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesQueryContract.Model get() {
        // The provider is called before the module method, because the module needs the model as
        // its argument.
        return
                Preconditions.checkNotNull(
                        module.provideSalesQueryModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesQueryModule_ProvideSalesQueryModelFactory create(
            SalesQueryModule module, Provider<SalesQueryModel> modelProvider) {
        return new SalesQueryModule_ProvideSalesQueryModelFactory(module, modelProvider);
    }

    /**
     * The same module call and the same null rule as get(), but with an explicit module instance
     * and model in place of the stored fields.
     */
    public static SalesQueryContract.Model proxyProvideSalesQueryModel(
            SalesQueryModule instance, SalesQueryModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesQueryModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
