/*
 * Dagger factory for ChshierTabServiceModel. It constructs the model with the repository manager,
 * then sets its Gson and Application fields through ChshierTabServiceModel_MembersInjector. Each
 * get call pulls values from all three providers and returns a new instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabServiceModel_Factory implements Factory<ChshierTabServiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChshierTabServiceModel get() {
        // Only the repository manager goes through the constructor, so the fields are null until
        // the two injector calls below finish.
        ChshierTabServiceModel instance = new ChshierTabServiceModel(repositoryManagerProvider.get());
        ChshierTabServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChshierTabServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that just stores the providers; nothing is requested from them until get
     * is called.
     */
    public static ChshierTabServiceModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChshierTabServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Skips field injection entirely; the returned model has null mGson and mApplication until
     * something injects them.
     */
    public static ChshierTabServiceModel newChshierTabServiceModel(IRepositoryManager repositoryManager) {
        return new ChshierTabServiceModel(repositoryManager);
    }
}
