/*
 * Lets a Dagger component obtain the BookingAddEdit contract model. get() pulls a
 * BookingAddEditModel from the provider, passes it through the module's provide method and rejects
 * a null result. The static proxy does the same for a model that is already built, and create() is
 * the construction entry point.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookingAddEditContract;
import com.calmeno.clb.mvp.model.BookingAddEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingAddEditModule_ProvideBookingAddEditModelFactory implements Factory<BookingAddEditContract.Model> {
  private final BookingAddEditModule module;

  /**
   * Queried once per get() call; whether that yields a new model depends on the provider passed
   * in.
   */
  private final Provider<BookingAddEditModel> modelProvider;

  public BookingAddEditModule_ProvideBookingAddEditModelFactory(BookingAddEditModule module, Provider<BookingAddEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BookingAddEditContract.Model get() {
    return Preconditions.checkNotNull(module.provideBookingAddEditModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingAddEditModule_ProvideBookingAddEditModelFactory create(BookingAddEditModule module, Provider<BookingAddEditModel> modelProvider) {
    return new BookingAddEditModule_ProvideBookingAddEditModelFactory(module, modelProvider);
  }

  public static BookingAddEditContract.Model proxyProvideBookingAddEditModel(BookingAddEditModule instance, BookingAddEditModel model) {
    return Preconditions.checkNotNull(instance.provideBookingAddEditModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
