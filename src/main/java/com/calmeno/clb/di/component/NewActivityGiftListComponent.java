/*
 * Dagger component injecting NewActivityGiftListFragment or NewActivityGiftListActivity, made via
 * the Builder below; NewActivityGiftListModule's FragmentScope bindings are reused among targets
 * injected by the same built instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewActivityGiftListModule;
import com.calmeno.clb.mvp.contract.NewActivityGiftListContract;
import com.calmeno.clb.mvp.ui.activity.NewActivityGiftListActivity;
import com.calmeno.clb.mvp.ui.fragment.NewActivityGiftListFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewActivityGiftListModule.class, dependencies = AppComponent.class)
public interface NewActivityGiftListComponent {
    void inject(NewActivityGiftListFragment fragment);
    void inject(NewActivityGiftListActivity fragment);

    @Component.Builder
    interface Builder {
        /**
         * Adds the given view to the graph as NewActivityGiftListContract.View so providers can
         * request it directly; a null argument is rejected.
         */
        @BindsInstance
        Builder view(NewActivityGiftListContract.View view);

        /**
         * Required before build(), which otherwise fails because AppComponent is a declared
         * dependency.
         */
        Builder appComponent(AppComponent appComponent);

        NewActivityGiftListComponent build();
    }
}
