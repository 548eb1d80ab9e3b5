/*
 * Adapts NewSelectSmsTemplateModule's provide method into a Dagger Factory for
 * NewSelectSmsTemplateContract.Model. On each get() it takes a NewSelectSmsTemplateModel from the
 * provider, passes it to the module, and throws if the module returns null, so consumers of the
 * contract type can rely on a non-null model.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewSelectSmsTemplateContract;
import com.calmeno.clb.mvp.model.NewSelectSmsTemplateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateModelFactory implements Factory<NewSelectSmsTemplateContract.Model> {
    private final NewSelectSmsTemplateModule module;

    /**
     * Source of the model passed to the module; it is queried on every get() rather than once at
     * construction.
     */
    private final Provider<NewSelectSmsTemplateModel> modelProvider;

    public NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateModelFactory(NewSelectSmsTemplateModule module, Provider<NewSelectSmsTemplateModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewSelectSmsTemplateContract.Model get() {
        // Provider first, then module, then the null check; a null return throws
        // NullPointerException carrying this message, so an invalid binding fails at injection
        // time.
        return Preconditions.checkNotNull(module.provideNewSelectSmsTemplateModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateModelFactory create(NewSelectSmsTemplateModule module, Provider<NewSelectSmsTemplateModel> modelProvider) {
        return new NewSelectSmsTemplateModule_ProvideNewSelectSmsTemplateModelFactory(module, modelProvider);
    }

    /**
     * Same provide call and null check as get(), for callers that already have the model instance
     * in hand.
     */
    public static NewSelectSmsTemplateContract.Model proxyProvideNewSelectSmsTemplateModel(NewSelectSmsTemplateModule instance, NewSelectSmsTemplateModel model) {
        return Preconditions.checkNotNull(instance.provideNewSelectSmsTemplateModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
