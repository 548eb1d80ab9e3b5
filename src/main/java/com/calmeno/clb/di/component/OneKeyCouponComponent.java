/*
 * Injects OneKeyCouponActivity through Dagger from OneKeyCouponModule and AppComponent, with
 * ActivityScope bindings created once per built component.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.OneKeyCouponModule;
import com.calmeno.clb.mvp.contract.OneKeyCouponContract;
import com.calmeno.clb.mvp.ui.activity.OneKeyCouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OneKeyCouponModule.class, dependencies = AppComponent.class)
public interface OneKeyCouponComponent {
    void inject(OneKeyCouponActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(OneKeyCouponContract.View view);

        /**
         * Supplies the parent graph; only bindings AppComponent exposes are reachable, and build
         * throws IllegalStateException if this is skipped.
         */
        Builder appComponent(AppComponent appComponent);

        OneKeyCouponComponent build();
    }
}
