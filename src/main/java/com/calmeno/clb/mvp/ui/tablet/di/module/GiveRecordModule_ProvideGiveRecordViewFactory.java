/*
 * Returns the view stored in GiveRecordModule, through a factory's get() or through the static
 * proxy that receives a module.
 */
package com.calmeno.clb.mvp.ui.tablet.di.module;

import com.calmeno.clb.mvp.ui.tablet.mvp.contract.GiveRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GiveRecordModule_ProvideGiveRecordViewFactory implements Factory<GiveRecordContract.View> {
    private final GiveRecordModule module;

    public GiveRecordModule_ProvideGiveRecordViewFactory(GiveRecordModule module) {
        this.module = module;
    }

    @Override
    public GiveRecordContract.View get() {
        // A module created with a null view makes this throw NullPointerException rather than
        // return null.
        return Preconditions.checkNotNull(
                module.provideGiveRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static GiveRecordModule_ProvideGiveRecordViewFactory create(
            GiveRecordModule module) {
        return new GiveRecordModule_ProvideGiveRecordViewFactory(module);
    }

    public static GiveRecordContract.View proxyProvideGiveRecordView(
            GiveRecordModule instance) {
        // Applies the same null check as get() without building a factory.
        return Preconditions.checkNotNull(
                instance.provideGiveRecordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
