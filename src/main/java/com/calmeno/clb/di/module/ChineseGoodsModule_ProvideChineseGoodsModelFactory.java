/*
 * Supplies ChineseGoodsContract.Model by fetching a ChineseGoodsModel from the stored provider and
 * running it through ChineseGoodsModule.provideChineseGoodsModel, which returns it as is.
 * Construction through create() or the constructor just stores the module and provider; the static
 * proxy takes a model directly and applies the same null check.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChineseGoodsContract;
import com.calmeno.clb.mvp.model.ChineseGoodsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChineseGoodsModule_ProvideChineseGoodsModelFactory implements Factory<ChineseGoodsContract.Model> {
    private final ChineseGoodsModule module;
    private final Provider<ChineseGoodsModel> modelProvider;

    public ChineseGoodsModule_ProvideChineseGoodsModelFactory(ChineseGoodsModule module, Provider<ChineseGoodsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChineseGoodsContract.Model get() {
        // No result is cached here, so each get() calls the provider again; a null model ends in a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideChineseGoodsModel(this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChineseGoodsModule_ProvideChineseGoodsModelFactory create(ChineseGoodsModule module, Provider<ChineseGoodsModel> modelProvider) {
        return new ChineseGoodsModule_ProvideChineseGoodsModelFactory(module, modelProvider);
    }

    public static ChineseGoodsContract.Model proxyProvideChineseGoodsModel(ChineseGoodsModule instance, ChineseGoodsModel model) {
        return Preconditions.checkNotNull(instance.provideChineseGoodsModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
