/*
 * Dagger factory that builds TabElmOrderManageTitleModel in two steps. The constructor receives
 * only the repository manager, and then the Gson and Application are written into the new instance
 * through the static setters of TabElmOrderManageTitleModel_MembersInjector. The three providers
 * are kept as given and are only asked for values inside get(). Each call to get() resolves all
 * three again and returns a new model, so this factory never reuses an instance.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabElmOrderManageTitleModel_Factory implements Factory<TabElmOrderManageTitleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TabElmOrderManageTitleModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TabElmOrderManageTitleModel get() {
        // Construction has to come first because the injector setters write into an existing
        // instance; until both setter calls have run, the model's Gson and Application fields are
        // still null.
        TabElmOrderManageTitleModel instance = newTabElmOrderManageTitleModel(repositoryManagerProvider.get());
        TabElmOrderManageTitleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TabElmOrderManageTitleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static TabElmOrderManageTitleModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TabElmOrderManageTitleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Plain constructor call kept as a static helper so that get() and any other caller build the
     * model the same way.
     */
    public static TabElmOrderManageTitleModel newTabElmOrderManageTitleModel(IRepositoryManager repositoryManager) {
        return new TabElmOrderManageTitleModel(repositoryManager);
    }
}
