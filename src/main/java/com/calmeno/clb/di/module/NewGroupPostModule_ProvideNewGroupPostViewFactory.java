/*
 * Supplies NewGroupPostContract.View by calling the module's argument-less provideNewGroupPostView
 * method, so this factory needs only the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGroupPostContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGroupPostModule_ProvideNewGroupPostViewFactory
        implements Factory<NewGroupPostContract.View> {
    private final NewGroupPostModule module;

    public NewGroupPostModule_ProvideNewGroupPostViewFactory(
            NewGroupPostModule module) {
        this.module = module;
    }

    @Override
    public NewGroupPostContract.View get() {
        // A null view from the module throws NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNull(
                module.provideNewGroupPostView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGroupPostModule_ProvideNewGroupPostViewFactory create(
            NewGroupPostModule module) {
        return new NewGroupPostModule_ProvideNewGroupPostViewFactory(module);
    }

    /**
     * Static path for callers already holding the module; it applies the same null check.
     */
    public static NewGroupPostContract.View proxyProvideNewGroupPostView(
            NewGroupPostModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewGroupPostView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
