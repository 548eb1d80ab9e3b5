/*
 * Exposes the module's provideSaleDetailView as a Factory for SaleDetailContract.View. There is no
 * other input, so get() and the static proxy both just call the module and turn a null view into a
 * NullPointerException.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SaleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleDetailModule_ProvideSaleDetailViewFactory implements Factory<SaleDetailContract.View> {
    private final SaleDetailModule module;

    public SaleDetailModule_ProvideSaleDetailViewFactory(SaleDetailModule module) {
        this.module = module;
    }

    @Override
    public SaleDetailContract.View get() {
        return
                Preconditions.checkNotNull(
                        module.provideSaleDetailView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    // 创建 provides方法 对应 的Factory
    public static SaleDetailModule_ProvideSaleDetailViewFactory create(SaleDetailModule module) {
        return new SaleDetailModule_ProvideSaleDetailViewFactory(module);
    }

    /**
     * Used by callers that already have the module instance; it applies the same null check as
     * get() without building a factory object.
     */
    public static SaleDetailContract.View proxyProvideSaleDetailView(SaleDetailModule instance) {
        return
                Preconditions.checkNotNull(
                        instance.provideSaleDetailView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }
}
