/*
 * Empty class: it declares no fields or methods, only the default constructor.
 */
package com.calmeno.clb.mvp.model.entity;

public class CategoryListData {
}
