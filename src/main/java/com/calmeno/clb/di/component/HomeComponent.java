/*
 * Injects HomeFragment from HomeModule and AppComponent; @ActivityScope bindings are single per
 * component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HomeModule;
import com.calmeno.clb.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
