/*
 * Writes the mGson and mApplication fields of an existing CommodityInventoryModel. injectMembers
 * takes a value from each stored provider and sets both fields, whereas the two static helpers set
 * one field each from a value the caller already has; CommodityInventoryModel_Factory uses those
 * helpers right after calling the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityInventoryModel_MembersInjector
        implements MembersInjector<CommodityInventoryModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public CommodityInventoryModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<CommodityInventoryModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new CommodityInventoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(CommodityInventoryModel instance) {
        // Every call overwrites both fields with what the providers return at that moment.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMGson(CommodityInventoryModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(
            CommodityInventoryModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
