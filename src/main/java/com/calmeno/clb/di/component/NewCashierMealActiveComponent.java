/*
 * Dagger graph for NewCashierMealActiveActivity: the bound View, the objects AppComponent exposes
 * and NewCashierMealActiveModule together satisfy the activity's @Inject fields when inject() is
 * called.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCashierMealActiveModule;
import com.calmeno.clb.mvp.contract.NewCashierMealActiveContract;
import com.calmeno.clb.mvp.ui.activity.NewCashierMealActiveActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCashierMealActiveActivity
 */
@ActivityScope
@Component(modules = NewCashierMealActiveModule.class, dependencies = AppComponent.class)
public interface NewCashierMealActiveComponent {
    void inject(NewCashierMealActiveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCashierMealActiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCashierMealActiveComponent build();
    }
}
