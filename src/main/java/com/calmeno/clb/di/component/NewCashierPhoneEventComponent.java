/*
 * Dagger graph shared by NewCashierPhoneEventActivity and NewCashierPhoneEventFragment: both are
 * injected from the same bound View, AppComponent and NewCashierPhoneEventModule.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierPhoneEventModule;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierPhoneEventActivity;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneEventFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierPhoneEventActivity
 */
@ActivityScope
@Component(modules = NewCashierPhoneEventModule.class, dependencies = AppComponent.class)
public interface NewCashierPhoneEventComponent {
    void inject(NewCashierPhoneEventActivity activity);

    void inject(NewCashierPhoneEventFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierPhoneEventContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierPhoneEventComponent build();
    }
}
