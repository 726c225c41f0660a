package app.format

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji (characters of the symbol classes and surrogate pairs) from typed or pasted text.
 */
class EmojiInputFilter private constructor() : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (index in start until end) {
            val type = Character.getType(source[index])
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) {
                kept.append(source[index])
            }
        }
        // null keeps the input as typed when nothing was dropped.
        return if (kept.length == end - start) null else kept
    }

    companion object {
        @JvmStatic
        val instance = EmojiInputFilter()
    }
}
