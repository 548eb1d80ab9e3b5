/*
 * Dagger component for an activity: it joins module bindings, a view given at build time and
 * shared objects from AppComponent. The caller builds it once, then calls inject with the
 * activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterDepositPvwModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositPvwContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositPvwActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterDepositPvwModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterDepositPvwComponent {
    void inject(NewPrintFosterDepositPvwActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the non-null view as the contract's View for the module and presenter.
         */
        @BindsInstance
        Builder view(NewPrintFosterDepositPvwContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPrintFosterDepositPvwComponent build();
    }
}
