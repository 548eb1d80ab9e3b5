/*
 * Hands Dagger the list screen's contract View by calling the module's
 * provideServiceOrProductListView on every get, with no other inputs. The static proxy does the
 * same for a module instance passed in, and both throw a NullPointerException carrying the fixed
 * message if the module returns null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.ServiceOrProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceOrProductListModule_ProvideServiceOrProductListViewFactory implements Factory<ServiceOrProductListContract.View> {
  private final ServiceOrProductListModule module;

  public ServiceOrProductListModule_ProvideServiceOrProductListViewFactory(
      ServiceOrProductListModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so repeated calls return whatever the module returns each time.
   */
  @Override
  public ServiceOrProductListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideServiceOrProductListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceOrProductListModule_ProvideServiceOrProductListViewFactory create(
      ServiceOrProductListModule module) {
    return new ServiceOrProductListModule_ProvideServiceOrProductListViewFactory(module);
  }

  public static ServiceOrProductListContract.View proxyProvideServiceOrProductListView(
      ServiceOrProductListModule instance) {
    return Preconditions.checkNotNull(
        instance.provideServiceOrProductListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
