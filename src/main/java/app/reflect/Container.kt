package app.reflect

/** An element that declares members (a class). */
interface Container
