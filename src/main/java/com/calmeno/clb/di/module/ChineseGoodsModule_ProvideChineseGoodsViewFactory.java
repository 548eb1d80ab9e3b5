/*
 * Supplies ChineseGoodsContract.View from the view a ChineseGoodsModule holds, through get() on
 * the stored module or the static proxy on a module passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChineseGoodsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChineseGoodsModule_ProvideChineseGoodsViewFactory implements Factory<ChineseGoodsContract.View> {
    private final ChineseGoodsModule module;

    public ChineseGoodsModule_ProvideChineseGoodsViewFactory(ChineseGoodsModule module) {
        this.module = module;
    }

    @Override
    public ChineseGoodsContract.View get() {
        // A module constructed with a null view makes this call throw a NullPointerException with
        // the message below rather than inject null.
        return Preconditions.checkNotNull(this.module.provideChineseGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChineseGoodsModule_ProvideChineseGoodsViewFactory create(ChineseGoodsModule module) {
        return new ChineseGoodsModule_ProvideChineseGoodsViewFactory(module);
    }

    public static ChineseGoodsContract.View proxyProvideChineseGoodsView(ChineseGoodsModule instance) {
        return Preconditions.checkNotNull(instance.provideChineseGoodsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
