/*
 * Assembles the Dagger graph for LiveInformationActivity from LiveInformationModule plus
 * AppComponent bindings, with ActivityScope instances shared within one component.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LiveInformationModule;
import com.calmeno.clb.mvp.contract.LiveInformationContract;
import com.calmeno.clb.mvp.ui.activity.LiveInformationActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LiveInformationModule.class, dependencies = AppComponent.class)
public interface LiveInformationComponent {
    void inject(LiveInformationActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes LiveInformationContract.View available for injection everywhere in this graph.
         */
        @BindsInstance
        Builder view(LiveInformationContract.View view);

        /**
         * build() throws IllegalStateException when this was not called.
         */
        Builder appComponent(AppComponent appComponent);

        LiveInformationComponent build();
    }
}
