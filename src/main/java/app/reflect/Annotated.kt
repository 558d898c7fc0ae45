package app.reflect

/** An element that can carry annotations (a callable, a class). */
interface Annotated
