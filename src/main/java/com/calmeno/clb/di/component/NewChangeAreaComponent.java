/*
 * Wires NewChangeAreaActivity: NewChangeAreaModule supplies its bindings, AppComponent supplies
 * app-wide objects, and the view bound at build time satisfies any provider needing
 * NewChangeAreaContract.View.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewChangeAreaModule;
import com.calmeno.clb.mvp.contract.NewChangeAreaContract;
import com.calmeno.clb.mvp.ui.activity.NewChangeAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewChangeAreaModule.class, dependencies = AppComponent.class)
public interface NewChangeAreaComponent {
    void inject (NewChangeAreaActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(NewChangeAreaContract.View view);

        /**
         * Required by build(); without it Dagger throws IllegalStateException.
         */
        Builder appComponent(AppComponent appComponent);

        NewChangeAreaComponent build();
    }
}
