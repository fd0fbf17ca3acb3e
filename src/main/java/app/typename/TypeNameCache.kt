package app.typename

import kotlin.reflect.KClass

import typeinfo.ClassNames

private val cache: MutableMap<KClass<*>, String> = ClassNames.newMap()

/**
 * Name of this class, computed on the first lookup and served from a cache afterwards.
 */
val KClass<*>.typeName: String
  get() = cache[this] ?: computeTypeName()

/**
 * Always calls ClassNames.nameOf and overwrites any cached entry for this class.
 */
fun KClass<*>.computeTypeName() =
  ClassNames.nameOf(this)
    .also { cache[this] = it }
