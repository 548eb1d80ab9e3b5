/*
 * Dagger component that injects BkbBillEditActivity from BkbBillEditModule plus AppComponent's
 * provisions; ActivityScope bindings are cached for the life of each built component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BkbBillEditModule;
import com.calmeno.clb.mvp.contract.BkbBillEditContract;
import com.calmeno.clb.mvp.ui.activity.BkbBillEditActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BkbBillEditModule.class)
public interface BkbBillEditComponent {
    void inject(BkbBillEditActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The bound view lets module providers depend on BkbBillEditContract.View, and Dagger
         * rejects null here.
         */
        @BindsInstance
        Builder view(BkbBillEditContract.View view);

        Builder appComponent(AppComponent appComponent);

        BkbBillEditComponent build();
    }
}
