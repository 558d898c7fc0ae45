/*
 * Property delegates that store each value under the property's own name, in the fragment's
 * arguments or in the activity's intent extras.
 */
package app.args

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import util.bundle.bundleOf

/** A fragment argument named like the property; [default] when the argument is absent. */
fun <T> fragmentArg(default: T? = null): ReadWriteProperty<Fragment, T> = object : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        // containsKey tells an absent key apart from a key stored as null. With no such key, a
        // property declared with fragmentArg(5) reads 5, but a key holding null reads null.
        // Because the cast is unchecked, a wrong type fails only where the value is used.
        return (if (args != null && args.containsKey(property.name)) args.get(property.name) else default) as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        // Creates and attaches a Bundle when the fragment has none; putAll keeps the other
        // arguments already there.
        val args = thisRef.arguments ?: android.os.Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}

fun <T> nullableFragmentArg(): ReadWriteProperty<Fragment, T?> = fragmentArg<T?>(null)

/** An intent extra named like the property; [default] when the extra is absent. */
fun <T> activityArg(default: T? = null): ReadWriteProperty<Activity, T> = object : ReadWriteProperty<Activity, T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        val extras = thisRef.intent?.extras
        return (if (extras != null && extras.containsKey(property.name)) extras.get(property.name) else default) as T
    }

    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        thisRef.intent.putExtras(bundleOf(property.name to value))
    }
}
