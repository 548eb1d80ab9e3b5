/*
 * Dagger component that injects NewSelectSmsTemplateActivity from NewSelectSmsTemplateModule and
 * AppComponent.
 */
package com.calmeno.clb.di.component;

import com.calmeno.clb.mvp.ui.activity.NewSelectSmsTemplateActivity;
import com.calmeno.clb.di.module.NewSelectSmsTemplateModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = NewSelectSmsTemplateModule.class, dependencies = AppComponent.class)
public interface NewSelectSmsTemplateComponent {
    /**
     * Dagger generates the default builder. Its AppComponent setter is mandatory, and the module
     * setter is needed only if Dagger cannot construct the module itself.
     */
    void inject(NewSelectSmsTemplateActivity activity);
}
