/*
 * Supplies NewTabSalesFosterDetailModel instances to Dagger. Each get() builds a new model,
 * passing the repository manager to its constructor. It then sets the Gson and Application fields
 * through the static helpers of the matching members injector and returns the fully wired model.
 * create only wraps the three providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesFosterDetailModel_Factory implements Factory<NewTabSalesFosterDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesFosterDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabSalesFosterDetailModel get() {
        // Constructor injection has to run first so that an instance exists for field injection.
        // Each provider is queried exactly once per get() call.
        NewTabSalesFosterDetailModel instance = new NewTabSalesFosterDetailModel(repositoryManagerProvider.get());
        NewTabSalesFosterDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabSalesFosterDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabSalesFosterDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesFosterDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds through the constructor alone. mGson and mApplication therefore stay null until
     * something injects them.
     */
    public static NewTabSalesFosterDetailModel newNewTabSalesFosterDetailModel(IRepositoryManager repositoryManager) {
        return new NewTabSalesFosterDetailModel(repositoryManager);
    }
}
