/*
 * Injects MallProductDetailActivity using MallProductDetailModule and AppComponent. inject() fills
 * the activity's @Inject fields and must run before they are read.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MallProductDetailModule;
import com.calmeno.clb.mvp.ui.activity.MallProductDetailActivity;

import dagger.Component;

// 产品详情
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallProductDetailModule.class)
public interface MallProductDetailComponent {
    void inject(MallProductDetailActivity activity);
}
