/*
 * Builds the injection graph for JDFastAreaActivity from JDFastAreaModule and AppComponent,
 * holding ActivityScope bindings for one component instance and taking the contract view as a
 * bound instance.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.JDFastAreaModule;
import com.calmeno.clb.mvp.contract.JDFastAreaContract;
import com.calmeno.clb.mvp.ui.activity.JDFastAreaActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = JDFastAreaModule.class, dependencies = AppComponent.class)
public interface JDFastAreaComponent {
    void inject(JDFastAreaActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable everywhere in this graph; Dagger rejects a null
         * argument here.
         */
        @BindsInstance
        Builder view(JDFastAreaContract.View view);

        Builder appComponent(AppComponent appComponent);

        JDFastAreaComponent build();
    }
}
