/*
 * Dagger component that builds a FragmentScope graph from NewTabStoreNoticeModule and
 * AppComponent's exposed bindings, then fills the fragment's @Inject members once the builder has
 * the view and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.NewTabStoreNoticeModule;
import com.calmeno.clb.mvp.contract.NewTabStoreNoticeContract;
import com.calmeno.clb.mvp.ui.fragment.NewTabStoreNoticeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewTabStoreNoticeModule.class, dependencies = AppComponent.class)
public interface NewTabStoreNoticeComponent {
    void inject(NewTabStoreNoticeFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * Required binding; a null argument or a skipped call stops build from succeeding.
         */
        @BindsInstance
        Builder view(NewTabStoreNoticeContract.View view);

        Builder appComponent(AppComponent appComponent);
        NewTabStoreNoticeComponent build();
    }
}
