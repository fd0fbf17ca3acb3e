package app.modules

import app.definitions.ClassNames
import app.definitions.Container
import app.types.TypeRef

fun Container<*>.addClasses(classes: Array<TypeRef<*>>): Container<*> {

    // The classes are added to the module first, then each is registered under a name built from
    // its package and module.
    definition().module().let {
        it.classes = it.classes + classes
    }

    classes.forEach { k ->
        ClassNames.nameOf(
            k, definition().module().packageName(), definition().module().moduleName()
        ).let {
            registry().register(
                it, definition()
            )
        }
    }

    return this
}
