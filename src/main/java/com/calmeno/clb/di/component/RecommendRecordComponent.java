/*
 * Dagger component for RecommendRecordActivity; its generated builder needs an AppComponent, whose
 * exposed bindings add to those in RecommendRecordModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.RecommendRecordModule;
import com.calmeno.clb.mvp.ui.activity.RecommendRecordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RecommendRecordModule.class, dependencies = AppComponent.class)
public interface RecommendRecordComponent {
    void inject(RecommendRecordActivity activity);
}
