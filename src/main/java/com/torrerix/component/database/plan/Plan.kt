/*
 * An in-memory plan holding only its title; it is not a Room entity.
 */
package com.torrerix.component.database.plan

data class Plan(val title: String)
