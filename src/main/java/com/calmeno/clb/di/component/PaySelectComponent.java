/*
 * Dagger graph for PaySelectActivity: inject pulls bindings from PaySelectModule and AppComponent,
 * reusing one instance of each ActivityScope binding per component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PaySelectModule;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PaySelectModule.class, dependencies = AppComponent.class)
public interface PaySelectComponent {
    void inject(PaySelectActivity activity);
}
