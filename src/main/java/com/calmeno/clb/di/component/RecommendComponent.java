/*
 * Dagger component that fills RecommendActivity's injected fields using RecommendModule plus the
 * bindings AppComponent provides.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecommendModule;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendModule.class, dependencies = AppComponent.class)
public interface RecommendComponent {
    void inject(RecommendActivity activity);
}
