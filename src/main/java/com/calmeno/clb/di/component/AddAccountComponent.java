/*
 * Dagger component for AddAccountActivity, built through a custom builder that supplies the view
 * and the AppComponent before inject fills the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AddAccountModule;
import com.calmeno.clb.mvp.contract.AddAccountContract;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AddAccountModule.class, dependencies = AppComponent.class)
public interface AddAccountComponent {
    void inject(AddAccountActivity activity);

    /**
     * Dagger's generated build() rejects the builder if view or appComponent was not set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddAccountContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddAccountComponent build();
    }
}
