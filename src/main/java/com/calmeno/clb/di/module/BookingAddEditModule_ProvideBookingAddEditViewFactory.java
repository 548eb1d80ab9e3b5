/*
 * Hands a Dagger component the BookingAddEdit view stored in the module, throwing
 * NullPointerException with the given message when that stored view is null. create() builds a
 * factory around one module, and the static proxy performs the same check on any module instance
 * without a factory.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookingAddEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingAddEditModule_ProvideBookingAddEditViewFactory implements Factory<BookingAddEditContract.View> {
  private final BookingAddEditModule module;

  public BookingAddEditModule_ProvideBookingAddEditViewFactory(BookingAddEditModule module) {
    this.module = module;
  }

  @Override
  public BookingAddEditContract.View get() {
    return Preconditions.checkNotNull(module.provideBookingAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BookingAddEditModule_ProvideBookingAddEditViewFactory create(BookingAddEditModule module) {
    return new BookingAddEditModule_ProvideBookingAddEditViewFactory(module);
  }

  public static BookingAddEditContract.View proxyProvideBookingAddEditView(BookingAddEditModule instance) {
    return Preconditions.checkNotNull(instance.provideBookingAddEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
