package runtime

import reflect.KDeclarationContainer

/**
 * A declaration container backed by a Java class.
 */
interface ClassBasedDeclarationContainer : KDeclarationContainer {
    /**
     * The runtime [Class] representing this reflected declaration.
     */
    val jClass: Class<*>
}
