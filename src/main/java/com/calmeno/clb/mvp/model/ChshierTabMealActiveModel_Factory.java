/*
 * Dagger factory that builds a ChshierTabMealActiveModel. It passes the repository manager to the
 * constructor, then writes the Gson and Application fields through the members injector's static
 * helpers. Each get call asks its three providers for values and returns a new model.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChshierTabMealActiveModel_Factory implements Factory<ChshierTabMealActiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChshierTabMealActiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChshierTabMealActiveModel get() {
        // The constructor takes only the repository manager; the two fields are set afterwards, so
        // they are null until the next two lines run.
        ChshierTabMealActiveModel instance = new ChshierTabMealActiveModel(repositoryManagerProvider.get());
        ChshierTabMealActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChshierTabMealActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Static entry point that only wraps the three providers; nothing is requested from them until
     * get is called.
     */
    public static ChshierTabMealActiveModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ChshierTabMealActiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the model through its constructor alone, so mGson and mApplication stay null unless a
     * caller injects them separately.
     */
    public static ChshierTabMealActiveModel newChshierTabMealActiveModel(IRepositoryManager repositoryManager) {
        return new ChshierTabMealActiveModel(repositoryManager);
    }
}
