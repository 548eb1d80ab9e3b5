/*
 * Injects TransfersActivity from TransfersModule and AppComponent; scoped bindings live as long as
 * the built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.TransfersModule;
import com.calmeno.clb.mvp.ui.activity.TransfersActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TransfersModule.class)
public interface TransfersComponent {
    void inject(TransfersActivity activity);
}
