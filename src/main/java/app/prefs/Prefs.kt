/*
 * Wraps one private SharedPreferences file with typed, string-keyed helpers. put picks the editor
 * call from the value's runtime type and saves with apply. get is inline and reified, so it picks
 * the getter from the requested type and falls back to a default for that type. Any type other
 * than String, Int, Boolean, Float or Long throws UnsupportedOperationException.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.garvavia.banglatranslation.app.App

class Prefs {
    companion object {
        val prefs: SharedPreferences = App.getInstance().getSharedPreferences("bangla_translation_preference", Context.MODE_PRIVATE)

        @JvmStatic
        fun <T : Any> put(key: String, value: T?) {
            // A null value goes through putString with null, which removes the key whatever type
            // it held.
            when (value) {
                is String, null -> prefs.edit().putString(key, value as String?).apply()
                is Int -> prefs.edit().putInt(key, value).apply()
                is Boolean -> prefs.edit().putBoolean(key, value).apply()
                is Float -> prefs.edit().putFloat(key, value).apply()
                is Long -> prefs.edit().putLong(key, value).apply()
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }

        @Suppress("UNCHECKED_CAST")
        inline operator fun <reified T : Any> get(key: String, default: T? = null): T {
            return when(T::class) {
                // A null or mismatched default becomes the type's fallback, e.g. get<Int>("k") on
                // a missing key returns -1, which is why AdManager passes 0.
                String::class -> prefs.getString(key, default as? String ?: "") as T
                Int::class -> prefs.getInt(key, default as? Int ?: -1) as T
                Boolean::class -> prefs.getBoolean(key, default as? Boolean ?: false) as T
                Float::class -> prefs.getFloat(key, default as? Float ?: -1f) as T
                Long::class -> prefs.getLong(key, default as? Long ?: -1L) as T
                else -> throw UnsupportedOperationException("Not yet implemented")
            }
        }

        operator fun <T : Any> set(key: String, value: T?) = put(key, value)

        // The flag form of get, for Java callers.
        @JvmStatic
        fun get(key: String, default: Boolean): Boolean = get<Boolean>(key, default)
    }
}
