/*
 * Declares an empty class with no fields, no methods and no supertype beyond Object.
 */
package com.calmeno.clb.mvp.model.entity;

public class MyXiaoYeWhiteBarData {
}
