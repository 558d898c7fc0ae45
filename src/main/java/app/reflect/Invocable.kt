package app.reflect

/** A callable that is a function (a getter or setter of a property). */
interface Invocable<out R> : Callable<R>
