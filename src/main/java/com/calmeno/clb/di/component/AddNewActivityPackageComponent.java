/*
 * Dagger component for AddNewActivityPackageActivity; its custom builder collects the view and
 * AppComponent, and AddNewActivityPackageModule contributes the remaining bindings.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddNewActivityPackageModule;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityPackageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddNewActivityPackageModule.class, dependencies = AppComponent.class)
public interface AddNewActivityPackageComponent {
    void inject(AddNewActivityPackageActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddNewActivityPackageContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddNewActivityPackageComponent build();
    }
}
