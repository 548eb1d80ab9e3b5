/*
 * Dagger component that injects ChshierTabFosterFragment; its builder takes the fragment's
 * contract view plus AppComponent before build.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabFosterModule;
import com.calmeno.clb.mvp.contract.ChshierTabFosterContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabFosterFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChshierTabFosterModule.class, dependencies = AppComponent.class)
public interface ChshierTabFosterComponent {
    void inject(ChshierTabFosterFragment fragment);
    @Component.Builder
    interface Builder {
        /**
         * The view joins the graph as an instance binding, usable by ChshierTabFosterModule
         * providers.
         */
        @BindsInstance
        ChshierTabFosterComponent.Builder view(ChshierTabFosterContract.View view);
        /**
         * Only bindings that AppComponent exposes as provision methods are reachable from here.
         */
        ChshierTabFosterComponent.Builder appComponent(AppComponent appComponent);
        ChshierTabFosterComponent build();

    }
}
