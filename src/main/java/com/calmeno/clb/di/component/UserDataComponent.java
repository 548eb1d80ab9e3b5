/*
 * Builds the activity-scoped graph for UserDataActivity: the view and AppComponent go into the
 * builder, build() combines them with UserDataModule, and inject() fills the activity.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.UserDataModule;
import com.calmeno.clb.mvp.contract.UserDataContract;
import com.calmeno.clb.mvp.ui.activity.UserDataActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserDataModule.class)
public interface UserDataComponent {
    void inject(UserDataActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserDataContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserDataComponent build();
    }
}
