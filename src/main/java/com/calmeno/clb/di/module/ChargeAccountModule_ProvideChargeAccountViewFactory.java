/*
 * Supplies ChargeAccountContract.View from the view stored in a ChargeAccountModule, via get() on
 * the held module or via the static proxy on one passed in.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChargeAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargeAccountModule_ProvideChargeAccountViewFactory implements Factory<ChargeAccountContract.View> {
    private final ChargeAccountModule module;

    public ChargeAccountModule_ProvideChargeAccountViewFactory(ChargeAccountModule module) {
        this.module = module;
    }

    @Override
    public ChargeAccountContract.View get() {
        // The module returns the same view object it was constructed with on every call; a null
        // one fails here with a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideChargeAccountView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChargeAccountModule_ProvideChargeAccountViewFactory create(ChargeAccountModule module) {
        return new ChargeAccountModule_ProvideChargeAccountViewFactory(module);
    }

    public static ChargeAccountContract.View proxyProvideChargeAccountView(ChargeAccountModule instance) {
        return Preconditions.checkNotNull(instance.provideChargeAccountView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
