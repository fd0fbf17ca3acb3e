/*
 * Immutable row data: display name, flag drawable id and locale code.
 */
package app.language

data class LanguageModel(val name: String,val flag: Int,val code: String)
