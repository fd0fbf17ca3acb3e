package app.typename

import kotlin.reflect.KClass

import org.koin.mp.KoinPlatformTools

private val cache: MutableMap<KClass<*>, String> = KoinPlatformTools.safeHashMap()

/**
 * Name of this class, computed on the first lookup and served from a cache afterwards.
 */
val KClass<*>.typeName: String
  get() = cache[this] ?: computeTypeName()

/**
 * Always calls KoinPlatformTools.getClassName and overwrites any cached entry for this class.
 */
fun KClass<*>.computeTypeName() =
  KoinPlatformTools.getClassName(this)
    .also { cache[this] = it }
