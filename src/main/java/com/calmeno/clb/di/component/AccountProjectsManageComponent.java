/*
 * Dagger component for AccountProjectsManageActivity; callers build it with the activity's view
 * and the AppComponent, then call inject to fill the activity's @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.AccountProjectsManageModule;
import com.calmeno.clb.mvp.contract.AccountProjectsManageContract;
import com.calmeno.clb.mvp.ui.activity.AccountProjectsManageActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AccountProjectsManageModule.class, dependencies = AppComponent.class)
public interface AccountProjectsManageComponent {
    void inject(AccountProjectsManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The instance passed here becomes a binding in the graph, so module providers can take
         * the view as a parameter.
         */
        @BindsInstance
        Builder view(AccountProjectsManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        AccountProjectsManageComponent build();
    }
}
