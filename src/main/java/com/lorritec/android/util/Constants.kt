package com.lorritec.android.util

object Constants {
    const val BASE_URL = "https://backend.example/api/"

    /**
     * Data URI prefix; the base64 PNG payload is appended right after the comma.
     */
    const val IMAGE_BASE64 = "data:image/png;base64,"
}
