/*
 * Dagger component that injects an EditAvatarFragment: its builder takes the contract view and the
 * AppComponent, and EditAvatarModule's bindings can then use both.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.EditAvatarModule;
import com.calmeno.clb.mvp.contract.EditAvatarContract;
import com.calmeno.clb.mvp.ui.fragment.EditAvatarFragment;

import dagger.BindsInstance;
import dagger.Component;

/**
 * Scoped bindings reachable from this component must carry FragmentScope; any other scope fails at
 * compile time.
 */
@FragmentScope
@Component(modules = EditAvatarModule.class, dependencies = AppComponent.class)
public interface EditAvatarComponent {
    void inject(EditAvatarFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The given view becomes the EditAvatarContract.View binding, and a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(EditAvatarContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditAvatarComponent build();
    }
}
