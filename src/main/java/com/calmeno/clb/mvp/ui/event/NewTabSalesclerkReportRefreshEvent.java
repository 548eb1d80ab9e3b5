/*
 * Holds no fields, so the type alone carries its meaning.
 */
package com.calmeno.clb.mvp.ui.event;

/**
 * newtab营业员报备管理刷新
 * */
public class NewTabSalesclerkReportRefreshEvent {

    public NewTabSalesclerkReportRefreshEvent() {
    }
}
