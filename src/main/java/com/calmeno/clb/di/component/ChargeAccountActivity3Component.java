/*
 * Dagger component that injects ChargeAccountActivity3 from ChargeAccountActivity3Module and
 * AppComponent's provisions, with the contract view bound in through the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ChargeAccountActivity3Module;
import com.calmeno.clb.mvp.contract.ChargeAccountActivity3Contract;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity3;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ChargeAccountActivity3Module.class)
public interface ChargeAccountActivity3Component {
    void inject(ChargeAccountActivity3 activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets module providers depend on
         * ChargeAccountActivity3Contract.View, and a null view is rejected.
         */
        @BindsInstance
        Builder view(ChargeAccountActivity3Contract.View view);

        Builder appComponent(AppComponent appComponent);

        ChargeAccountActivity3Component build();
    }
}
