/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.calmeno.clb.mvp.model.entity;

public class PetModelList {
}
