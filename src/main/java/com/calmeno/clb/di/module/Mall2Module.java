/*
 * Feeds an activity-scoped component the Mall2 view given at construction and a Dagger-built Mall2
 * model exposed as the contract interface.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.Mall2Contract;
import com.calmeno.clb.mvp.model.Mall2Model;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class Mall2Module {
    private Mall2Contract.View view;

    /**
     * Dagger cannot create this module, so the component builder must be given this instance.
     */
    public Mall2Module(Mall2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    Mall2Contract.View provideMall2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    Mall2Contract.Model provideMall2Model(Mall2Model model) {
        return model;
    }
}
