/*
 * Dagger factory for TabMeituanGoodManagerModel. It builds the model with only the repository
 * manager, then writes Gson and Application into its fields through the static setters of
 * TabMeituanGoodManagerModel_MembersInjector. The providers are only stored until get() runs, and
 * each call resolves all three again and returns a new model. Because of the two-step build, the
 * fields are still null while the constructor runs.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabMeituanGoodManagerModel_Factory implements Factory<TabMeituanGoodManagerModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TabMeituanGoodManagerModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TabMeituanGoodManagerModel get() {
        // Construction comes first because the injector setters need an existing instance to write
        // into.
        TabMeituanGoodManagerModel instance =
                newTabMeituanGoodManagerModel(repositoryManagerProvider.get());
        // Gson must be set before get() returns, because two of the model's list mappings read
        // mGson.
        TabMeituanGoodManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TabMeituanGoodManagerModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Same as calling the constructor; nothing is resolved until get().
     */
    public static TabMeituanGoodManagerModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TabMeituanGoodManagerModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Static constructor helper used by get(); a model built through it alone has null Gson and
     * Application fields until they are injected.
     */
    public static TabMeituanGoodManagerModel newTabMeituanGoodManagerModel(
            IRepositoryManager repositoryManager) {
        return new TabMeituanGoodManagerModel(repositoryManager);
    }
}
