/*
 * Dagger component for AddHealthRecordActivity; its builder takes the screen's view and
 * AppComponent, and the resulting graph injects the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddHealthRecordModule;
import com.calmeno.clb.mvp.contract.AddHealthRecordContract;
import com.calmeno.clb.mvp.ui.activity.AddHealthRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddHealthRecordModule.class, dependencies = AppComponent.class)
public interface AddHealthRecordComponent {
    void inject(AddHealthRecordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the passed view injectable anywhere in this graph, such as parameters of
         * AddHealthRecordModule providers.
         */
        @BindsInstance
        Builder view(AddHealthRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddHealthRecordComponent build();
    }
}
