package app.modules

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.KoinDefinition
import org.koin.core.definition.indexKey
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun KoinDefinition<*>.addClasses(classes: Array<KClass<*>>): KoinDefinition<*> {

    // The classes are added to the definition's secondary types first, then each is mapped in the
    // module under a key built from the class, the qualifier and the scope qualifier.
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
