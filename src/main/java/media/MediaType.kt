package media

/** What a picker offers to choose. */
enum class MediaType(val mimeType: String) {
    IMAGE("image/*")
}
