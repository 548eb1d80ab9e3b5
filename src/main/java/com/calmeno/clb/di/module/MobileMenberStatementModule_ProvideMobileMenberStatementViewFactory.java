/*
 * Exposes the view held by MobileMenberStatementModule as the MobileMenberStatementContract.View
 * binding, either through get() on a factory built by create or through the static proxy given a
 * module instance; both ask the module anew on each call.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.MobileMenberStatementContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileMenberStatementModule_ProvideMobileMenberStatementViewFactory implements Factory<MobileMenberStatementContract.View> {
    private final MobileMenberStatementModule module;

    public MobileMenberStatementModule_ProvideMobileMenberStatementViewFactory(MobileMenberStatementModule module) {
        this.module = module;
    }

    @Override
    public MobileMenberStatementContract.View get() {
        // checkNotNull throws a NullPointerException with the quoted message if the module yields
        // null, so a null view fails here rather than later.
        return Preconditions.checkNotNull(module.provideMobileMenberStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MobileMenberStatementModule_ProvideMobileMenberStatementViewFactory create(MobileMenberStatementModule module) {
        return new MobileMenberStatementModule_ProvideMobileMenberStatementViewFactory(module);
    }

    public static MobileMenberStatementContract.View proxyProvideMobileMenberStatementView(MobileMenberStatementModule instance) {
        return Preconditions.checkNotNull(instance.provideMobileMenberStatementView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
