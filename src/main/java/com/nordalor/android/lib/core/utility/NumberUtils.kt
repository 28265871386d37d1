/*
 * Static helpers for random integers and for lenient parsing of numbers from text. Each random
 * call makes a new java.util.Random. The tryParse overloads share one pattern: strip commas, parse
 * to the type of the default, and return the default on null or unparseable text.
 */
package com.nordalor.android.lib.core.utility

import java.util.Random

class NumberUtils {

    companion object {

        @JvmStatic
        fun random(): Int {
            return Random().nextInt()
        }

        @JvmStatic
        fun random(max: Int): Int {
            // Result is in 0 until max; nextInt throws IllegalArgumentException when max is zero
            // or negative.
            return Random().nextInt(max)
        }

        @JvmStatic
        fun random(min: Int, max: Int): Int {
            // Both bounds are inclusive: min 3, max 5 gives nextInt(3) + 3, so 3, 4 or 5.
            return Random().nextInt((max - min) + 1) + min
        }

        @JvmStatic
        fun isNumeric(str: String): Boolean {
            // Accepts any text Kotlin parses as a Double, such as 1e3, but not text with commas.
            return str.toDoubleOrNull() != null
        }

        @JvmStatic
        fun tryParse(value: String?, defaultValue: Short): Short {
            return try {
                // Commas are dropped as thousands separators, so "1,234" yields 1234; a null value
                // keeps str null and falls to the default.
                val str = value?.replace(",", "")
                if (str?.toShortOrNull() != null) {
                    str.toShort()
                } else defaultValue
            } catch (ex: Exception) {
                defaultValue
            }
        }

        @JvmStatic
        fun tryParse(value: String?, defaultValue: Int): Int {
            return try {
                val str = value?.replace(",", "")
                if (str?.toIntOrNull() != null) {
                    str.toInt()
                } else defaultValue
            } catch (ex: Exception) {
                defaultValue
            }
        }

        @JvmStatic
        fun tryParse(value: String?, defaultValue: Long): Long {
            return try {
                val str = value?.replace(",", "")
                if (str?.toLongOrNull() != null) {
                    str.toLong()
                } else defaultValue
            } catch (ex: Exception) {
                defaultValue
            }
        }

        @JvmStatic
        fun tryParse(value: String?, defaultValue: Float): Float {
            return try {
                val str = value?.replace(",", "")
                if (str?.toFloatOrNull() != null) {
                    str.toFloat()
                } else defaultValue
            } catch (ex: Exception) {
                defaultValue
            }
        }

        @JvmStatic
        fun tryParse(value: String?, defaultValue: Double): Double {
            return try {
                val str = value?.replace(",", "")
                if (str?.toDoubleOrNull() != null) {
                    str.toDouble()
                } else defaultValue
            } catch (ex: Exception) {
                defaultValue
            }
        }
    }

}
