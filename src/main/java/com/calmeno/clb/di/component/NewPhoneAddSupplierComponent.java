/*
 * Wires the add-supplier activity with Dagger, feeding module bindings, AppComponent exports and
 * the builder-bound view into inject.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneAddSupplierModule;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddSupplierActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneAddSupplierModule.class, dependencies = AppComponent.class)
public interface NewPhoneAddSupplierComponent {
    void inject(NewPhoneAddSupplierActivity activity);

    /**
     * Both view and appComponent are required, and calling build() without either throws an
     * IllegalStateException instead of producing a partial graph.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneAddSupplierContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewPhoneAddSupplierComponent build();
    }
}
