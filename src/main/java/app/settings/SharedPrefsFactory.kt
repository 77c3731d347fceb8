package app.settings

import android.content.Context
import android.content.SharedPreferences
import storage.SheetHeader

/** Opens the preferences file of one store; kind 1 is the integrity token cache. */
class SharedPrefsFactory(private val context: Context, private val kind: Int) : SheetHeader {
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(if (kind == 1) "integrity_token" else "store_$kind", Context.MODE_PRIVATE)
    }
}
