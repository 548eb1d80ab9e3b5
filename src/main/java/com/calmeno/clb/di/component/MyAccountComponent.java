/*
 * Dagger component that injects MyAccountActivity from MyAccountModule and AppComponent, sharing
 * ActivityScope bindings for as long as that component instance exists.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MyAccountModule;
import com.calmeno.clb.mvp.ui.activity.MyAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = MyAccountModule.class, dependencies = AppComponent.class)
public interface MyAccountComponent {
    void inject(MyAccountActivity activity);
}
