/*
 * Dagger component for NewCouponSeleteMemberActivity that merges NewCouponSeleteMemberModule with
 * AppComponent provisions and a directly bound contract view, then injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCouponSeleteMemberModule;
import com.calmeno.clb.mvp.contract.NewCouponSeleteMemberContract;
import com.calmeno.clb.mvp.ui.activity.NewCouponSeleteMemberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewCouponSeleteMemberModule.class, dependencies = AppComponent.class)
public interface NewCouponSeleteMemberComponent {
    void inject (NewCouponSeleteMemberActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewCouponSeleteMemberContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCouponSeleteMemberComponent build();
    }
}
