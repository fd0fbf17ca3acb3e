package app.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.addClasses(classes: Array<KClass<*>>): KoinDefinition<*> {

    // The classes are added to the module first, then each is registered under a name built from
    // its package and module.
    factory.beanDefinition.let {
        it.secondaryTypes = it.secondaryTypes + classes
    }

    classes.forEach { k ->
        indexKey(
            k, factory.beanDefinition.qualifier, factory.beanDefinition.scopeQualifier
        ).let {
            module.mappings[it] = factory
        }
    }

    return this
}
