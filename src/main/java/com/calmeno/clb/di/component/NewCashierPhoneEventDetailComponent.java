/*
 * Supplies NewCashierPhoneEventDetailActivity through Dagger: the builder receives the View and
 * AppComponent, build() joins them with NewCashierPhoneEventDetailModule, and inject() sets the
 * activity's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierPhoneEventDetailModule;
import com.calmeno.clb.mvp.contract.NewCashierPhoneEventDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierPhoneEventDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierPhoneEventDetailActivity
 */
@ActivityScope
@Component(modules = NewCashierPhoneEventDetailModule.class, dependencies = AppComponent.class)
public interface NewCashierPhoneEventDetailComponent {
    void inject(NewCashierPhoneEventDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The generated code rejects a null View here because the parameter is not marked
         * nullable.
         */
        @BindsInstance
        Builder view(NewCashierPhoneEventDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierPhoneEventDetailComponent build();
    }
}
