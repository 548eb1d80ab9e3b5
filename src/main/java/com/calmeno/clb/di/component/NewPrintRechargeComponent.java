/*
 * Dagger component for an activity that merges the module, a view passed at build time and
 * AppComponent. The caller builds it, then passes the activity to inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintRechargeModule;
import com.calmeno.clb.mvp.contract.NewPrintRechargeContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintRechargeModule.class, dependencies = AppComponent.class)
public interface NewPrintRechargeComponent {
    void inject(NewPrintRechargeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintRechargeContract.View view);

        /**
         * build() fails with IllegalStateException if this setter was not called.
         */
        Builder appComponent(AppComponent appComponent);

        NewPrintRechargeComponent build();
    }
}
