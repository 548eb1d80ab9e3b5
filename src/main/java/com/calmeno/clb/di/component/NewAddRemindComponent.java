/*
 * Dagger component that supplies NewAddRemindActivity: its builder takes the View and
 * AppComponent, build() creates the graph with NewAddRemindModule, and inject() sets the @Inject
 * fields.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewAddRemindModule;
import com.calmeno.clb.mvp.contract.NewAddRemindContract;
import com.calmeno.clb.mvp.ui.activity.NewAddRemindActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewAddRemindActivity
 */
@ActivityScope
@Component(modules = NewAddRemindModule.class, dependencies = AppComponent.class)
public interface NewAddRemindComponent {
    void inject(NewAddRemindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewAddRemindContract.View view);

        /**
         * Bindings that the module does not provide are taken from AppComponent's provision
         * methods.
         */
        Builder appComponent(AppComponent appComponent);

        NewAddRemindComponent build();
    }
}
