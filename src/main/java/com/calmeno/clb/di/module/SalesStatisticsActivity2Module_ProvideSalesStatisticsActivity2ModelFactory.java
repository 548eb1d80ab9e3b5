/*
 * Wraps provideSalesStatisticsActivity2Model as a Factory for
 * SalesStatisticsActivity2Contract.Model. Control passes from get() to modelProvider to obtain the
 * concrete model, then through the module method, and finally through a null check before the
 * result is returned. The static proxy takes the same path, except that the caller passes the
 * module and the model in directly.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SalesStatisticsActivity2Contract;
import com.calmeno.clb.mvp.model.SalesStatisticsActivity2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ModelFactory
        implements Factory<SalesStatisticsActivity2Contract.Model> {
    private final SalesStatisticsActivity2Module module;

    /**
     * Queried afresh on every get(); the factory keeps no reference to earlier results.
     */
    private final Provider<SalesStatisticsActivity2Model> modelProvider;

    public SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ModelFactory(
            SalesStatisticsActivity2Module module, Provider<SalesStatisticsActivity2Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SalesStatisticsActivity2Contract.Model get() {
        // The module cannot be called until modelProvider has produced its argument. A null
        // returned by the module becomes a NullPointerException with the message shown.
        return
                Preconditions.checkNotNull(
                        module.provideSalesStatisticsActivity2Model(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ModelFactory create(
            SalesStatisticsActivity2Module module, Provider<SalesStatisticsActivity2Model> modelProvider) {
        // Just stores the two arguments; nothing is resolved until get() is called.
        return new SalesStatisticsActivity2Module_ProvideSalesStatisticsActivity2ModelFactory(
                module, modelProvider);
    }

    /**
     * Lets a caller that already holds both the module and the model get the contract type, with
     * the same null rule as get().
     */
    public static SalesStatisticsActivity2Contract.Model proxyProvideSalesStatisticsActivity2Model(
            SalesStatisticsActivity2Module instance, SalesStatisticsActivity2Model model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSalesStatisticsActivity2Model(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
