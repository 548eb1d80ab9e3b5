/*
 * Fragment-scoped component that injects NewFosterManageRecordFragment using
 * NewFosterManageRecordModule, AppComponent's exports and a view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterManageRecordModule;
import com.calmeno.clb.mvp.contract.NewFosterManageRecordContract;
import com.calmeno.clb.mvp.ui.fragment.NewFosterManageRecordFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewFosterManageRecordModule.class, dependencies = AppComponent.class)
public interface NewFosterManageRecordComponent {
    void inject(NewFosterManageRecordFragment fragment);

    /**
     * Dagger generates this builder's implementation; build() throws IllegalStateException unless
     * view() and appComponent() were both called first.
     */
    @Component.Builder
    interface Builder {
        /**
         * Registers the object as NewFosterManageRecordContract.View, a type otherwise unbound in
         * this graph; passing null fails.
         */
        @BindsInstance
        Builder view(NewFosterManageRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterManageRecordComponent build();
    }
}
