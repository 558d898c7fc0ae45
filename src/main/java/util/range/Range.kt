/*
 * Pairs an integer start and end with a mutable text label.
 */
package util.range

class Range(
    val start: Int,
    val end: Int
) {
    var label: String = ""
}
