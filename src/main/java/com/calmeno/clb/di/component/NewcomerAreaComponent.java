/*
 * Dagger component that combines NewcomerAreaModule with AppComponent's exposed bindings under
 * ActivityScope and injects the activity once the builder has the view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewcomerAreaModule;
import com.calmeno.clb.mvp.contract.NewcomerAreaContract;
import com.calmeno.clb.mvp.ui.activity.NewcomerAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewcomerAreaModule.class, dependencies = AppComponent.class)
public interface NewcomerAreaComponent {
    void inject(NewcomerAreaActivity activity);
    @Component.Builder
    interface Builder {
        /**
         * Binding the instance lets providers in this graph request NewcomerAreaContract.View
         * directly.
         */
        @BindsInstance
        Builder view(NewcomerAreaContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewcomerAreaComponent build();
    }
}
