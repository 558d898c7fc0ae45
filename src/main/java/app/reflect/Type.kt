package app.reflect

/** The type of a Callable's result. */
interface Type
