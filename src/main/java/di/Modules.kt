package di

import org.koin.core.module.Module

/**
 * The Koin modules the app starts with. The app's objects come from its Hilt component, so Koin
 * starts with none of its own.
 */
val allModules: List<Module> = emptyList()
