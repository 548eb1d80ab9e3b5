/*
 * Declares an empty class with no fields, methods or state.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewChangeArea {
    }
