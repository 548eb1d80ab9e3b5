/*
 * Declares an empty type; it has no fields, methods or behaviour.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewTabFosterHotelTypeData {
}
