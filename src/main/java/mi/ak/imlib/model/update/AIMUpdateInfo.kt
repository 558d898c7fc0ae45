package mi.ak.imlib.model.update

/**
 * The newest app version the core knows of: its number, what is new, whether the update is
 * required, the app stores that carry it, and the APK's address and MD5.
 */
class AIMUpdateInfo(
    var version: String? = null,
    var desc: String? = null,
    var isForceUpdate: Boolean = false,
    var markets: String? = null,
    var downloadUrl: String = "",
    var fileMd5: String? = null
)
