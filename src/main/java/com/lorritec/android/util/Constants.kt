package com.lorritec.android.util

object Constants {
    /**
     * The one base URL of every Retrofit client. The system property lorritec.base_url points it
     * elsewhere, for example at a local server; without it the value stays as written here.
     */
    val BASE_URL: String = System.getProperty("lorritec.base_url") ?: "https://backend.example/api/"

    /**
     * Data URI prefix; the base64 PNG payload is appended right after the comma.
     */
    const val IMAGE_BASE64 = "data:image/png;base64,"
}
