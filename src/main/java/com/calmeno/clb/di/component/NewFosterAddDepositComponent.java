/*
 * Dagger graph for NewFosterAddDepositActivity: contract view and AppComponent go into the
 * builder, build() creates the component, and inject() populates the activity's fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewFosterAddDepositModule;
import com.calmeno.clb.mvp.contract.NewFosterAddDepositContract;
import com.calmeno.clb.mvp.ui.activity.NewFosterAddDepositActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewFosterAddDepositModule.class, dependencies = AppComponent.class)
public interface NewFosterAddDepositComponent {
    void inject (NewFosterAddDepositActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewFosterAddDepositContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Throws IllegalStateException if either required builder method was skipped.
         */
        NewFosterAddDepositComponent build();
    }
}
