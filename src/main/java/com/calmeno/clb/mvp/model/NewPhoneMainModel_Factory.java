/*
 * Produces NewPhoneMainModel instances from providers of the repository manager, Gson and
 * Application. Each get() builds a new model through the one-argument constructor, not the
 * three-argument one. It then sets mGson and mApplication through
 * NewPhoneMainModel_MembersInjector, so the two fields are filled only after construction. create
 * wraps the three providers in a factory.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPhoneMainModel_Factory implements Factory<NewPhoneMainModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewPhoneMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewPhoneMainModel get() {
        // Each call asks every provider once and returns a separate model, so any sharing across
        // calls comes from the providers themselves.
        NewPhoneMainModel instance = newNewPhoneMainModel(repositoryManagerProvider.get());
        NewPhoneMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewPhoneMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewPhoneMainModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewPhoneMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain construction with no fields set; a caller using this must inject mGson before any
     * parsing method runs.
     */
    public static NewPhoneMainModel newNewPhoneMainModel(IRepositoryManager repositoryManager) {
        return new NewPhoneMainModel(repositoryManager);
    }
}
