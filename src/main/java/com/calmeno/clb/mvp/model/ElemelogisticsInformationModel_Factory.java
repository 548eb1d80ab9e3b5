/*
 * Supplies ElemelogisticsInformationModel instances to Dagger. get() first constructs the model
 * with a repository manager from its provider, then sets mGson and mApplication through the static
 * methods of ElemelogisticsInformationModel_MembersInjector. The providers are kept from
 * construction and queried again on every get(), so sharing is decided by the providers handed to
 * create().
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemelogisticsInformationModel_Factory implements Factory<ElemelogisticsInformationModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ElemelogisticsInformationModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemelogisticsInformationModel get() {
        // Construction comes first because the injector's setters need an existing instance. Until
        // both setters have run, getLogisticesInformation would hit a null mGson when mapping a
        // reply.
        ElemelogisticsInformationModel instance =
                new ElemelogisticsInformationModel(repositoryManagerProvider.get());
        ElemelogisticsInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemelogisticsInformationModel_MembersInjector.injectMApplication(
                instance, mApplicationProvider.get());
        return instance;
    }

    public static ElemelogisticsInformationModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemelogisticsInformationModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Gives a model with only the repository manager set. mGson stays null until injected, so
     * mapping a response would fail until then.
     */
    public static ElemelogisticsInformationModel newElemelogisticsInformationModel(
            IRepositoryManager repositoryManager) {
        return new ElemelogisticsInformationModel(repositoryManager);
    }
}
