/*
 * Dagger component for AddMenberPetRecordActivity; callers pass the view and AppComponent to the
 * builder, call build(), and then inject the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddMenberPetRecordModule;
import com.calmeno.clb.mvp.contract.AddMenberPetRecordContract;
import com.calmeno.clb.mvp.ui.activity.AddMenberPetRecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddMenberPetRecordModule.class, dependencies = AppComponent.class)
public interface AddMenberPetRecordComponent {
    void inject(AddMenberPetRecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddMenberPetRecordContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddMenberPetRecordComponent build();
    }
}
