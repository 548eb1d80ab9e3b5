/*
 * Turns SearchModule's provideSearchModel into a Factory for SearchContract.Model. Each get()
 * fetches a SearchModel from modelProvider, passes it through the module, and rejects a null
 * result. The static proxy performs the same module call with a model the caller supplies.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SearchContract;
import com.calmeno.clb.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
    private final SearchModule module;

    /**
     * Consulted on every get(), since this factory keeps no instance of its own.
     */
    private final Provider<SearchModel> modelProvider;

    public SearchModule_ProvideSearchModelFactory(
            SearchModule module, Provider<SearchModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SearchContract.Model get() {
        // The provider runs first because its result is the module's argument. A null returned by
        // the module becomes a NullPointerException with this message.
        return
                Preconditions.checkNotNull(
                        module.provideSearchModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SearchModule_ProvideSearchModelFactory create(
            SearchModule module, Provider<SearchModel> modelProvider) {
        return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
    }

    /**
     * Takes the module and the model directly, skipping the provider, while keeping the same null
     * check as get().
     */
    public static SearchContract.Model proxyProvideSearchModel(
            SearchModule instance, SearchModel model) {
        return
                Preconditions.checkNotNull(
                        instance.provideSearchModel(model),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
