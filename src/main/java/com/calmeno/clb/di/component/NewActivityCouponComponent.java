/*
 * Dagger component for NewActivityCouponFragment or NewActivityCouponActivity, created through the
 * Builder below with the contract view and AppComponent; FragmentScope bindings are cached per
 * built instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewActivityCouponModule;
import com.calmeno.clb.mvp.contract.NewActivityCouponContract;
import com.calmeno.clb.mvp.ui.activity.NewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.fragment.NewActivityCouponFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewActivityCouponModule.class, dependencies = AppComponent.class)
public interface NewActivityCouponComponent {
    void inject(NewActivityCouponFragment fragment);
    void inject(NewActivityCouponActivity fragment);

    @Component.Builder
    interface Builder {
        /**
         * Exposes the passed view as NewActivityCouponContract.View to NewActivityCouponModule's
         * providers without the module storing it; Dagger rejects a null view.
         */
        @BindsInstance
        Builder view(NewActivityCouponContract.View view);

        /**
         * AppComponent is a declared dependency, so build() fails if this is skipped.
         */
        Builder appComponent(AppComponent appComponent);

        NewActivityCouponComponent build();
    }
}
