/*
 * Declares a class with no fields or methods.
 */
package com.calmeno.clb.mvp.model.entity;

public class PetBreedBean {
}
