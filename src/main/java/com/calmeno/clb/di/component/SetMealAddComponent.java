/*
 * Dagger component for SetMealAddActivity that combines SetMealAddModule, AppComponent and a view
 * passed to its builder. The module is in the di.module package, while the activity and contract
 * are in wechat.mall.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.SetMealAddModule;
import com.calmeno.clb.wechat.mall.mvp.contract.SetMealAddContract;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.SetMealAddActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SetMealAddModule.class, dependencies = AppComponent.class)
public interface SetMealAddComponent {
    void inject(SetMealAddActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given object the SetMealAddContract.View binding. build() throws
         * IllegalStateException unless both setters were called.
         */
        @BindsInstance
        Builder view(SetMealAddContract.View view);

        Builder appComponent(AppComponent appComponent);

        SetMealAddComponent build();
    }
}
