/*
 * Dagger component under @ActivityScope that fills SMSActivity's injected fields from SMSModule
 * and from AppComponent's exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SMSModule;
import com.calmeno.clb.mvp.ui.activity.SMSActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SMSModule.class, dependencies = AppComponent.class)
public interface SMSComponent {
    void inject(SMSActivity activity);
}
