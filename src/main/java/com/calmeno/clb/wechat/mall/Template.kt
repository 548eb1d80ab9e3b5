/*
 * Closed set of form-row kinds, each pairing a label (propertyName) with its value text.
 * TemplateHelper picks which widget to inflate by subclass, and only EDIT also carries a hint,
 * which defaults to an empty string.
 */
package com.calmeno.clb.wechat.mall

sealed class Template(val propertyName: String, val propertyValue: String) {
    class TEXT(propertyName: String, propertyValue: String) : Template(propertyName, propertyValue)
    class BUTTON(propertyName: String, propertyValue: String) : Template(propertyName, propertyValue)
    class EDIT(propertyName: String, propertyValue: String, val hint: String? = "") :
        Template(propertyName, propertyValue)

    class SELECT(propertyName: String, propertyValue: String) : Template(propertyName, propertyValue)
    class CHECKBOX(propertyName: String, propertyValue: String) :
        Template(propertyName, propertyValue)
}
