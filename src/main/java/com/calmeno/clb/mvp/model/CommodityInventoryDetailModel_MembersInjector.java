/*
 * Fills the two field-injected members, Gson and Application, on a CommodityInventoryDetailModel.
 * injectMembers pulls one value from each stored provider and assigns both fields. The two static
 * methods assign a value they are given, and the model's factory calls them directly. The fields
 * are package-private, so this class has to stay in the model's package to write them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryDetailModel_MembersInjector
        implements MembersInjector<CommodityInventoryDetailModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommodityInventoryDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommodityInventoryDetailModel> create(
            javax.inject.Provider<Gson> mGsonProvider, javax.inject.Provider<Application> mApplicationProvider) {
        return new CommodityInventoryDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommodityInventoryDetailModel instance) {
        // Gson is set before Application. Neither assignment depends on the other, so the order
        // has no effect on the result.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(CommodityInventoryDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(CommodityInventoryDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
