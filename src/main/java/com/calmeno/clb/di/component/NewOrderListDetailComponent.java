/*
 * Dagger component for the order list detail activity, combining NewOrderListDetailModule with the
 * bindings AppComponent exposes and filling the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewOrderListDetailModule;
import com.calmeno.clb.mvp.contract.NewOrderListDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewOrderListDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewOrderListDetailModule.class, dependencies = AppComponent.class)
public interface NewOrderListDetailComponent {
    void inject(NewOrderListDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewOrderListDetailContract.View view);

        /**
         * Supplies the parent graph whose provision methods this component may use; build() throws
         * IllegalStateException without it.
         */
        Builder appComponent(AppComponent appComponent);

        NewOrderListDetailComponent build();
    }
}
