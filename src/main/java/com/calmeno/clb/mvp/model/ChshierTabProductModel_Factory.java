/*
 * Dagger factory for ChshierTabProductModel. It constructs the model with the repository manager
 * and then sets its Gson and Application fields through ChshierTabProductModel_MembersInjector.
 * Each get call pulls values from all three providers and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabProductModel_Factory implements Factory<ChshierTabProductModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabProductModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChshierTabProductModel get() {
        // Only the repository manager goes through the constructor, so the fields are null until
        // the two injector calls below finish.
        ChshierTabProductModel instance = new ChshierTabProductModel(repositoryManagerProvider.get());
        ChshierTabProductModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChshierTabProductModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that just wraps the three providers; nothing is requested from them until
     * get is called.
     */
    public static ChshierTabProductModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChshierTabProductModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely; the returned model has null mGson and mApplication until
     * something injects them.
     */
    public static ChshierTabProductModel newChshierTabProductModel(IRepositoryManager repositoryManager) {
        return new ChshierTabProductModel(repositoryManager);
    }
}
