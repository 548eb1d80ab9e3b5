/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.calmeno.clb.mvp.model.entity;

public class FileInfo  {

}
