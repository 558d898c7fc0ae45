package app.text

/**
 * Counts the UTF-8 bytes for the range without encoding it. For example, "a€😀" gives 1 + 3 + 4 =
 * 8.
 */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = length): Long {
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
  require(endIndex <= this.length) { "endIndex > string.length: $endIndex > ${this.length}" }

  var result = 0L
  var i = beginIndex
  while (i < endIndex) {
    val c = this[i].toInt()

    when {
      // Emit a 7-bit character with 1 byte.
      c < 0x80 -> {
        result += 1L
        i++
      }

      // Emit a 11-bit character with 2 bytes.
      c < 0x800 -> {
        result += 2L
        i++
      }

      // Emit a 16-bit character with 3 bytes.
      c < 0xd800 || c > 0xdfff -> {
        result += 3L
        i++
      }

      // A surrogate: a valid pair takes 4 bytes, a lone surrogate 1 byte.
      else -> {
        // At the end of the range, low is 0, so a trailing high surrogate counts as 1 byte.
        val low = (i + 1 < endIndex).let { if (it) this[i + 1].toInt() else 0 }
        when {
          // A value above 0xdbff is a low surrogate with no high surrogate before it.
          c > 0xdbff || low !in 0xdc00..0xdfff -> {
            result += 1L
            i++
          }

          else -> { // A valid pair.
            result += 4L
            i += 2
          }
        }
      }
    }
  }
  return result
}
