/*
 * Dagger graph that injects NewTabAddManagerActivity from NewTabAddManagerModule and AppComponent,
 * with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabAddManagerModule;
import com.calmeno.clb.mvp.contract.NewTabAddManagerContract;
import com.calmeno.clb.mvp.ui.activity.NewTabAddManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabAddManagerModule.class, dependencies = AppComponent.class)
public interface NewTabAddManagerComponent {
    void inject(NewTabAddManagerActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Null throws NullPointerException here.
         */
        @BindsInstance
        Builder view(NewTabAddManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter is missing.
         */
        NewTabAddManagerComponent build();
    }
}
