/*
 * Dagger component for ElemeOrderCancelActivity, built from the contract view and the
 * AppComponent, with ElemeOrderCancelModule supplying the remaining bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeOrderCancelModule;
import com.calmeno.clb.mvp.contract.ElemeOrderCancelContract;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderCancelActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeOrderCancelModule.class, dependencies = AppComponent.class)
public interface ElemeOrderCancelComponent {
    void inject(ElemeOrderCancelActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeOrderCancelContract.View view);

        Builder appComponent(AppComponent appComponent);

        ElemeOrderCancelComponent build();
    }
}
