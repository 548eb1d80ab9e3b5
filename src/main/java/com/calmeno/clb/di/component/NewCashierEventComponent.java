/*
 * Wires NewCashierEventActivity with Dagger: the builder takes the View and AppComponent, and
 * inject() fills the activity's @Inject fields from those and NewCashierEventModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierEventModule;
import com.calmeno.clb.mvp.contract.NewCashierEventContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierEventActivity
 */
@ActivityScope
@Component(modules = NewCashierEventModule.class, dependencies = AppComponent.class)
public interface NewCashierEventComponent {
    void inject(NewCashierEventActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Because it is bound as an instance, the View can be requested by any provider in
         * NewCashierEventModule.
         */
        @BindsInstance
        Builder view(NewCashierEventContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierEventComponent build();
    }
}
