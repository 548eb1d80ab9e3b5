/*
 * Hands out the NewMenberLevelContract.View by reading it from a NewMenberLevelModule. That is the
 * view passed to the module's constructor. Both get() and the static proxy reject null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.NewMenberLevelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class NewMenberLevelModule_ProvideNewMenberLevelViewFactory
        implements Factory<NewMenberLevelContract.View> {
    /**
     * Module holding the view given at its construction.
     */
    private final NewMenberLevelModule module;

    public NewMenberLevelModule_ProvideNewMenberLevelViewFactory(
            NewMenberLevelModule module) {
        this.module = module;
    }

    @Override
    public NewMenberLevelContract.View get() {
        return Preconditions.checkNotNull(
                module.provideNewMenberLevelView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor.
     */
    public static NewMenberLevelModule_ProvideNewMenberLevelViewFactory create(
            NewMenberLevelModule module) {
        return new NewMenberLevelModule_ProvideNewMenberLevelViewFactory(module);
    }

    /**
     * Same lookup and null check as get(), with the module passed in.
     */
    public static NewMenberLevelContract.View proxyProvideNewMenberLevelView(
            NewMenberLevelModule instance) {
        return Preconditions.checkNotNull(
                instance.provideNewMenberLevelView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
