package pushapi

/** A phone maker's push channel. */
enum class PushPlatform(val platformStr: String) {
    HUAWEI("huawei")
}
