/*
 * Supplies the pie model list screen: the View handed to the constructor goes to the presenter,
 * and the injected PieModelListActivityModel is exposed as the contract Model, both under
 * ActivityScope.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PieModelListActivityContract;
import com.calmeno.clb.mvp.model.PieModelListActivityModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PieModelListActivityModule {
  /**
   * Assigned only in the constructor; the view factory's null check throws if it is null.
   */
  private PieModelListActivityContract.View view;

  /** 构建PieModelListActivityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter */
  public PieModelListActivityModule(PieModelListActivityContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PieModelListActivityContract.View providePieModelListActivityView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PieModelListActivityContract.Model providePieModelListActivityModel(
      PieModelListActivityModel model) {
    return model;
  }
}
