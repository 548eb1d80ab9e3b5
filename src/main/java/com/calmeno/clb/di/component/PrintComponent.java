/*
 * Dagger component under @ActivityScope that fills PrintActivity's injected fields from
 * PrintModule and from the bindings AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.PrintModule;
import com.calmeno.clb.mvp.ui.activity.PrintActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PrintModule.class, dependencies = AppComponent.class)
public interface PrintComponent {
    void inject(PrintActivity activity);
}
