/*
 * Member-less singleton object; only its identity distinguishes it.
 */
package runtime

object NoReceiver
