package network

import okhttp3.OkHttpClient

/** The app's one HTTP client, shared so its connections and threads are reused. */
class HttpClientHolder private constructor() {

    private val client = OkHttpClient()

    fun client(): OkHttpClient = client

    companion object {
        private val holder = HttpClientHolder()

        @JvmStatic
        fun get(): HttpClientHolder = holder
    }
}
