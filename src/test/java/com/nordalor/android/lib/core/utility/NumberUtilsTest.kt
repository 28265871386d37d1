/*
 * Checks NumberUtils. random must include both bounds, and isNumeric must accept what parses as a
 * double. tryParse, for each number type, must drop commas and return the default on null, empty,
 * non-numeric or out-of-range input.
 */
package com.nordalor.android.lib.core.utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class NumberUtilsTest {

    @Test
    fun randomStaysWithinBothEnds() {
        // 300 draws between 1 and 3 are expected to hit all three values and no other.
        assertEquals(setOf(1, 2, 3), (1..300).map { NumberUtils.random(1, 3) }.toSet())
    }

    @Test
    fun isNumericAcceptsWhatParsesAsADouble() {
        assertTrue(NumberUtils.isNumeric("1e3"))
        assertFalse(NumberUtils.isNumeric("12a"))
    }

    @Test
    fun tryParseStripsCommasAndFallsBackToTheDefault() {
        assertEquals(1234.toShort(), NumberUtils.tryParse("1,234", 0.toShort()))
        assertEquals(1234567, NumberUtils.tryParse("1,234,567", 0))
        assertEquals(12345678901L, NumberUtils.tryParse("12,345,678,901", 0L))
        assertEquals(1234.5f, NumberUtils.tryParse("1,234.5", 0f), 0f)
        assertEquals(1234.5, NumberUtils.tryParse("1,234.5", 0.0), 0.0)

        // 40000 is above Short.MAX_VALUE (32767), 3000000000 is above Int.MAX_VALUE, and
        // 9223372036854775808 is one past Long.MAX_VALUE, so each gives its default.
        assertEquals(7.toShort(), NumberUtils.tryParse("40000", 7.toShort()))
        assertEquals(7, NumberUtils.tryParse("3000000000", 7))
        assertEquals(7L, NumberUtils.tryParse("9223372036854775808", 7L))
        assertEquals(7, NumberUtils.tryParse(null, 7))
        assertEquals(7, NumberUtils.tryParse("", 7))
        assertEquals(7.5f, NumberUtils.tryParse("x", 7.5f), 0f)
        assertEquals(7.5, NumberUtils.tryParse(null, 7.5), 0.0)
    }

}
