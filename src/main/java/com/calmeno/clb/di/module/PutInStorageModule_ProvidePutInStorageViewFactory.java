/*
 * Builds PutInStorageContract.View for a Dagger graph from the View that PutInStorageModule
 * received in its constructor. get() and the static proxyProvidePutInStorageView both read that
 * stored field, return it, and throw a NullPointerException when it is null. create is the entry
 * point a component uses to obtain the factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.PutInStorageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PutInStorageModule_ProvidePutInStorageViewFactory implements Factory<PutInStorageContract.View> {
  private final PutInStorageModule module;

  public PutInStorageModule_ProvidePutInStorageViewFactory(PutInStorageModule module) {
    this.module = module;
  }

  @Override
  public PutInStorageContract.View get() {
    PutInStorageContract.View instance = module.providePutInStorageView();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static PutInStorageModule_ProvidePutInStorageViewFactory create(PutInStorageModule module) {
    return new PutInStorageModule_ProvidePutInStorageViewFactory(module);
  }

  public static PutInStorageContract.View proxyProvidePutInStorageView(PutInStorageModule instance) {
    PutInStorageContract.View result = instance.providePutInStorageView();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
