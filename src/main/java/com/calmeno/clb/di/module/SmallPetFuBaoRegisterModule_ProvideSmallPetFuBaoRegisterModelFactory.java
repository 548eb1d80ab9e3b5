/*
 * Supplies SmallPetFuBaoRegisterContract.Model for injection: get() obtains a
 * SmallPetFuBaoRegisterModel from modelProvider, hands it to the module's provide method and
 * rejects null, so no null model leaves this class.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;
import com.calmeno.clb.mvp.model.SmallPetFuBaoRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterModelFactory
        implements Factory<SmallPetFuBaoRegisterContract.Model> {
    private final SmallPetFuBaoRegisterModule module;

    /**
     * Queried once per get(); this class keeps no copy of the result.
     */
    private final Provider<SmallPetFuBaoRegisterModel> modelProvider;

    public SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterModelFactory(
            SmallPetFuBaoRegisterModule module,
            Provider<SmallPetFuBaoRegisterModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public SmallPetFuBaoRegisterContract.Model get() {
        // The module method returns its argument unchanged, so the result is whatever
        // modelProvider produced; if that is null, NullPointerException is thrown with the message
        // below.
        return
                Preconditions.checkNotNull(
                        module.provideSmallPetFuBaoRegisterModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterModelFactory create(
            SmallPetFuBaoRegisterModule module,
            Provider<SmallPetFuBaoRegisterModel> modelProvider) {
        // Static shortcut with the same effect as the constructor.
        return new SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterModelFactory(module, modelProvider);
    }

    /** Proxies {@link SmallPetFuBaoRegisterModule#provideSmallPetFuBaoRegisterModel(SmallPetFuBaoRegisterModel)}. */
    public static SmallPetFuBaoRegisterContract.Model proxyProvideSmallPetFuBaoRegisterModel(
            SmallPetFuBaoRegisterModule instance,
            SmallPetFuBaoRegisterModel model) {
        // For callers that already hold a model: bypasses modelProvider but keeps the null check.
        return Preconditions.checkNotNull(
                instance.provideSmallPetFuBaoRegisterModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
