/*
 * Holds a mission tag's name and two color strings, and turns those strings into Android color
 * ints for display. Each color getter parses its string with Color.parseColor and, when parsing
 * throws, falls back to a fixed default instead of failing. The parcel code writes the three
 * strings in declaration order, and CREATOR reads them back in that same order, so any change to
 * one side must be matched on the other.
 */
package com.jalvedex.ro.solde.common.models.upplay

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UpPlayMissionTagItemData(
    val name: String,
    val foregroundColor: String,
    val backgroundColor: String
) : Parcelable, Serializable {


    /**
     * Represents the internal value of background color as int from hex code string
     *
     * @return Int
     */
    fun getParsedBackgroundColor(): Int {
        // A string such as "#FF0000" parses to opaque red; any string parseColor rejects throws
        // and yields white here.
        return try {
            Color.parseColor(backgroundColor)
        } catch (ex: Exception) {
            Color.WHITE
        }
    }

    /**
     * Represents the internal value of foreground color as int from hex code string
     *
     * @return Int
     */
    fun getParsedForegroundColor(): Int {
        // Falls back to black, so a tag whose colors both fail to parse shows black on white.
        return try {
            Color.parseColor(foregroundColor)
        } catch (ex: Exception) {
            Color.BLACK
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(foregroundColor)
        dest.writeString(backgroundColor)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UpPlayMissionTagItemData> =
             object : Parcelable.Creator<UpPlayMissionTagItemData> {
                // Reads name, foreground and background in the order writeToParcel wrote them;
                // each read uses !!, so a null in any slot throws.
                override fun createFromParcel(parcel: Parcel): UpPlayMissionTagItemData {
                    return UpPlayMissionTagItemData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<UpPlayMissionTagItemData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
