/*
 * An empty class with no fields or methods; its instances hold no state.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYeCurrentBill {
}
