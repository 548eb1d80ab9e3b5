/*
 * Turns the SalesModule method provideSalesModel into a Factory for SalesContract.Model. On get(),
 * a SalesModel is taken from modelProvider and passed through the module, and the result must not
 * be null. The static proxy runs the same module call for a model obtained elsewhere.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesContract;
import com.calmeno.clb.mvp.model.SalesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesModule_ProvideSalesModelFactory implements Factory<SalesContract.Model> {
    private final SalesModule module;

    /**
     * Consulted on each get(), because the factory keeps no instance of its own.
     */
    private final Provider<SalesModel> modelProvider;

    public SalesModule_ProvideSalesModelFactory(
            SalesModule module, Provider<SalesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesContract.Model get() {
        return
                Preconditions.checkNotNull(
                        module.provideSalesModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesModule_ProvideSalesModelFactory create(
            SalesModule module, Provider<SalesModel> modelProvider) {
        return new SalesModule_ProvideSalesModelFactory(module, modelProvider);
    }

    /**
     * Skips the provider: the caller supplies both the module and the model. A null result still
     * fails with the same message.
     */
    public static SalesContract.Model proxyProvideSalesModel(SalesModule instance, SalesModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
