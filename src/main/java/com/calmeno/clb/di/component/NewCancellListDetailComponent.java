/*
 * Injects NewCancellListDetailActivity with Dagger: its builder gets the contract View and
 * AppComponent, and build() forms a graph with NewCancellListDetailModule for inject() to draw
 * from.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.NewCancellListDetailModule;
import com.calmeno.clb.mvp.contract.NewCancellListDetailContract;
import com.calmeno.clb.mvp.ui.activity.NewCancellListDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * des:关联ActivityComponent和NewCancellListDetailActivity
 */
@ActivityScope
@Component(modules = NewCancellListDetailModule.class, dependencies = AppComponent.class)
public interface NewCancellListDetailComponent {
    void inject(NewCancellListDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(NewCancellListDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        NewCancellListDetailComponent build();
    }
}
