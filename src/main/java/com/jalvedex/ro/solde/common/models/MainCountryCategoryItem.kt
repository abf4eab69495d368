/*
 * Models a country category read by Gson and passed as a Parcelable. name puts a flag that
 * flagEmoji builds from the country code in front of the translation for the current language.
 * DIFF_CALLBACK matches list items by id and compares their content through equals, which, like
 * hashCode, covers id, name, both translation strings and the code. writeToParcel and CREATOR must
 * keep the same field order.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import java.io.Serializable
import java.util.Locale
import language.CurrentLanguageUtils

class MainCountryCategoryItem(
	@b("id") var id: Int,
	@b("name") var mainCountryCategoryName: String?,
	@b("translations") var translations: CategoryName?,
	@b("code") var countryCode: String?,
): Parcelable, Serializable {
	companion object {
		/**
		 * Content equality comes from the equals override below, not from CategoryName's own
		 * equality.
		 */
		val DIFF_CALLBACK = object: DiffUtil.ItemCallback<MainCountryCategoryItem>() {
			override fun areItemsTheSame(oldItem: MainCountryCategoryItem, newItem: MainCountryCategoryItem): Boolean {
				return oldItem.id == newItem.id
			}

			override fun areContentsTheSame(oldItem: MainCountryCategoryItem, newItem: MainCountryCategoryItem): Boolean {
				return oldItem == newItem
			}
		}

		@JvmField
		val CREATOR = object : Parcelable.Creator<MainCountryCategoryItem> {
			override fun createFromParcel(parcel: Parcel): MainCountryCategoryItem {
				// Reads the id, the name and a 0/1 presence flag, then CategoryName's fields only
				// when the flag is 1, then the code.
				return MainCountryCategoryItem(
					id = parcel.readInt(),
					mainCountryCategoryName = parcel.readString(),
					translations = if (parcel.readInt() == 0) null else CategoryName.CREATOR.createFromParcel(parcel),
					countryCode = parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<MainCountryCategoryItem?> {
				return arrayOfNulls(size)
			}
		}
	}

	// Two-letter codes become regional indicator symbols; "int" gets a globe.
	val flagEmoji: String
		get() {
			// A null code gives an empty flag, so name starts with two spaces.
			val countryCode = countryCode ?: return ""
			if (countryCode.equals("int", true)) return "🌐"
			if (countryCode.length == 2) {
				val codeUpperCase = countryCode.uppercase(Locale.ROOT)
				// Example: "ro" becomes "RO", and 'R' (0x52) maps to 0x52 - 0x41 + 0x1F1E6 =
				// 0x1F1F7.
				val firstLetter = Character.codePointAt(codeUpperCase, 0) - 0x41 + 0x1F1E6
				val secondLetter = Character.codePointAt(codeUpperCase, 1) - 0x41 + 0x1F1E6
				if (codeUpperCase[0].isLetter() && codeUpperCase[1].isLetter()) {
					return (String(Character.toChars(firstLetter)) + String(Character.toChars(secondLetter)))
				}
			}
			// Codes of other lengths or with non-letters, such as "usa" or "1a", come back
			// unchanged.
			return countryCode
		}

	val name: String
		get() {
			// Any language but "en" uses the ro text, and a missing translation becomes an empty
			// string.
			val translatedName = when (CurrentLanguageUtils.currentLanguage()) {
				"ro" -> translations?.ro
				"en" -> translations?.en
				else -> translations?.ro
			} ?: ""
			return flagEmoji + "  " + translatedName
		}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as MainCountryCategoryItem

		// countryCode is part of equals and hashCode, so items differing only by code count as
		// changed content to DIFF_CALLBACK.
		if (id != other.id) return false
		if (mainCountryCategoryName != other.mainCountryCategoryName) return false
		if (translations?.ro != other.translations?.ro || translations?.en != other.translations?.en) return false
		if (countryCode != other.countryCode) return false

		return true
	}

	override fun hashCode(): Int {
		var result = id
		result = 31 * result + (mainCountryCategoryName?.hashCode() ?: 0)
		// Hashes only the ro and en strings, matching the comparison in equals.
		result = 31 * result + (translations?.ro?.hashCode() ?: 0) + 17 * (translations?.en?.hashCode() ?: 0)
		result = 31 * result + (countryCode?.hashCode() ?: 0)
		return result
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(mainCountryCategoryName)
		if (translations == null) parcel.writeInt(0)
		else {
			parcel.writeInt(1)
			translations!!.writeToParcel(parcel, flags)
		}
		parcel.writeString(countryCode)
	}
}
