/*
 * Supplies NewGroupSMSDetailsContract.View by calling the module's argument-less
 * provideNewGroupSMSDetailsView method, so this factory needs only the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupSMSDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsViewFactory
        implements Factory<NewGroupSMSDetailsContract.View> {
    private final NewGroupSMSDetailsModule module;

    public NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsViewFactory(
            NewGroupSMSDetailsModule module) {
        this.module = module;
    }

    @Override
    public NewGroupSMSDetailsContract.View get() {
        // A null view from the module throws NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNull(
                module.provideNewGroupSMSDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, kept as a static entry point for wiring code.
     */
    public static NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsViewFactory create(
            NewGroupSMSDetailsModule module) {
        return new NewGroupSMSDetailsModule_ProvideNewGroupSMSDetailsViewFactory(module);
    }

    /**
     * Static path for callers already holding the module; it applies the same null check.
     */
    public static NewGroupSMSDetailsContract.View proxyProvideNewGroupSMSDetailsView(
            NewGroupSMSDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupSMSDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
