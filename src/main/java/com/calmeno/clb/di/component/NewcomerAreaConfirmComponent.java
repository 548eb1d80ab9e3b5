/*
 * Dagger component that merges NewcomerAreaConfirmModule with AppComponent's exposed bindings
 * under ActivityScope and fills the activity's @Inject members once the builder has the view and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewcomerAreaConfirmModule;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaConfirmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewcomerAreaConfirmModule.class, dependencies = AppComponent.class)
public interface NewcomerAreaConfirmComponent {
    void inject(NewcomerAreaConfirmActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * ActivityScope bindings live once per built component, so a new component yields fresh
         * scoped objects.
         */
        @BindsInstance
        Builder view(NewcomerAreaConfirmContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewcomerAreaConfirmComponent build();
    }
}
