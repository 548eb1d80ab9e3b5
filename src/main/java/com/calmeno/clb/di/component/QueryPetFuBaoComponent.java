/*
 * Dagger component that fills QueryPetFuBaoActivity's injected fields from QueryPetFuBaoModule and
 * from what AppComponent exposes, under @ActivityScope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.QueryPetFuBaoModule;
import com.calmeno.clb.mvp.ui.activity.QueryPetFuBaoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = QueryPetFuBaoModule.class, dependencies = AppComponent.class)
public interface QueryPetFuBaoComponent {
    void inject(QueryPetFuBaoActivity activity);
}
