/*
 * Fragment-scoped component for NewGiftGoodsListFragment, combining NewGiftGoodsListModule,
 * AppComponent's exports and a view bound through the builder.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.NewGiftGoodsListModule;
import com.calmeno.clb.mvp.contract.NewGiftGoodsListContract;
import com.calmeno.clb.mvp.ui.fragment.NewGiftGoodsListFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = NewGiftGoodsListModule.class, dependencies = AppComponent.class)
public interface NewGiftGoodsListComponent {
    void inject(NewGiftGoodsListFragment fragment);

    /**
     * Dagger implements this builder; build() throws if view() or appComponent() was not called
     * beforehand.
     */
    @Component.Builder
    interface Builder {
        /**
         * Places the given object in the graph as NewGiftGoodsListContract.View for the module's
         * providers; a null argument is rejected.
         */
        @BindsInstance
        Builder view(NewGiftGoodsListContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewGiftGoodsListComponent build();
    }
}
