/*
 * Graph for HistoryConsumeActivity: inject() sets its fields from HistoryConsumeModule bindings
 * and AppComponent's exported dependencies, under ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.HistoryConsumeModule;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = HistoryConsumeModule.class, dependencies = AppComponent.class)
public interface HistoryConsumeComponent {
    void inject(HistoryConsumeActivity activity);
}
