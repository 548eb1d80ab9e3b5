/*
 * Builds ChangeShopModel in two steps. It first constructs the model with only the repository
 * manager, then sets mGson and mApplication through the members injector's static methods. The
 * order matters because the model's requests read mGson, which stays null until those calls
 * finish. create wraps the three providers, and newChangeShopModel exposes the bare construction
 * step alone.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeShopModel_Factory
    implements Factory<ChangeShopModel>
{
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider)
    {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ChangeShopModel get()
    {
        // Only the repository manager goes in through the constructor; the other two dependencies
        // are assigned on the next two lines.
        ChangeShopModel instance = newChangeShopModel(repositoryManagerProvider.get());
        ChangeShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ChangeShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ChangeShopModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider)
    {
        return new ChangeShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static ChangeShopModel newChangeShopModel(IRepositoryManager repositoryManager)
    {
        return new ChangeShopModel(repositoryManager);
    }
}
