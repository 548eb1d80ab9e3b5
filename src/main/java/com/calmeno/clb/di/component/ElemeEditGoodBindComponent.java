/*
 * Dagger component for ElemeEditGoodBindActivity, combining the view given to its builder, the
 * AppComponent and ElemeEditGoodBindModule into one graph.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.ElemeEditGoodBindModule;
import com.calmeno.clb.mvp.contract.ElemeEditGoodBindContract;
import com.calmeno.clb.mvp.ui.activity.ElemeEditGoodBindActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ElemeEditGoodBindModule.class, dependencies = AppComponent.class)
public interface ElemeEditGoodBindComponent {
    void inject(ElemeEditGoodBindActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ElemeEditGoodBindContract.View view);

        /**
         * Only the provision methods of AppComponent are visible here; build() throws
         * IllegalStateException if it is missing.
         */
        Builder appComponent(AppComponent appComponent);

        ElemeEditGoodBindComponent build();
    }
}
