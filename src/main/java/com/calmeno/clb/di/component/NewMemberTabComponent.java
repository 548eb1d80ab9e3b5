/*
 * Creates the Dagger graph for the member tab fragment from NewMemberTabModule and AppComponent,
 * binding the fragment's view and filling its @Inject members.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewMemberTabModule;
import com.calmeno.clb.mvp.contract.NewMemberTabContract;
import com.calmeno.clb.mvp.ui.fragment.NewMemberTabFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Objects carrying this scope are created once per built component, so each fragment that builds
 * its own component gets fresh ones.
 */
@FragmentScope
@Component(modules = NewMemberTabModule.class, dependencies = AppComponent.class)
public interface NewMemberTabComponent {
    void inject(NewMemberTabFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberTabComponent build();
    }
}
