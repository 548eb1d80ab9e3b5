/*
 * Injects UserDataMemberOpenCardActivity from UserDataMemberOpenCardModule and AppComponent; both
 * builder setters must be called before build(), which otherwise throws an IllegalStateException.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.UserDataMemberOpenCardModule;
import com.calmeno.clb.mvp.contract.UserDataMemberOpenCardContract;
import com.calmeno.clb.mvp.ui.activity.UserDataMemberOpenCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserDataMemberOpenCardModule.class)
public interface UserDataMemberOpenCardComponent {
    void inject(UserDataMemberOpenCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(UserDataMemberOpenCardContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserDataMemberOpenCardComponent build();
    }
}
