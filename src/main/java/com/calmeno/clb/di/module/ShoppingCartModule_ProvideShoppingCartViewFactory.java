/*
 * Supplies ShoppingCartContract.View by reading the view held in a ShoppingCartModule, failing
 * fast if that view is null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShoppingCartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartModule_ProvideShoppingCartViewFactory implements Factory<ShoppingCartContract.View> {
    private final ShoppingCartModule module;

    public ShoppingCartModule_ProvideShoppingCartViewFactory(ShoppingCartModule module) {
        this.module = module;
    }

    @Override
    public ShoppingCartContract.View get() {
        // The module returns the same stored view on every call, so repeated get() calls yield one
        // instance; null throws NullPointerException.
        return
                Preconditions.checkNotNull(
                        module.provideShoppingCartView(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShoppingCartModule_ProvideShoppingCartViewFactory create(ShoppingCartModule module) {
        // Equivalent to calling the constructor directly.
        return new ShoppingCartModule_ProvideShoppingCartViewFactory(module);
    }

    /** Proxies {@link ShoppingCartModule#provideShoppingCartView()}. */
    public static ShoppingCartContract.View proxyProvideShoppingCartView(ShoppingCartModule instance) {
        // Same check as get(), against a module passed per call instead of the stored one.
        return Preconditions.checkNotNull(
                instance.provideShoppingCartView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
