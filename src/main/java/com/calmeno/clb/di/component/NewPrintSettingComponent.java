/*
 * Gives an activity its dependencies from the module, a bound view and AppComponent. One component
 * is built, then inject is called with the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPrintSettingModule;
import com.calmeno.clb.mvp.contract.NewPrintSettingContract;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPrintSettingModule.class, dependencies = AppComponent.class)
public interface NewPrintSettingComponent {
    void inject(NewPrintSettingActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPrintSettingContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both builder inputs and otherwise throws IllegalStateException.
         */
        NewPrintSettingComponent build();
    }
}
