/*
 * Wires the coupon-area activity into Dagger. The builder takes the activity's view and
 * AppComponent. The built component then injects the activity from the module and AppComponent's
 * exposed bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StoreCouponAreaModule;
import com.calmeno.clb.mvp.contract.StoreCouponAreaContract;
import com.calmeno.clb.mvp.ui.activity.StoreCouponAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreCouponAreaModule.class)
public interface StoreCouponAreaComponent {
    /**
     * Fills the activity's injected fields, which may depend on the bound view.
     */
    void inject(StoreCouponAreaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable anywhere in this graph without a module constructor.
         */
        @BindsInstance
        Builder view(StoreCouponAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if view or appComponent was never set.
         */
        StoreCouponAreaComponent build();
    }
}
