/*
 * Dagger graph for FosterAddDepositActivity that combines FosterAddDepositModule, AppComponent's
 * exports and a view object handed in at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.FosterAddDepositModule;
import com.calmeno.clb.mvp.contract.FosterAddDepositContract;
import com.calmeno.clb.mvp.ui.activity.FosterAddDepositActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FosterAddDepositModule.class, dependencies = AppComponent.class)
public interface FosterAddDepositComponent {
    void inject(FosterAddDepositActivity activity);

    /**
     * Both view() and appComponent() must be called before build(); Dagger's generated build()
     * throws if either is missing.
     */
    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as FosterAddDepositContract.View, so the module can obtain it
         * without a constructor argument; null is rejected.
         */
        @BindsInstance
        Builder view(FosterAddDepositContract.View view);

        Builder appComponent(AppComponent appComponent);

        FosterAddDepositComponent build();
    }
}
