/*
 * Creates the graph that injects VersionsTrialActivity, combining the view bound on the builder
 * with VersionsTrialModule and whatever AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.VersionsTrialModule;
import com.calmeno.clb.mvp.contract.VersionsTrialContract;
import com.calmeno.clb.mvp.ui.activity.VersionsTrialActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Activity-scoped bindings are cached per built component, so each new build() yields fresh
 * instances.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = VersionsTrialModule.class)
public interface VersionsTrialComponent {
    void inject(VersionsTrialActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(VersionsTrialContract.View view);

        Builder appComponent(AppComponent appComponent);

        VersionsTrialComponent build();
    }
}
