/*
 * Declares an empty class that has no fields or methods.
 */
package com.calmeno.clb.mvp.model.entity;

public class CardBgBean {

}
