/*
 * Supplies the BookingAddEdit view and model to an activity-scoped Dagger component. The view is
 * passed in by hand, and Dagger builds the model.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.BookingAddEditContract;
import com.calmeno.clb.mvp.model.BookingAddEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingAddEditModule {

    /**
     * Stored as given; a null view fails the factory's not-null check only when the view is first
     * requested.
     */
    private BookingAddEditContract.View view;

    public BookingAddEditModule(BookingAddEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BookingAddEditContract.View provideBookingAddEditView() {
        return view;
    }


    @ActivityScope
    @Provides
    BookingAddEditContract.Model provideBookingAddEditModel(BookingAddEditModel model) {
        return model;
    }
}
