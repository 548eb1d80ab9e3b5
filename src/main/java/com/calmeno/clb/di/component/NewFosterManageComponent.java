/*
 * Activity-scoped Dagger graph for NewFosterManageActivity, built from NewFosterManageModule,
 * AppComponent and a view supplied to the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewFosterManageModule;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterManageModule.class, dependencies = AppComponent.class)
public interface NewFosterManageComponent {
    void inject(NewFosterManageActivity activity);

    /**
     * Set both view() and appComponent() before calling build(), which throws if either is
     * missing.
     */
    @Component.Builder
    interface Builder {
        /**
         * Makes the passed object available as NewFosterManageContract.View to the module's
         * providers; null is not accepted.
         */
        @BindsInstance
        Builder view(NewFosterManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewFosterManageComponent build();
    }
}
