/*
 * Wraps thresholds; only the "gym_membership" key is mapped, to a nullable ThresholdItem.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
class Thresholds(
    @b("gym_membership") val gymMembership: ThresholdItem?
) : Parcelable, Serializable
