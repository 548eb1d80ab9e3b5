/*
 * Dagger component that injects ReturnMenmerCartActivity from ReturnMenmerCartModule and from
 * AppComponent's exposed bindings; scoped bindings live as long as the component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ReturnMenmerCartModule;
import com.calmeno.clb.mvp.ui.activity.ReturnMenmerCartActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ReturnMenmerCartModule.class, dependencies = AppComponent.class)
public interface ReturnMenmerCartComponent {
    void inject(ReturnMenmerCartActivity activity);
}
