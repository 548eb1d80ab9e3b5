/*
 * Declares the Dagger graph that injects the stock-classify activity, using its module's bindings
 * plus those exposed by AppComponent under activity scope.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.StockClassifyModule;
import com.calmeno.clb.mvp.ui.activity.StockClassifyActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = StockClassifyModule.class)
public interface StockClassifyComponent {
    /**
     * Every injected field of the activity must be satisfiable here, or Dagger fails at compile
     * time.
     */
    void inject(StockClassifyActivity activity);

}
