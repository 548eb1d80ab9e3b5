/*
 * Binds BookkeepingBookActivityContract.Model to BookkeepingBookActivityModel; this abstract
 * module is never instantiated, and Dagger reads the binding from the method signature.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookkeepingBookActivityContract;
import com.calmeno.clb.mvp.model.BookkeepingBookActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract  class BookkeepingBookActivityModule {

    @Binds
    abstract BookkeepingBookActivityContract.Model bindBookkeepingBookActivityModel(BookkeepingBookActivityModel model);

}
