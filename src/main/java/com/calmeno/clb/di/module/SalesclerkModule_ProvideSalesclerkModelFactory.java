/*
 * Adapts provideSalesclerkModel into a Factory for SalesclerkContract.Model. On get(), a
 * SalesclerkModel is taken from modelProvider, passed through the module, and checked for null
 * before it is returned. The static proxy does the same for a model the caller already has.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesclerkContract;
import com.calmeno.clb.mvp.model.SalesclerkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesclerkModule_ProvideSalesclerkModelFactory implements Factory<SalesclerkContract.Model> {
    private final SalesclerkModule module;

    /**
     * Queried on each get(), because the factory caches nothing between calls.
     */
    private final Provider<SalesclerkModel> modelProvider;

    public SalesclerkModule_ProvideSalesclerkModelFactory(
            SalesclerkModule module, Provider<SalesclerkModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesclerkContract.Model get() {
        // modelProvider.get() runs before the module call, since the module needs the model as its
        // argument. A null result then throws a NullPointerException.
        return
                Preconditions.checkNotNull(
                        module.provideSalesclerkModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesclerkModule_ProvideSalesclerkModelFactory create(
            SalesclerkModule module, Provider<SalesclerkModel> modelProvider) {
        return new SalesclerkModule_ProvideSalesclerkModelFactory(module, modelProvider);
    }

    /**
     * Bypasses the provider: both the module and the model come from the caller, while the null
     * rule stays the same as in get().
     */
    public static SalesclerkContract.Model proxyProvideSalesclerkModel(
            SalesclerkModule instance, SalesclerkModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesclerkModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
