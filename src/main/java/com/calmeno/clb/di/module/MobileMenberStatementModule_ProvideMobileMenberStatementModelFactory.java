/*
 * Turns a provided MobileMenberStatementModel into the MobileMenberStatementContract.Model binding
 * by handing it to the module's provideMobileMenberStatementModel. get() fetches the model from
 * modelProvider on every call and keeps no copy. The static proxy does the same step for a caller
 * that already holds both objects.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;
import com.calmeno.clb.mvp.model.MobileMenberStatementModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MobileMenberStatementModule_ProvideMobileMenberStatementModelFactory implements Factory<MobileMenberStatementContract.Model> {
    private final MobileMenberStatementModule module;

    private final Provider<MobileMenberStatementModel> modelProvider;

    public MobileMenberStatementModule_ProvideMobileMenberStatementModelFactory(MobileMenberStatementModule module, Provider<MobileMenberStatementModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MobileMenberStatementContract.Model get() {
        // If the module returns null, checkNotNull throws a NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(module.provideMobileMenberStatementModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the arguments; nothing is built until get() is called.
     */
    public static MobileMenberStatementModule_ProvideMobileMenberStatementModelFactory create(MobileMenberStatementModule module, Provider<MobileMenberStatementModel> modelProvider) {
        return new MobileMenberStatementModule_ProvideMobileMenberStatementModelFactory(module, modelProvider);
    }

    public static MobileMenberStatementContract.Model proxyProvideMobileMenberStatementModel(MobileMenberStatementModule instance, MobileMenberStatementModel model) {
        return Preconditions.checkNotNull(instance.provideMobileMenberStatementModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
