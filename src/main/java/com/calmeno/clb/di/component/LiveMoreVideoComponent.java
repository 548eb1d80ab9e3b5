/*
 * Fragment-scoped component that injects LiveMoreVideoFragment using LiveMoreVideoModule and
 * AppComponent; FragmentScope bindings are cached per component instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.LiveMoreVideoModule;
import com.calmeno.clb.mvp.contract.LiveMoreVideoContract;
import com.calmeno.clb.mvp.ui.fragment.LiveMoreVideoFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = LiveMoreVideoModule.class, dependencies = AppComponent.class)
public interface LiveMoreVideoComponent {
    void inject(LiveMoreVideoFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view here lets the graph hand LiveMoreVideoContract.View to anything that
         * asks for it.
         */
        @BindsInstance
        Builder view(LiveMoreVideoContract.View view);

        Builder appComponent(AppComponent appComponent);

        LiveMoreVideoComponent build();
    }
}
