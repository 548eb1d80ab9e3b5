/*
 * Injects BusinessCollegeActivity from BusinessCollegeModule plus the objects AppComponent
 * exposes; no builder is declared, so Dagger generates the default one.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BusinessCollegeModule;
import com.calmeno.clb.mvp.ui.activity.BusinessCollegeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessCollegeModule.class)
public interface BusinessCollegeComponent {
    void inject(BusinessCollegeActivity activity);
}
