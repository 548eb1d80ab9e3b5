/*
 * Hands out NewMenberLevelContract.Model by passing a NewMenberLevelModel from a Provider through
 * NewMenberLevelModule.provideNewMenberLevelModel. That method returns its argument unchanged, so
 * the result is the provider's own instance. get() and the static proxy share that call and the
 * non-null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberLevelContract;
import com.calmeno.clb.mvp.model.NewMenberLevelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class NewMenberLevelModule_ProvideNewMenberLevelModelFactory
        implements Factory<NewMenberLevelContract.Model> {
    /**
     * Module whose provide method returns the given model unchanged.
     */
    private final NewMenberLevelModule module;

    /**
     * Source of the concrete model, queried on every get().
     */
    private final Provider<NewMenberLevelModel> modelProvider;

    public NewMenberLevelModule_ProvideNewMenberLevelModelFactory(
            NewMenberLevelModule module, Provider<NewMenberLevelModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewMenberLevelContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideNewMenberLevelModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMenberLevelModule_ProvideNewMenberLevelModelFactory create(
            NewMenberLevelModule module, Provider<NewMenberLevelModel> modelProvider) {
        return new NewMenberLevelModule_ProvideNewMenberLevelModelFactory(module, modelProvider);
    }

    /**
     * Path for a caller that already holds the model: the same identity mapping and null check,
     * with no provider involved.
     */
    public static NewMenberLevelContract.Model proxyProvideNewMenberLevelModel(
            NewMenberLevelModule instance, NewMenberLevelModel model) {
        return Preconditions.checkNotNull(
                instance.provideNewMenberLevelModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
