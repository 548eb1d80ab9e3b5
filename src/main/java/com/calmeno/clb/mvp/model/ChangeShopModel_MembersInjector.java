/*
 * Sets the field-injected Gson and Application on an existing ChangeShopModel. injectMembers reads
 * both providers and assigns them in that order. The static injectMGson and injectMApplication
 * each do one assignment, and the factory also calls them directly. That works because the target
 * fields have package visibility.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeShopModel_MembersInjector
    implements MembersInjector<ChangeShopModel>
{
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ChangeShopModel_MembersInjector(Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider)
    {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ChangeShopModel> create(Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider)
    {
        return new ChangeShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ChangeShopModel instance)
    {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment; a null argument is stored as given.
     */
    public static void injectMGson(ChangeShopModel instance, Gson mGson)
    {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ChangeShopModel instance, Application mApplication)
    {
        instance.mApplication = mApplication;
    }
}
