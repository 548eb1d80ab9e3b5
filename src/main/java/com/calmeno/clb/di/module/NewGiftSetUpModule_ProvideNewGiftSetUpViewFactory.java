/*
 * Supplies NewGiftSetUpContract.View by calling the module's argument-less provideNewGiftSetUpView
 * method, so this factory needs only the module.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewGiftSetUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewGiftSetUpModule_ProvideNewGiftSetUpViewFactory
        implements Factory<NewGiftSetUpContract.View> {
    private final NewGiftSetUpModule module;

    public NewGiftSetUpModule_ProvideNewGiftSetUpViewFactory(
            NewGiftSetUpModule module) {
        this.module = module;
    }

    @Override
    public NewGiftSetUpContract.View get() {
        // A null view from the module throws NullPointerException here instead of reaching the
        // class being injected.
        return Preconditions.checkNotNull(
                module.provideNewGiftSetUpView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NewGiftSetUpModule_ProvideNewGiftSetUpViewFactory create(
            NewGiftSetUpModule module) {
        return new NewGiftSetUpModule_ProvideNewGiftSetUpViewFactory(module);
    }

    /**
     * Static path for callers already holding the module; it applies the same null check.
     */
    public static NewGiftSetUpContract.View proxyProvideNewGiftSetUpView(
            NewGiftSetUpModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewGiftSetUpView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
