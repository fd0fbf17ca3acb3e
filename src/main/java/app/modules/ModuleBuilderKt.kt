package app.modules

import org.koin.core.module.Module

/**
 * Creates a [Module] and applies [moduleDeclaration] to it.
 */
inline fun buildModule(
    allowOverride: Boolean = false, moduleDeclaration: Module.() -> Unit
): Module {
    val definition = Module(allowOverride)
    // The declaration runs immediately, so the returned definition is already populated.
    definition.moduleDeclaration()
    return definition
}
