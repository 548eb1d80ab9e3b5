/*
 * Supplies ChooseGiftContract.View by asking a ChooseGiftModule for its view, through get() on the
 * module stored at construction or the static proxy on one given.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ChooseGiftContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChooseGiftModule_ProvideChooseGiftViewFactory implements Factory<ChooseGiftContract.View> {
    private final ChooseGiftModule module;

    public ChooseGiftModule_ProvideChooseGiftViewFactory(ChooseGiftModule module) {
        this.module = module;
    }

    @Override
    public ChooseGiftContract.View get() {
        // The module method takes no arguments; a null result is not passed on but throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(this.module.provideChooseGiftView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChooseGiftModule_ProvideChooseGiftViewFactory create(ChooseGiftModule module) {
        return new ChooseGiftModule_ProvideChooseGiftViewFactory(module);
    }

    public static ChooseGiftContract.View proxyProvideChooseGiftView(ChooseGiftModule instance) {
        return Preconditions.checkNotNull(instance.provideChooseGiftView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
