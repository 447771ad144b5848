@file:JvmName("LinkCreatorKt")

package co.calsatro.android.wal.util

const val BASE_URL = "landing.example/index.php"
