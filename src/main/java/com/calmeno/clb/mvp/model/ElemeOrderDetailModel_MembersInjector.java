/*
 * Assigns the Gson and Application fields of an ElemeOrderDetailModel, either both at once from
 * the held providers through injectMembers or one at a time through the static setters that the
 * factory calls.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ElemeOrderDetailModel_MembersInjector implements MembersInjector<ElemeOrderDetailModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderDetailModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ElemeOrderDetailModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ElemeOrderDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ElemeOrderDetailModel instance) {
        // Values are fetched from the providers on each call, so repeated injection replaces the
        // fields, not keeps them.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assignment works because mGson has package access and this class lives in the model's
     * package.
     */
    public static void injectMGson(ElemeOrderDetailModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ElemeOrderDetailModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
