/*
 * Supplies static string-concatenation, exception-formatting and hash-mixing helpers, each a
 * single expression over its arguments with no shared state. The concat and append helpers build
 * text with StringBuilder or String plus, where a null argument becomes the text "null". The
 * append helpers write into the caller's builder and return a snapshot string, leaving the builder
 * holding the new text. The hash helpers use wrapping Int arithmetic.
 */
package unnamed

import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.squareup.wire.ProtoAdapter

/**
 * String-building and hashing helpers. Java callers reach them as static StringHashUtils.x(...).
 */
object StringHashUtils {

    @JvmStatic
    fun concatTwo(a: String?, b: String?): String {
        // Kotlin's nullable plus writes a null operand as "null", so concatTwo(null, "x") gives
        // "nullx".
        return a + b
    }

    @JvmStatic
    fun concatThree(a: String, b: String?, c: String?): String {
        // StringBuilder appends a null String as "null", so concatThree("a", null, "c") gives
        // "anullc".
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        return sb.toString()
    }

    @JvmStatic
    fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String {
        val sb = StringBuilder(a)
        sb.append(b)
        sb.append(c)
        sb.append(d)
        sb.append(e)
        return sb.toString()
    }

    /**
     * Int math wraps on overflow; for a string the sum is its hashCode plus b, then times c.
     */
    @JvmStatic
    fun hashCombineString(a: String, b: Int, c: Int): Int = (a.hashCode() + b) * c

    /**
     * An Int's hashCode is the value itself, so hashCombineInt(5, 3, 31) is (5 + 3) * 31 = 248.
     */
    @JvmStatic
    fun hashCombineInt(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c

    @JvmStatic
    fun hashCombineBoolean(a: Boolean, b: Int, c: Int): Int = (a.hashCode() + b) * c

    @JvmStatic
    fun hashCombineList(a: List<*>, b: Int, c: Int): Int = (a.hashCode() + b) * c

    @JvmStatic
    fun hashCombineFloat(a: Float, b: Int, c: Int): Int = (a.hashCode() + b) * c

    @JvmStatic
    fun hashCombineLong(a: Long, b: Int, c: Int): Int = (a.hashCode() + b) * c

    /**
     * The index is size plus offset, so offset must be negative: for three items, -1 reads index
     * 2, the last; offset 0 or above, or below -size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun <T> getFromEnd(list: List<T>, offset: Int): T = list[list.size + offset]

    /**
     * Shifts a by b, scales by c, then adds d; for example (5 - 1) * 2 + 3 = 11.
     */
    @JvmStatic
    fun scaleOffset(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

    /**
     * Wire's encodedSizeWithTag gives the byte size of field number c holding a, and d is added so
     * callers can build a running total.
     */
    @JvmStatic
    fun sizeWithTag(a: Long, b: ProtoAdapter<Long>, c: Int, d: Int): Int = b.encodedSizeWithTag(c, a) + d

    // Each value is checked for null; the following argument is the name reported on failure.
    @JvmStatic
    fun requireNonNullPairs(first: String?, firstName: String?, second: String?, secondName: String?, third: String?, thirdName: String?) {
        // Checks run in order, so when several values are null only the first one's name is
        // reported.
        if (first == null) throw NullPointerException(firstName)
        if (second == null) throw NullPointerException(secondName)
        if (third == null) throw NullPointerException(thirdName)
    }

    /**
     * For example (2 * 31 + 5) * 31 = 67 * 31 = 2077, with Int wrap-around on overflow.
     */
    @JvmStatic
    fun hashMulAdd(a: Int, b: Int, c: Int, d: Int): Int = (a * b + c) * d

    @JvmStatic
    fun appendMessage(e: Exception, sb: StringBuilder): String {
        // A null message appends "null"; the builder keeps the appended text after the call
        // returns.
        sb.append(e.message)
        return sb.toString()
    }

    /**
     * Appends the exception itself (its class name and message) to the caller's builder.
     */
    @JvmStatic
    fun appendDetails(e: Exception, sb: StringBuilder): String {
        sb.append(e)
        return sb.toString()
    }

    @JvmStatic
    fun appendLocalizedMessage(e: Exception, sb: StringBuilder): String {
        // Uses the localized form of the message, which may differ from the message used by
        // appendMessage.
        sb.append(e.localizedMessage)
        return sb.toString()
    }

    @JvmStatic
    fun appendIntChar(sb: StringBuilder, i: Int, ch: Char): String { sb.append(i); sb.append(ch); return sb.toString() }

    @JvmStatic
    fun appendIntString(sb: StringBuilder, i: Int, s: String?): String { sb.append(i); sb.append(s); return sb.toString() }

    @JvmStatic
    fun appendLongString(sb: StringBuilder, l: Long, s: String?): String { sb.append(l); sb.append(s); return sb.toString() }

    @JvmStatic
    fun appendStrings(sb: StringBuilder, a: String?, b: String?): String { sb.append(a); sb.append(b); return sb.toString() }

    /**
     * The line separator is placed between b and c.
     */
    @JvmStatic
    fun appendWithDelimiter(sb: StringBuilder, a: String?, b: String?, c: String?): String { sb.append(a); sb.append(b); sb.append(System.lineSeparator()); sb.append(c); return sb.toString() }

    @JvmStatic
    fun appendBooleanString(sb: StringBuilder, b: Boolean, s: String?): String { sb.append(b); sb.append(s); return sb.toString() }

    /**
     * A null [b] is rendered as "null".
     */
    @JvmStatic
    fun concat(a: String, b: Any?): String { val sb = StringBuilder(a); sb.append(b); return sb.toString() }

    @JvmStatic
    fun stringPlusStringPlusString(a: String, b: String?, c: String?): String { val sb = StringBuilder(a); sb.append(b); sb.append(c); return sb.toString() }

    @JvmStatic
    fun concatInt(a: String, i: Int): String { val sb = StringBuilder(a); sb.append(i); return sb.toString() }

    @JvmStatic
    fun concatIntString(a: String, i: Int, s: String?): String { val sb = StringBuilder(a); sb.append(i); sb.append(s); return sb.toString() }

    @JvmStatic
    fun concatUri(a: String, uri: Uri?): String { val sb = StringBuilder(a); sb.append(uri); return sb.toString() }

    @JvmStatic
    fun concatObject(a: String, o: Any?): String { val sb = StringBuilder(a); sb.append(o); return sb.toString() }

    @JvmStatic
    fun concatBuilder(a: String, b: String?): String { val sb = StringBuilder(a); sb.append(b); return sb.toString() }

    /**
     * Returns the builder itself rather than a string, so the caller can keep appending to it.
     */
    @JvmStatic
    fun buildStrings(a: String, b: String?, c: String?): StringBuilder { val sb = StringBuilder(a); sb.append(b); sb.append(c); return sb }

    @JvmStatic
    fun buildMixed(a: String, i: Int, s: String?, i2: Int, s2: String?): StringBuilder { val sb = StringBuilder(a); sb.append(i); sb.append(s); sb.append(i2); sb.append(s2); return sb }

    // Null-checks the modifier under the given parameter name, then opens a composer group with the given key.
    @JvmStatic
    fun checkModifierAndStartGroup(number: Number, modifier: Modifier?, name: String?, composer: Composer, key: Int) {
        number.toInt()
        if (modifier == null) throw NullPointerException(name)
        // The null check comes first, so a missing modifier throws before any group is opened; a
        // group opened here must be closed with a matching endReplaceableGroup by the caller.
        composer.startReplaceableGroup(key)
    }
}
