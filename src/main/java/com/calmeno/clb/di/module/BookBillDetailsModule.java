/*
 * Maps BookBillDetailsContract.Model to BookBillDetailsModel, so Dagger injects that class
 * wherever the contract's model is requested.
 */
package com.calmeno.clb.di.module;

import com.calmeno.clb.mvp.contract.BookBillDetailsContract;
import com.calmeno.clb.mvp.model.BookBillDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookBillDetailsModule {

    @Binds
    abstract BookBillDetailsContract.Model bindBookBillDetailsModel(BookBillDetailsModel model);

}
