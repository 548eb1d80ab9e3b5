/*
 * Dagger component joining CashierModule and AppComponent that declares no inject or provision
 * methods, so it fills no fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CashierModule;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CashierModule.class)
public interface CashierComponent {
}
