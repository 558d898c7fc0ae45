package app.reflect

/** One parameter of a Callable. */
interface Parameter
