/*
 * Dagger component that fills MyAwardActivity's injected fields from MyAwardModule and
 * AppComponent, keeping each ActivityScope binding for the component instance's lifetime.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyAwardModule;
import com.calmeno.clb.mvp.ui.activity.MyAwardActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAwardModule.class, dependencies = AppComponent.class)
public interface MyAwardComponent {
    void inject(MyAwardActivity activity);
}
