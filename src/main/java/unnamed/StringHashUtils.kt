package unnamed

import abbi.io.abbisdk.u_2

import android.net.Uri

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.squareup.wire.ProtoAdapter

import kotlin.jvm.internal.Intrinsics

/**
 * A null operand is rendered as "null", e.g. concatTwo(null, "x") gives "nullx".
 */
fun concatTwo(a: String?, b: String?): String {
    return a + b
}

/**
 * append on a null String? adds "null", the same as concatTwo.
 */
fun concatThree(a: String, b: String?, c: String?): String {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    return sb.toString()
}

fun concatFive(a: String, b: String?, c: String?, d: String?, e: String?): String {
    val sb = StringBuilder(a)
    sb.append(b)
    sb.append(c)
    sb.append(d)
    sb.append(e)
    return sb.toString()
}

/**
 * Int arithmetic wraps on overflow instead of failing. For example, hashCombineInt(5, 2, 31) gives
 * (5 + 2) * 31 = 217.
 */
fun hashCombineString(a: String, b: Int, c: Int): Int = (a.hashCode() + b) * c

fun hashCombineInt(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c

/**
 * Boolean hashes are 1231 for true and 1237 for false, so hashCombineBoolean(true, 0, 31) gives
 * 38161.
 */
fun hashCombineBoolean(a: Boolean, b: Int, c: Int): Int = (a.hashCode() + b) * c

fun hashCombineList(a: List<*>, b: Int, c: Int): Int = (a.hashCode() + b) * c

fun hashCombineFloat(a: Float, b: Int, c: Int): Int = (a.hashCode() + b) * c

fun hashCombineLong(a: Long, b: Int, c: Int): Int = (a.hashCode() + b) * c

/**
 * offset must be negative, with -1 giving the last element. Values of 0 or more, or below -size,
 * throw IndexOutOfBoundsException.
 */
fun <T> getFromEnd(list: List<T>, offset: Int): T = list[list.size + offset]

/**
 * For example, scaleOffset(5f, 1f, 2f, 3f) gives (5 - 1) * 2 + 3 = 11.
 */
fun scaleOffset(a: Float, b: Float, c: Float, d: Float): Float = (a - b) * c + d

/**
 * Wire's size covers the tag as well as the encoded value, and d is added as a running total.
 */
fun sizeWithTag(a: Long, b: ProtoAdapter<Long>, c: Int, d: Int): Int = b.encodedSizeWithTag(c, a) + d

// Each value is checked for null; the following argument is the name reported on failure.
fun requireNonNullPairs(first: String?, firstName: String?, second: String?, secondName: String?, third: String?, thirdName: String?) {
    Intrinsics.h(first, firstName)
    Intrinsics.h(second, secondName)
    Intrinsics.h(third, thirdName)
}

/**
 * For example, hashMulAdd(2, 3, 4, 5) gives (2*3 + 4) * 5 = 50. Overflow wraps silently.
 */
fun hashMulAdd(a: Int, b: Int, c: Int, d: Int): Int = (a * b + c) * d

/**
 * The caller's builder is changed in place. A null message is appended as "null".
 */
fun appendMessage(e: Exception, sb: StringBuilder): String {
    sb.append(e.message)
    return sb.toString()
}

fun appendLocalizedMessage(e: Exception, sb: StringBuilder): String {
    sb.append(e.localizedMessage)
    return sb.toString()
}

/**
 * These append helpers change the builder passed in and return its whole contents, not only the
 * appended part.
 */
fun appendIntChar(sb: StringBuilder, i: Int, ch: Char): String { sb.append(i); sb.append(ch); return sb.toString() }

fun appendIntString(sb: StringBuilder, i: Int, s: String?): String { sb.append(i); sb.append(s); return sb.toString() }

fun appendLongString(sb: StringBuilder, l: Long, s: String?): String { sb.append(l); sb.append(s); return sb.toString() }

fun appendStrings(sb: StringBuilder, a: String?, b: String?): String { sb.append(a); sb.append(b); return sb.toString() }

/**
 * The value from u_2.d() is placed between b and c.
 */
fun appendWithDelimiter(sb: StringBuilder, a: String?, b: String?, c: String?): String { sb.append(a); sb.append(b); sb.append(u_2.d()); sb.append(c); return sb.toString() }

fun appendBooleanString(sb: StringBuilder, b: Boolean, s: String?): String { sb.append(b); sb.append(s); return sb.toString() }

fun concatInt(a: String, i: Int): String { val sb = StringBuilder(a); sb.append(i); return sb.toString() }

fun concatIntString(a: String, i: Int, s: String?): String { val sb = StringBuilder(a); sb.append(i); sb.append(s); return sb.toString() }

fun concatUri(a: String, uri: Uri?): String { val sb = StringBuilder(a); sb.append(uri); return sb.toString() }

fun concatObject(a: String, o: Any?): String { val sb = StringBuilder(a); sb.append(o); return sb.toString() }

fun concatBuilder(a: String, b: String?): String { val sb = StringBuilder(a); sb.append(b); return sb.toString() }

/**
 * The builder is returned rather than a String, so callers can keep appending to it.
 */
fun buildStrings(a: String, b: String?, c: String?): StringBuilder { val sb = StringBuilder(a); sb.append(b); sb.append(c); return sb }

fun buildMixed(a: String, i: Int, s: String?, i2: Int, s2: String?): StringBuilder { val sb = StringBuilder(a); sb.append(i); sb.append(s); sb.append(i2); sb.append(s2); return sb }

// Null-checks the modifier under the given parameter name, then opens a composer group with the given key.
fun checkModifierAndStartGroup(number: Number, modifier: Modifier?, name: String?, composer: Composer, key: Int) {
    number.toInt()
    Intrinsics.h(modifier, name)
    composer.s(key)
}
