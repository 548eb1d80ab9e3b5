/*
 * Builds NewTabManagerModel objects for Dagger. get constructs the model from the repository
 * manager its provider returns, then injects Gson and Application via the members injector's
 * static setters. Each get asks all three providers again, so sharing follows the providers' own
 * scoping. create only wraps the providers, while newNewTabManagerModel calls the constructor
 * alone and returns a model with null injected fields.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabManagerModel_Factory implements Factory<NewTabManagerModel> {
    /**
     * Provides the constructor argument; the other two providers serve field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabManagerModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabManagerModel get() {
        NewTabManagerModel instance = new NewTabManagerModel(repositoryManagerProvider.get());
        // Field injection has to run after the constructor, because the setters write into the
        // object it returned.
        NewTabManagerModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabManagerModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabManagerModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabManagerModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    public static NewTabManagerModel newNewTabManagerModel(IRepositoryManager repositoryManager) {
        return new NewTabManagerModel(repositoryManager);
    }
}
