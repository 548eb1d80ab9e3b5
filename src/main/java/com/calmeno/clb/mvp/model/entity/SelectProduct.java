/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.calmeno.clb.mvp.model.entity;

public class SelectProduct{
}
