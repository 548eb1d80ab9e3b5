/*
 * Dagger component injecting AddNewActivityCouponActivity; its builder binds the view and the
 * AppComponent, and build() returns the graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewActivityCouponModule;
import com.calmeno.clb.mvp.contract.AddNewActivityCouponContract;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityCouponActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewActivityCouponModule.class, dependencies = AppComponent.class)
public interface AddNewActivityCouponComponent {
    void inject(AddNewActivityCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddNewActivityCouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewActivityCouponComponent build();
    }
}
