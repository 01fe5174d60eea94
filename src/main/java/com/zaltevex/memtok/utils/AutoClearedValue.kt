/*
 * A property delegate for fragment fields tied to the view. A null from
 * viewLifecycleOwnerLiveData, posted when the view is destroyed, empties the value, and reading it
 * before the next set throws IllegalStateException.
 */
package com.zaltevex.memtok.utils

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment's value that is cleared when the fragment's view is destroyed. */
class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        fragment.viewLifecycleOwnerLiveData.observeForever { if (it == null) value = null }
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is read without a view")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
