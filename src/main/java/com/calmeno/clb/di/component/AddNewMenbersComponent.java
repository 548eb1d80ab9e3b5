/*
 * Dagger component that injects AddNewMenbersActivity, wired from AddNewMenbersModule,
 * AppComponent and the view handed to its builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewMenbersModule;
import com.calmeno.clb.mvp.contract.AddNewMenbersContract;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewMenbersModule.class, dependencies = AppComponent.class)
public interface AddNewMenbersComponent {
    void inject(AddNewMenbersActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddNewMenbersContract.View view);

        /**
         * Required dependency; Dagger's build() fails if this setter was never called, as it does
         * for the view.
         */
        Builder appComponent(AppComponent appComponent);

        AddNewMenbersComponent build();
    }
}
