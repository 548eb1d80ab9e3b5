/*
 * Provides NewTabSalesMallsDetailModel to Dagger. get() creates a model through its constructor
 * with the repository manager, fills Gson and Application via the static helpers of the members
 * injector, and returns the new instance. A separate object comes back on every call. create just
 * holds the providers.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabSalesMallsDetailModel_Factory implements Factory<NewTabSalesMallsDetailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabSalesMallsDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabSalesMallsDetailModel get() {
        // The instance must exist before field injection can write into it. Each provider is read
        // once per get().
        NewTabSalesMallsDetailModel instance = new NewTabSalesMallsDetailModel(repositoryManagerProvider.get());
        NewTabSalesMallsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabSalesMallsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static NewTabSalesMallsDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new NewTabSalesMallsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only creation. mGson and mApplication remain null until injected separately.
     */
    public static NewTabSalesMallsDetailModel newNewTabSalesMallsDetailModel(IRepositoryManager repositoryManager) {
        return new NewTabSalesMallsDetailModel(repositoryManager);
    }
}
