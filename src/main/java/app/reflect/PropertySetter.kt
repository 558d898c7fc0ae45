package app.reflect

/**
 * [Property] 的 setter
 */
interface PropertySetter<V> : Invocable<Unit>
