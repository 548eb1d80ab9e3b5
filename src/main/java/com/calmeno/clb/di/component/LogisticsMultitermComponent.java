/*
 * Wires LogisticsMultitermActivity to its dependencies. Builder takes the screen's View and the
 * AppComponent, and build() creates the graph. inject() must then run before the activity reads
 * any @Inject field.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.LogisticsMultitermModule;
import com.calmeno.clb.mvp.contract.LogisticsMultitermContract;
import com.calmeno.clb.mvp.ui.activity.LogisticsMultitermActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 多个包裹页面
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LogisticsMultitermModule.class)
public interface LogisticsMultitermComponent {
    void inject(LogisticsMultitermActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whatever in this graph requests LogisticsMultitermContract.View receives this exact
         * object, and Dagger rejects null here.
         */
        @BindsInstance
        Builder view(LogisticsMultitermContract.View view);

        Builder appComponent(AppComponent appComponent);

        LogisticsMultitermComponent build();
    }
}
