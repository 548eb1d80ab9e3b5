/*
 * Injects CardListActivity using CardListModule and the bindings AppComponent exposes; Dagger
 * generates the builder.
 */
package com.calmeno.clb.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.di.module.CardListModule;
import com.calmeno.clb.mvp.ui.activity.CardListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CardListModule.class)
public interface CardListComponent {
    void inject(CardListActivity activity);
}
