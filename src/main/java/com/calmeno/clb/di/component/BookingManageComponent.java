/*
 * Injects BookingManageActivity from BookingManageModule and AppComponent's provisions; Dagger
 * generates its builder because none is declared here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BookingManageModule;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookingManageModule.class)
public interface BookingManageComponent {
    void inject(BookingManageActivity activity);
}
