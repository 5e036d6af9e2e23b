/*
 * Every field has a default; selected is mutable yet still counts in equals and hashCode.
 */
package com.dorvador.smartbracelet.equipment.bean

data class ContactItem(
    val contactId: Long = 0L,
    val name: String? = null,
    val phone: String? = null,
    var selected: Boolean = false,
)
