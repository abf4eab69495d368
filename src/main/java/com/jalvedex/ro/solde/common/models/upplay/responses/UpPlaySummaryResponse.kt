/*
 * Holds a total reward and a list of games, which Gson fills and which Android passes between
 * components as a Parcelable. The parcel layout is the reward, then the game count, then each game
 * in UpPlaySummaryGameResponse's own layout, so writeToParcel and Creator must change together.
 */
package com.jalvedex.ro.solde.common.models.upplay.responses

import com.google.gson.annotations.SerializedName as b
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class UpPlaySummaryResponse(
    @b("reward") var reward: Int,
    @b("games") var games: MutableList<UpPlaySummaryGameResponse>
) : Serializable, Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(reward)
        // List is written as its size followed by each item, without null markers
        dest.writeInt(games.size)
        for (game in games) {
            game.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpPlaySummaryResponse> {
        override fun createFromParcel(parcel: Parcel): UpPlaySummaryResponse {
            val reward = parcel.readInt()
            val size = parcel.readInt()
            val games = ArrayList<UpPlaySummaryGameResponse>(size)
            var index = 0
            // The loop reads exactly the written count of games; a count of 0 yields an empty
            // list.
            while (index != size) {
                games.add(UpPlaySummaryGameResponse.CREATOR.createFromParcel(parcel))
                index++
            }
            return UpPlaySummaryResponse(reward, games)
        }

        override fun newArray(size: Int): Array<UpPlaySummaryResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpPlaySummaryResponse> = Creator()
    }
}
