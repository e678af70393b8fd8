/*
 * Checks that a Moshi adapter for AdvsMapBean reads slot lists with null entries as well as null,
 * empty and absent slots, and that the JSON it writes reads back to an equal object.
 */
package com.at.video.main.entity

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdvsMapBeanJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(AdvsMapBean::class.java)

    @Test
    fun readsTheSiteConfigAdSlotsAsTheServerSendsThem() {
        val ads = adapter.fromJson(
            """{"slogan":[{"id":7,"content":"/upload/slogan.png","link":"http://127.0.0.1/x","duration":5,"extra":1},null],
               "top":null,"banner":[]}"""
        )!!
        val slogan = ads.slogan!!
        assertEquals(2, slogan.size)
        assertEquals(7, slogan[0]!!.id)
        assertEquals("/upload/slogan.png", slogan[0]!!.content)
        assertEquals(5, slogan[0]!!.duration)
        assertNull(slogan[1])
        assertNull(ads.top)
        assertEquals(0, ads.banner!!.size)
        // float is absent from the JSON and reads as null.
        assertNull(ads.float)
        assertEquals(ads, adapter.fromJson(adapter.toJson(ads)))
    }
}
