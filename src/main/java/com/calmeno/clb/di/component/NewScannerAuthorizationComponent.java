/*
 * Gives each activity its own graph. The caller sets the view and AppComponent on the builder,
 * calls build(), then hands the activity to inject so its @Inject members are filled.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewScannerAuthorizationModule;
import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.ui.activity.NewScannerAuthorizationActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewScannerAuthorizationActivity, built from NewScannerAuthorizationModule plus what
 * AppComponent exposes.
 */
@ActivityScope
@Component(modules = NewScannerAuthorizationModule.class, dependencies = AppComponent.class)
public interface NewScannerAuthorizationComponent {
    /**
     * Scoped objects injected here live as long as this component instance, not the activity.
     */
    void inject(NewScannerAuthorizationActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewScannerAuthorizationComponent.Builder view(NewScannerAuthorizationContract.View view);

        /**
         * Required; without it build() throws IllegalStateException.
         */
        NewScannerAuthorizationComponent.Builder appComponent(AppComponent appComponent);

        NewScannerAuthorizationComponent build();
    }
}
