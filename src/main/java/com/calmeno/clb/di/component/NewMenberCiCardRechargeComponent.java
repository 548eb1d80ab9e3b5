/*
 * Dagger component for the CiCard recharge activity: the builder collects the contract view and
 * AppComponent, and build() returns a graph that injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMenberCiCardRechargeModule;
import com.calmeno.clb.mvp.contract.NewMenberCiCardRechargeContract;
import com.calmeno.clb.mvp.ui.activity.NewMenberCiCardRechargeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMenberCiCardRechargeModule.class, dependencies = AppComponent.class)
public interface NewMenberCiCardRechargeComponent {
    void inject(NewMenberCiCardRechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Passing null throws NullPointerException, since the parameter carries no nullable
         * annotation.
         */
        @BindsInstance
        Builder view(NewMenberCiCardRechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMenberCiCardRechargeComponent build();
    }
}
