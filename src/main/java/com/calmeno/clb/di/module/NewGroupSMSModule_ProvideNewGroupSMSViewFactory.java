/*
 * Supplies NewGroupSMSContract.View by calling the module's argument-less provideNewGroupSMSView
 * method, so this factory needs only the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupSMSContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGroupSMSModule_ProvideNewGroupSMSViewFactory
        implements Factory<NewGroupSMSContract.View> {
    private final NewGroupSMSModule module;

    public NewGroupSMSModule_ProvideNewGroupSMSViewFactory(
            NewGroupSMSModule module) {
        this.module = module;
    }

    @Override
    public NewGroupSMSContract.View get() {
        // A null view from the module throws NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNull(
                module.provideNewGroupSMSView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGroupSMSModule_ProvideNewGroupSMSViewFactory create(
            NewGroupSMSModule module) {
        return new NewGroupSMSModule_ProvideNewGroupSMSViewFactory(module);
    }

    /**
     * Static path for callers already holding the module; it applies the same null check.
     */
    public static NewGroupSMSContract.View proxyProvideNewGroupSMSView(
            NewGroupSMSModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupSMSView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
