/*
 * Supplies ShoppingCartContract.Model: get() takes a ShoppingCartModel from modelProvider, passes
 * it through ShoppingCartModule.provideShoppingCartModel and refuses a null result, while the
 * static proxy runs the same path for a model the caller already holds.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ShoppingCartContract;
import com.calmeno.clb.mvp.model.ShoppingCartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShoppingCartModule_ProvideShoppingCartModelFactory implements Factory<ShoppingCartContract.Model> {
    private final ShoppingCartModule module;

    private final Provider<ShoppingCartModel> modelProvider;

    public ShoppingCartModule_ProvideShoppingCartModelFactory(ShoppingCartModule module,
            Provider<ShoppingCartModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShoppingCartContract.Model get() {
        // The provider is asked on every call, so reuse of one model depends on that provider; a
        // null result throws NullPointerException with the message below.
        return
                Preconditions.checkNotNull(
                        module.provideShoppingCartModel(modelProvider.get()),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ShoppingCartModule_ProvideShoppingCartModelFactory create(ShoppingCartModule module,
            Provider<ShoppingCartModel> modelProvider) {
        // Plain alternative to the constructor that stores the same two references.
        return new ShoppingCartModule_ProvideShoppingCartModelFactory(module, modelProvider);
    }

    /** Proxies {@link ShoppingCartModule#provideShoppingCartModel(ShoppingCartModel)}. */
    public static ShoppingCartContract.Model proxyProvideShoppingCartModel(
            ShoppingCartModule instance,
            ShoppingCartModel model) {
        // Skips modelProvider entirely; only the null check is shared with get().
        return Preconditions.checkNotNull(
                instance.provideShoppingCartModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
