/*
 * Dagger component for QueryLogisticsActivity whose generated builder requires an AppComponent,
 * whose exposed bindings complement QueryLogisticsModule's.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.QueryLogisticsModule;
import com.calmeno.clb.mvp.ui.activity.QueryLogisticsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QueryLogisticsModule.class, dependencies = AppComponent.class)
public interface QueryLogisticsComponent {
    void inject(QueryLogisticsActivity activity);
}
