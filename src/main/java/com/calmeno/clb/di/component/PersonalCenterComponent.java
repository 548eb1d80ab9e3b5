/*
 * Builds PersonalCenterFragment's graph through a custom builder: call view and appComponent, then
 * build, then inject to fill the fragment's @Inject fields.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.PersonalCenterModule;
import com.calmeno.clb.mvp.contract.PersonalCenterContract;
import com.calmeno.clb.mvp.ui.fragment.PersonalCenterFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PersonalCenterModule.class, dependencies = AppComponent.class)
public interface PersonalCenterComponent {
    void inject(PersonalCenterFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view itself into the graph; build throws IllegalStateException if this or
         * appComponent was never set.
         */
        @BindsInstance
        Builder view(PersonalCenterContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersonalCenterComponent build();
    }
}
