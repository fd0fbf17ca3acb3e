package app.modules

import app.core.ModuleDefinition

/**
 * Creates a [ModuleDefinition] and applies [moduleDeclaration] to it.
 */
inline fun buildModule(
    allowOverride: Boolean = false, moduleDeclaration: ModuleDefinition.() -> Unit
): ModuleDefinition {
    val definition = ModuleDefinition(allowOverride)
    // The declaration runs immediately, so the returned definition is already populated.
    definition.moduleDeclaration()
    return definition
}
