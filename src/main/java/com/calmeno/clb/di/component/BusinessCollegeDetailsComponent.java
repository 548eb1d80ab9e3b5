/*
 * Dagger component for BusinessCollegeDetailsActivity, combining BusinessCollegeDetailsModule with
 * AppComponent's provisions; Dagger generates its builder with one setter per dependency and
 * module.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BusinessCollegeDetailsModule;
import com.calmeno.clb.mvp.ui.activity.BusinessCollegeDetailsActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BusinessCollegeDetailsModule.class)
public interface BusinessCollegeDetailsComponent {
    void inject(BusinessCollegeDetailsActivity activity);
}
