/*
 * Dagger component that injects BrandsActivityActivity using BrandsActivityModule and
 * AppComponent; its builder is generated by Dagger rather than declared here.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.BrandsActivityModule;
import com.calmeno.clb.mvp.ui.activity.BrandsActivityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BrandsActivityModule.class)
public interface BrandsActivityComponent {
    void inject(BrandsActivityActivity activity);
}
