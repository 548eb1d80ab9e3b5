/*
 * Dagger component that injects NewCashierSearchSeleteActivity by combining
 * NewCashierSearchSeleteModule, the contract view handed in through the builder, and whatever
 * AppComponent exposes.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierSearchSeleteModule;
import com.calmeno.clb.mvp.contract.NewCashierSearchSeleteContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCashierSearchSeleteModule.class, dependencies = AppComponent.class)
public interface NewCashierSearchSeleteComponent {
    void inject (NewCashierSearchSeleteActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCashierSearchSeleteContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierSearchSeleteComponent build();
    }
}
