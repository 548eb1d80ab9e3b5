/*
 * Supplies SmallPetFuBaoRegisterContract.View by returning the view stored in a
 * SmallPetFuBaoRegisterModule, throwing if it is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.SmallPetFuBaoRegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterViewFactory
        implements Factory<SmallPetFuBaoRegisterContract.View> {
    /**
     * Shared with every get(); the view inside it is fixed when the module is constructed.
     */
    private final SmallPetFuBaoRegisterModule module;

    public SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterViewFactory(
            SmallPetFuBaoRegisterModule module) {
        this.module = module;
    }

    @Override
    public SmallPetFuBaoRegisterContract.View get() {
        // Since the module returns one stored field, every call gives the same view object; a null
        // view raises NullPointerException with the message below.
        return
                Preconditions.checkNotNull(
                        module.provideSmallPetFuBaoRegisterView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterViewFactory create(
            SmallPetFuBaoRegisterModule module) {
        // Same as the constructor.
        return new SmallPetFuBaoRegisterModule_ProvideSmallPetFuBaoRegisterViewFactory(module);
    }

    /** Proxies {@link SmallPetFuBaoRegisterModule#provideSmallPetFuBaoRegisterView()}. */
    public static SmallPetFuBaoRegisterContract.View proxyProvideSmallPetFuBaoRegisterView(
            SmallPetFuBaoRegisterModule instance) {
        // Reads the view from the module supplied by the caller rather than the stored one.
        return Preconditions.checkNotNull(
                instance.provideSmallPetFuBaoRegisterView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
