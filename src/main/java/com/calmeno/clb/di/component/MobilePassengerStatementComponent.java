/*
 * Dagger graph for MobilePassengerStatementFragment in which MobilePassengerStatementModule gives
 * screen bindings and AppComponent gives app-wide ones; ActivityScope bindings are created once
 * per component instance built.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MobilePassengerStatementModule;
import com.calmeno.clb.mvp.ui.fragment.MobilePassengerStatementFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MobilePassengerStatementModule.class, dependencies = AppComponent.class)
public interface MobilePassengerStatementComponent {
    void inject(MobilePassengerStatementFragment fragment);

}
