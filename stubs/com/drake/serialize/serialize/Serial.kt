// Stand-in for the drake Serialize library (not served; it is backed by native MMKV): property delegates persisted in SharedPreferences as Gson JSON.
package com.drake.serialize.serialize

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The store behind every [serial] property. `init` must run (in Application.onCreate) before any
 * such property is read or written.
 */
object SerialStore {
    internal lateinit var prefs: SharedPreferences
    internal val gson = Gson()

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("serialize", Context.MODE_PRIVATE)
    }
}

/**
 * A property stored under "<owner class>.<property name>". Reading a key never written gives
 * [default]; writing stores the value at once.
 */
inline fun <reified T> serial(default: T): ReadWriteProperty<Any, T> =
    SerialDelegate(default, object : TypeToken<T>() {}.type)

class SerialDelegate<T>(private val default: T, private val type: Type) : ReadWriteProperty<Any, T> {

    private fun key(thisRef: Any, property: KProperty<*>) = thisRef.javaClass.name + "." + property.name

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Never written: a fresh copy of the default, so a caller that changes it leaves the default alone.
        val json = SerialStore.prefs.getString(key(thisRef, property), null) ?: SerialStore.gson.toJson(default, type)
        return SerialStore.gson.fromJson(json, type)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        SerialStore.prefs.edit().putString(key(thisRef, property), SerialStore.gson.toJson(value, type)).apply()
    }
}
