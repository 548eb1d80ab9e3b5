/*
 * Produces ElemeOrderHistoryModel objects for Dagger. The repository manager provider feeds the
 * constructor, and the Gson and Application providers feed
 * ElemeOrderHistoryModel_MembersInjector's setters once the object exists. Because nothing is
 * cached here, each get() creates a separate model; any sharing within a fragment's lifetime must
 * come from outside this class.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ElemeOrderHistoryModel_Factory implements Factory<ElemeOrderHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ElemeOrderHistoryModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ElemeOrderHistoryModel get() {
        // The constructor is called before either setter, so during construction mGson and
        // mApplication are still null.
        ElemeOrderHistoryModel instance = new ElemeOrderHistoryModel(repositoryManagerProvider.get());
        ElemeOrderHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ElemeOrderHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * create forwards its three providers unchanged to the constructor.
     */
    public static ElemeOrderHistoryModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new ElemeOrderHistoryModel_Factory(repositoryManagerProvider,
                mGsonProvider,
                mApplicationProvider);
    }

    /**
     * Returns a model without its injected fields; getOrderListData reads mGson, so a Gson must be
     * set before a successful reply is parsed.
     */
    public static ElemeOrderHistoryModel newElemeOrderHistoryModel(
            IRepositoryManager repositoryManager) {
        return new ElemeOrderHistoryModel(repositoryManager);
    }
}
