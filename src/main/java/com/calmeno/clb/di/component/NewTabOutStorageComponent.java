/*
 * Dagger graph that injects NewTabOutStorageActivity from NewTabOutStorageModule and AppComponent,
 * ActivityScope bindings being single per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabOutStorageModule;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.ui.activity.NewTabOutStorageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabOutStorageModule.class, dependencies = AppComponent.class)
public interface NewTabOutStorageComponent {
    void inject(NewTabOutStorageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabOutStorageContract.View view);

        /**
         * Required parent graph supplying shared bindings; build throws IllegalStateException if
         * this was never called.
         */
        Builder appComponent(AppComponent appComponent);

        NewTabOutStorageComponent build();
    }
}
