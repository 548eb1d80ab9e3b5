/*
 * Supplies the print screen under ActivityScope: the View comes from the constructor, and the
 * Model is the injected PrintModel.
 */
package com.calmeno.clb.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.calmeno.clb.mvp.contract.PrintContract;
import com.calmeno.clb.mvp.model.PrintModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PrintModule {
  /**
   * Written once in the constructor; a null here is caught by the view factory's null check.
   */
  private PrintContract.View view;

  /** 构建PrintModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter */
  public PrintModule(PrintContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PrintContract.View providePrintView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  PrintContract.Model providePrintModel(PrintModel model) {
    return model;
  }
}
