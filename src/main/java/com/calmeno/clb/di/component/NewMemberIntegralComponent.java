/*
 * Wires the integral activity through Dagger: the builder takes the contract view and
 * AppComponent, and build() returns a graph whose inject call fills the activity's @Inject
 * members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberIntegralModule;
import com.calmeno.clb.mvp.contract.NewMemberIntegralContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberIntegralActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberIntegralModule.class, dependencies = AppComponent.class)
public interface NewMemberIntegralComponent {
    void inject(NewMemberIntegralActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes this exact view object available to every binding in the graph that asks for
         * NewMemberIntegralContract.View.
         */
        @BindsInstance
        Builder view(NewMemberIntegralContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberIntegralComponent build();
    }
}
