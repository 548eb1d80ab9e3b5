/*
 * Dagger component for AddNewActivityGiftActivity, built with a bound
 * AddNewActivityGiftContract.View and the AppComponent, then used by inject to fill the activity's
 * dependencies.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewActivityGiftModule;
import com.calmeno.clb.mvp.contract.AddNewActivityGiftContract;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewActivityGiftModule.class, dependencies = AppComponent.class)
public interface AddNewActivityGiftComponent {
    void inject(AddNewActivityGiftActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets any binding in this graph request
         * AddNewActivityGiftContract.View directly.
         */
        @BindsInstance
        Builder view(AddNewActivityGiftContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewActivityGiftComponent build();
    }
}
