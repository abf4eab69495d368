/*
 * Describes how one card product looks and what it offers: its front and back images, colours,
 * optional frame layouts in two forms, labels, currency, categories and an optional announcement.
 * The frames and the announcement are the only nullable parts.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class CardConfig(
    @b("product") var product: Int,
    @b("name") var name: String,
    @b("image") var imageUrl: String,
    @b("back") var backImageUrl: String,
    @b("color") var colorHex: String,
    @b("forecolor") var forecolor: String,
    @b("pan") var pan: String,
    @b("frame_front") var frameFront: FrameConfig?,
    @b("frame_back") var frameBack: FrameConfig?,

    @b("frame_front_percentage") var frameFrontPercentage: FrameConfigPercentage?,
    @b("frame_back_percentage") var frameBackPercentage: FrameConfigPercentage?,
    @b("label1") var label1: String,
    @b("label2") var label2: String,
    @b("currency") var currency: String,
    @b("categories") var categoriesList: List<CategoryConfig>,
    @b("announcement") var announcement: CardAnnouncement?

) : Serializable {

    /**
     * Recomputed on every access, it removes every "up " regardless of case, even inside words;
     * for example, "Up Card" gives "Card" and "setup plan" gives "setplan".
     */
    val cardName: String
        get() = name.replace("up ", "", true)

}
