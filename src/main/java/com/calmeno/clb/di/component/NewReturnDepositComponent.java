/*
 * Gives each activity its own graph. The caller sets the view and AppComponent on the builder,
 * calls build(), then passes the activity to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewReturnDepositModule;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.ui.activity.NewReturnDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Graph for NewReturnDepositActivity, built from NewReturnDepositModule plus what AppComponent
 * exposes.
 */
@ActivityScope
@Component(modules = NewReturnDepositModule.class, dependencies = AppComponent.class)
public interface NewReturnDepositComponent {
    void inject(NewReturnDepositActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        NewReturnDepositComponent.Builder view(NewReturnDepositContract.View view);

        NewReturnDepositComponent.Builder appComponent(AppComponent appComponent);

        /**
         * Fails with IllegalStateException if either setter was skipped.
         */
        NewReturnDepositComponent build();
    }
}
