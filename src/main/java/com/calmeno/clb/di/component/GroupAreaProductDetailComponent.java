/*
 * Dagger graph for GroupAreaProductDetailActivity, built from GroupAreaProductDetailModule,
 * AppComponent's exports and a view bound at build time.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.di.module.GroupAreaProductDetailModule;
import com.calmeno.clb.mvp.contract.GroupAreaProductDetailContract;
import com.calmeno.clb.mvp.ui.activity.GroupAreaProductDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GroupAreaProductDetailModule.class, dependencies = AppComponent.class)
public interface GroupAreaProductDetailComponent {
    void inject(GroupAreaProductDetailActivity activity);

    /**
     * Hand-written builder with no module setter, so Dagger must construct
     * GroupAreaProductDetailModule itself; build() throws unless view() and appComponent() were
     * both called.
     */
    @Component.Builder
    interface Builder {
        /**
         * Registers the passed object as GroupAreaProductDetailContract.View in the graph; passing
         * null fails immediately.
         */
        @BindsInstance
        Builder view(GroupAreaProductDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GroupAreaProductDetailComponent build();
    }
}
