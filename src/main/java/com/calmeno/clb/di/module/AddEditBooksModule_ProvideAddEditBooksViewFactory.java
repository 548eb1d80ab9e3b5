/*
 * Makes an AddEditBooks module's view available as a Dagger factory; get() and the static proxy
 * both delegate to the module's provides method and reject null.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.AddEditBooksContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddEditBooksModule_ProvideAddEditBooksViewFactory
    implements Factory<AddEditBooksContract.View> {
  private final AddEditBooksModule module;

  public AddEditBooksModule_ProvideAddEditBooksViewFactory(AddEditBooksModule module) {
    this.module = module;
  }

  @Override
  public AddEditBooksContract.View get() {
    // The view returned is the object passed to the module's constructor, so a null there fails
    // here with a NullPointerException rather than reaching dependants.
    return Preconditions.checkNotNull(
        module.provideAddEditBooksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddEditBooksModule_ProvideAddEditBooksViewFactory create(AddEditBooksModule module) {
    return new AddEditBooksModule_ProvideAddEditBooksViewFactory(module);
  }

  public static AddEditBooksContract.View proxyProvideAddEditBooksView(AddEditBooksModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAddEditBooksView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
