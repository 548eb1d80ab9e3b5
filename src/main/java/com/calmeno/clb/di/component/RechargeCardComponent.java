/*
 * Dagger component that injects RechargeCardActivity from RechargeCardModule and from
 * AppComponent's provision methods, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RechargeCardModule;
import com.calmeno.clb.mvp.ui.activity.RechargeCardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RechargeCardModule.class, dependencies = AppComponent.class)
public interface RechargeCardComponent {
    void inject(RechargeCardActivity activity);
}
