/*
 * Dagger component that fills the injected fields of LivingBodyConsumeFragment from
 * LivingBodyConsumeModule and the AppComponent dependency, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LivingBodyConsumeModule;
import com.calmeno.clb.mvp.ui.fragment.LivingBodyConsumeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = LivingBodyConsumeModule.class, dependencies = AppComponent.class)
public interface LivingBodyConsumeComponent {
    void inject(LivingBodyConsumeFragment fragment);
}
