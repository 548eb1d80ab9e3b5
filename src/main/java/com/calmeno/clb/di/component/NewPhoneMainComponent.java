/*
 * Dagger graph for the main activity, built from its module, AppComponent's exported objects and
 * the view given to the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewPhoneMainModule;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewPhoneMainModule.class, dependencies = AppComponent.class)
public interface NewPhoneMainComponent {
    void inject(NewPhoneMainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewPhoneMainContract.View view);

        /**
         * Required: without it build() throws, since app-wide objects reach this graph only
         * through this component.
         */
        Builder appComponent(AppComponent appComponent);

        NewPhoneMainComponent build();
    }
}
