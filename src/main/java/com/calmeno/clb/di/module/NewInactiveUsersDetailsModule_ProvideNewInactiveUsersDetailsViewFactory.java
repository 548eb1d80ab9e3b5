/*
 * Supplies NewInactiveUsersDetailsContract.View by calling the module's argument-less
 * provideNewInactiveUsersDetailsView method, so this factory needs only the module instance it is
 * built with.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewInactiveUsersDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsViewFactory
        implements Factory<NewInactiveUsersDetailsContract.View> {
    private final NewInactiveUsersDetailsModule module;

    public NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsViewFactory(
            NewInactiveUsersDetailsModule module) {
        this.module = module;
    }

    @Override
    public NewInactiveUsersDetailsContract.View get() {
        // A null view from the module throws NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNull(
                module.provideNewInactiveUsersDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor, kept as a static entry point for wiring code.
     */
    public static NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsViewFactory create(
            NewInactiveUsersDetailsModule module) {
        return new NewInactiveUsersDetailsModule_ProvideNewInactiveUsersDetailsViewFactory(module);
    }

    /**
     * Static path for callers already holding the module; it applies the same null check.
     */
    public static NewInactiveUsersDetailsContract.View proxyProvideNewInactiveUsersDetailsView(
            NewInactiveUsersDetailsModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewInactiveUsersDetailsView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
