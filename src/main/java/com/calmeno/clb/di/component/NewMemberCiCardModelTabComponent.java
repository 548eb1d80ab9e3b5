/*
 * Assembles a Dagger graph from NewMemberCiCardModelTabModule plus the bindings AppComponent
 * exposes, and fills the @Inject members of one activity and one fragment.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewMemberCiCardModelTabModule;
import com.calmeno.clb.mvp.contract.NewMemberCiCardModelTabContract;
import com.calmeno.clb.mvp.ui.activity.NewMemberCiCardModelTabActivity;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCiCardModelTabFragment;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = NewMemberCiCardModelTabModule.class, dependencies = AppComponent.class)
public interface NewMemberCiCardModelTabComponent {
    void inject(NewMemberCiCardModelTabActivity activity);

    /**
     * Objects carrying this scope are not shared with the activity if the fragment is injected
     * through a separately built component, because each build() call yields a fresh graph.
     */
    void inject(NewMemberCiCardModelTabFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewMemberCiCardModelTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewMemberCiCardModelTabComponent build();
    }
}
