/*
 * Supplies ChangePasswordContract.View from the view a ChangePasswordModule was built with,
 * through get() on the stored module or the static proxy on a given one.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChangePasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordModule_ProvideChangePasswordViewFactory implements Factory<ChangePasswordContract.View> {
    private final ChangePasswordModule module;

    public ChangePasswordModule_ProvideChangePasswordViewFactory(ChangePasswordModule module) {
        this.module = module;
    }

    @Override
    public ChangePasswordContract.View get() {
        // A module built with a null view makes this throw a NullPointerException carrying the
        // message below, instead of injecting null.
        return Preconditions.checkNotNull(this.module.provideChangePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChangePasswordModule_ProvideChangePasswordViewFactory create(ChangePasswordModule module) {
        return new ChangePasswordModule_ProvideChangePasswordViewFactory(module);
    }

    public static ChangePasswordContract.View proxyProvideChangePasswordView(ChangePasswordModule instance) {
        return Preconditions.checkNotNull(instance.provideChangePasswordView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
