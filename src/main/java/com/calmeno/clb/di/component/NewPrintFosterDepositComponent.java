/*
 * Activity-scoped graph made from the module, a caller-bound view and AppComponent. The caller
 * sets both builder inputs, builds the component, then injects the activity with it.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintFosterDepositModule;
import com.calmeno.clb.mvp.contract.NewPrintFosterDepositContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintFosterDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintFosterDepositModule.class, dependencies = AppComponent.class)
public interface NewPrintFosterDepositComponent {
    /**
     * Fills the activity's injected members, so call it before they are read.
     */
    void inject(NewPrintFosterDepositActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintFosterDepositContract.View view);

        /**
         * Only provision methods declared on AppComponent can satisfy requests in this graph.
         */
        Builder appComponent(AppComponent appComponent);

        NewPrintFosterDepositComponent build();
    }
}
