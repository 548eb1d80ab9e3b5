/*
 * Dagger component for BookingAddEditActivity; with no declared builder, Dagger generates one that
 * takes AppComponent and BookingAddEditModule before injection.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookingAddEditModule;
import com.calmeno.clb.mvp.ui.activity.BookingAddEditActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookingAddEditModule.class)
public interface BookingAddEditComponent {
    void inject(BookingAddEditActivity activity);
}
