/*
 * Checks that ChineseConverter turns traditional text into simplified and back, and that
 * toTraditional2 also maps the escaped variant character to 為.
 */
package app.booksource

import org.junit.Assert.assertEquals
import org.junit.Test

/** Simplified/Traditional conversion (opencc4j, then the app's variant table). */
class ChineseConverterTest {
    @Test
    fun convertsBothWaysAndMapsVariants() {
        assertEquals("星河纪元", ChineseConverter.simplifier.toSimplified("星河紀元"))
        assertEquals("星河紀元", ChineseConverter.traditionalizer.toTraditional2("星河纪元"))
        assertEquals("為", ChineseConverter.traditionalizer.toTraditional2("\u7232"))
    }
}
