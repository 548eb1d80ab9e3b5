/*
 * Dagger graph that injects NewServiceTypeActivity from NewServiceTypeModule and AppComponent,
 * with the view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewServiceTypeModule;
import com.calmeno.clb.mvp.contract.NewServiceTypeContract;
import com.calmeno.clb.mvp.ui.activity.NewServiceTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Each build() creates a new component, so ActivityScope objects are never shared between two
 * builds.
 */
@ActivityScope
@Component(modules = NewServiceTypeModule.class, dependencies = AppComponent.class)
public interface NewServiceTypeComponent {
    void inject(NewServiceTypeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewServiceTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if a setter was skipped.
         */
        NewServiceTypeComponent build();
    }
}
