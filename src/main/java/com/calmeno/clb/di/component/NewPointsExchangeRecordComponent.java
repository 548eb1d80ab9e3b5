/*
 * Dagger component that wires NewPointsExchangeRecordActivity from NewPointsExchangeRecordModule
 * plus the bindings AppComponent exposes, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewPointsExchangeRecordActivity;
import com.calmeno.clb.di.module.NewPointsExchangeRecordModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewPointsExchangeRecordModule.class, dependencies = AppComponent.class)
public interface NewPointsExchangeRecordComponent {
    void inject(NewPointsExchangeRecordActivity activity);
}
