package com.altemex.network.core

import java.util.TreeMap

/**
 * A sorted map that refuses a second value for a key; the message format gets the key as %s.
 */
class UniqueKeyTreeMap<K, V>(private val mMessageFormat: String) : TreeMap<K, V>() {
    override fun put(key: K, value: V): V? {
        require(!containsKey(key)) { String.format(mMessageFormat, key) }
        return super.put(key, value)
    }
}
