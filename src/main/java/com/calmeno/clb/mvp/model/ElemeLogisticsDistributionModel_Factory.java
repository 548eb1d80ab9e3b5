/*
 * Builds ElemeLogisticsDistributionModel instances for Dagger from three providers: one supplies
 * the constructor argument, and the other two supply the field values, which are applied through
 * the members injector's static setters. Each get() asks every provider again and returns a new
 * model, because this factory keeps no instance of its own. Any one-per-activity reuse has to come
 * from whatever wraps it.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeLogisticsDistributionModel_Factory implements Factory<ElemeLogisticsDistributionModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeLogisticsDistributionModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemeLogisticsDistributionModel get() {
        // The constructor runs before the setters, so mGson and mApplication are still null while
        // the constructor body executes.
        ElemeLogisticsDistributionModel instance =
                new ElemeLogisticsDistributionModel(repositoryManagerProvider.get());
        ElemeLogisticsDistributionModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemeLogisticsDistributionModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create only wraps the public constructor; both give the same factory.
     */
    public static ElemeLogisticsDistributionModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemeLogisticsDistributionModel_Factory(repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Builds a model from the constructor argument alone, so mGson and mApplication stay null
     * unless the caller injects them afterwards.
     */
    public static ElemeLogisticsDistributionModel newElemeLogisticsDistributionModel(
            IRepositoryManager repositoryManager) {
        return new ElemeLogisticsDistributionModel(repositoryManager);
    }
}
