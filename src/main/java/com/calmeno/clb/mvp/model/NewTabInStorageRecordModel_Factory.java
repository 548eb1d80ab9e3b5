/*
 * Creates NewTabInStorageRecordModel objects for Dagger in two stages. get builds the model from a
 * repository manager taken from its provider, then takes Gson and Application from the other two
 * providers and writes them through the members injector's static setters. Every call to get asks
 * all three providers again, so whether objects are shared depends only on how those providers are
 * scoped. The static create only wraps the providers, and the static helper at the end calls the
 * constructor alone, leaving both injected fields null.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewTabInStorageRecordModel_Factory
        implements Factory<NewTabInStorageRecordModel> {
    /**
     * Supplies the constructor argument, while the two providers below feed field injection.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public NewTabInStorageRecordModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public NewTabInStorageRecordModel get() {
        NewTabInStorageRecordModel instance = new NewTabInStorageRecordModel(
                repositoryManagerProvider.get());
        // The setters write into the object the constructor just returned, so construction has to
        // come before both injections.
        NewTabInStorageRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        NewTabInStorageRecordModel_MembersInjector.injectMApplication(instance,
                mApplicationProvider.get());
        return instance;
    }

    public static NewTabInStorageRecordModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new NewTabInStorageRecordModel_Factory(repositoryManagerProvider, mGsonProvider,
                mApplicationProvider);
    }

    public static NewTabInStorageRecordModel newNewTabInStorageRecordModel(
            IRepositoryManager repositoryManager) {
        return new NewTabInStorageRecordModel(repositoryManager);
    }
}
