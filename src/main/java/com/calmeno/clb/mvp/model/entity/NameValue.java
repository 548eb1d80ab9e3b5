/*
 * Bare name and value pair in public fields with no methods, both defaulting to null.
 */
package com.calmeno.clb.mvp.model.entity;

public class NameValue {
    public String value;
    public String name;
}
