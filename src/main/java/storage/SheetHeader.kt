package storage

import android.content.SharedPreferences

/** A store backed by one preferences file; the token fetcher keeps its last integrity token there. */
interface SheetHeader {
    val preferences: SharedPreferences
}
