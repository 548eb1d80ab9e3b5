/*
 * Builds NewTabIncomeProfileModel objects for Dagger. get passes the repository manager from its
 * provider to the constructor, then fetches Gson and Application and stores them with the members
 * injector's static setters. All three providers are asked again on each get, so any reuse comes
 * from their own scoping. create just wraps the three providers in a new factory.
 * newNewTabIncomeProfileModel calls the constructor without any field injection, so the result has
 * null Gson and Application.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabIncomeProfileModel_Factory
        implements Factory<NewTabIncomeProfileModel> {
    /**
     * Source of the constructor argument; the other two providers exist only for field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabIncomeProfileModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabIncomeProfileModel get() {
        NewTabIncomeProfileModel instance = new NewTabIncomeProfileModel(
                repositoryManagerProvider.get());
        // Fields can be written only once the constructor has returned an object, hence
        // construction first, then the two setters.
        NewTabIncomeProfileModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabIncomeProfileModel_MembersInjector.injectMApplication(instance,
                mApplicationProvider.get());
        return instance;
    }

    public static NewTabIncomeProfileModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabIncomeProfileModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    public static NewTabIncomeProfileModel newNewTabIncomeProfileModel(
            IRepositoryManager repositoryManager) {
        return new NewTabIncomeProfileModel(repositoryManager);
    }
}
