/*
 * Wires MapSiteSelectActivity to its dependencies. The builder takes its
 * MapSiteSelectContract.View and AppComponent, and build() makes the graph. inject() then fills
 * the activity's @Inject members from MapSiteSelectModule and AppComponent.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MapSiteSelectModule;
import com.calmeno.clb.mvp.contract.MapSiteSelectContract;
import com.calmeno.clb.mvp.ui.activity.MapSiteSelectActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 位置选择
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MapSiteSelectModule.class)
public interface MapSiteSelectComponent {
    void inject(MapSiteSelectActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Dagger throws NullPointerException if null is passed here.
         */
        @BindsInstance
        Builder view(MapSiteSelectContract.View view);

        Builder appComponent(AppComponent appComponent);

        MapSiteSelectComponent build();
    }
}
