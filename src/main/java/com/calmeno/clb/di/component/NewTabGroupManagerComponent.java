/*
 * Dagger graph that injects NewTabGroupManagerActivity from NewTabGroupManagerModule and
 * AppComponent; ActivityScope bindings are created once per built component instance.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabGroupManagerModule;
import com.calmeno.clb.mvp.contract.NewTabGroupManagerContract;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabGroupManagerModule.class, dependencies = AppComponent.class)
public interface NewTabGroupManagerComponent {
    void inject(NewTabGroupManagerActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabGroupManagerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view and appComponent before this; the generated builder throws
         * IllegalStateException when either was left unset.
         */
        NewTabGroupManagerComponent build();
    }
}
