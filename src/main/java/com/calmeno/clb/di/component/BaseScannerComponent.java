/*
 * Activity-scoped Dagger component that injects two scanner activities from BaseScannerModule and
 * the bindings AppComponent exposes; the contract view comes from the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BaseScannerModule;
import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.CashierBaseScannerActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BaseScannerModule.class)
public interface BaseScannerComponent {
    void inject(BaseScannerActivity activity);

    /**
     * CashierBaseScannerActivity shares this graph, so the view bound for it must be a
     * BaseScannerContract.View.
     */
    void inject(CashierBaseScannerActivity activity);
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BaseScannerContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Needs view and appComponent set first.
         */
        BaseScannerComponent build();
    }
}
