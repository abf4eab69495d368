/*
 * Models a country category that Gson fills and that moves between Android components as a
 * Parcelable. It builds a display label from a flag emoji and the name in the current language.
 * The Parcel constructor reads fields in the same order writeToParcel writes them, with an int
 * flag marking whether translations is present. DIFF_CALLBACK uses id for identity and equals for
 * content changes.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.Locale
import language.CurrentLanguageUtils
import androidx.recyclerview.widget.DiffUtil.ItemCallback

class CountryCategoryItem(
    @b("id")
    var id: Int,
    @b("name")
    var countryCategoryName: String?,
    @b("translations")
    var translations: CategoryName?,
    @b("code")
    var countryCode: String?
) : Parcelable,
    Serializable {

    /**
     * Any language other than "en" uses the Romanian text, and a null translations or text gives
     * an empty string. With code "RO", ro "Romania" and language "ro", the result is the Romanian
     * flag, two spaces and "Romania". With countryCode null, the result starts with just the two
     * spaces.
     */
    val name: String
        get() {
            val res = when (CurrentLanguageUtils.currentLanguage()) {
                "ro" -> translations?.ro
                "en" -> translations?.en
                else -> translations?.ro
            }.orEmpty()
            return flagEmoji + "  " + res
        }

    // "int" maps to a globe; two-letter codes map to regional indicator flag emoji
    val flagEmoji: String
        get() {
            val code = countryCode ?: return ""
            if (code.equals("int", ignoreCase = true)) return "🌐"
            // Codes other than "int" that are not exactly two characters long are shown unchanged
            // instead of as a flag.
            if (code.length != 2) return code

            val upper = code.uppercase(Locale.ROOT)
            val first = Character.codePointAt(upper, 0)
            val second = Character.codePointAt(upper, 1)
            // Regional indicator symbol letter A
            val base = 0x1F1E6

            if (!Character.isLetter(upper[0]) || !Character.isLetter(upper[1]))
                return code

            // Each letter is offset by its distance from 'A'. For "RO", 'R' is 17 and 'O' is 14,
            // giving U+1F1F7 and U+1F1F4, which render together as one flag.
            return String(Character.toChars(base + (first - 'A'.code))) +
                    String(Character.toChars(base + (second - 'A'.code)))
        }

    /**
     * Reads id, the name, a presence int, the translations only if that int is not 0, and then the
     * code.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else CategoryName.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<CountryCategoryItem> {

        override fun createFromParcel(parcel: Parcel): CountryCategoryItem {
            return CountryCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<CountryCategoryItem?> {
            return arrayOfNulls(size)
        }

        val DIFF_CALLBACK = object : ItemCallback<CountryCategoryItem>() {
            override fun areItemsTheSame(
                oldItem: CountryCategoryItem,
                newItem: CountryCategoryItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CountryCategoryItem,
                newItem: CountryCategoryItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * countryCode is compared, so items differing only in code are not equal and
     * areContentsTheSame reports a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CountryCategoryItem

        if (id != other.id) return false
        if (countryCategoryName != other.countryCategoryName) return false
        // Compares the two translation strings rather than the translations objects, so a null
        // translations equals one whose ro and en are both null.
        if (translations?.ro != other.translations?.ro || translations?.en != other.translations?.en) return false
        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (countryCategoryName?.hashCode() ?: 0)
        // Hashes the same ro and en values that equals compares, so equal items get equal hashes.
        result = 31 * result + (translations?.ro?.hashCode() ?: 0) + 17 * (translations?.en?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(countryCategoryName)
        // The 0 or 1 flag tells the Parcel constructor whether a translations object follows.
        // Without it, every later read would be misaligned.
        if (translations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            translations?.writeToParcel(dest, flags)
        }
        dest.writeString(countryCode)
    }

}
