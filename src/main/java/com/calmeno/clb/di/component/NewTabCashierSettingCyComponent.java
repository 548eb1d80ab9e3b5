/*
 * Dagger graph that injects NewTabCashierSettingCyActivity from NewTabCashierSettingCyModule and
 * AppComponent, with the view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewTabCashierSettingCyModule;
import com.calmeno.clb.mvp.contract.NewTabCashierSettingCyContract;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSettingCyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewTabCashierSettingCyModule.class, dependencies = AppComponent.class)
public interface NewTabCashierSettingCyComponent {
    void inject(NewTabCashierSettingCyActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewTabCashierSettingCyContract.View view);

        /**
         * Required; build() throws IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        /**
         * Each call creates a separate graph.
         */
        NewTabCashierSettingCyComponent build();
    }
}
