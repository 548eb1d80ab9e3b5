/*
 * Injects MallProductActivity from MallProductActivityModule and AppComponent. Unlike the
 * builder-based components, no View instance is bound here, so the graph offers only what the
 * module and AppComponent provide.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.MallProductActivityModule;
import com.calmeno.clb.mvp.ui.activity.MallProductActivity;

import dagger.Component;

/**
 * ================================================
 * 产品列表
 * <p>
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MallProductActivityModule.class)
public interface MallProductActivityComponent {
    void inject(MallProductActivity activity);
}
