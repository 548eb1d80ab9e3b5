/*
 * Dagger component shared by two product-tab fragments: the builder takes one contract view and
 * AppComponent, and inject fills whichever fragment is passed.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.calmeno.clb.di.module.ChshierTabProductModule;
import com.calmeno.clb.mvp.contract.ChshierTabProductContract;
import com.calmeno.clb.mvp.ui.fragment.ChshierSettingTabProductFragment;
import com.calmeno.clb.mvp.ui.fragment.ChshierTabProductFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChshierTabProductModule.class, dependencies = AppComponent.class)
public interface ChshierTabProductComponent {
    void inject(ChshierTabProductFragment fragment);
    /**
     * Both fragments get bindings from the same module and the single view set on this instance's
     * builder.
     */
    void inject(ChshierSettingTabProductFragment fragment);
    @Component.Builder
    interface Builder {
        @BindsInstance
        ChshierTabProductComponent.Builder view(ChshierTabProductContract.View view);
        ChshierTabProductComponent.Builder appComponent(AppComponent appComponent);
        /**
         * Build fails unless both setters were called.
         */
        ChshierTabProductComponent build();

    }
}
