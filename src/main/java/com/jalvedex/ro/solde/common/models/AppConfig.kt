/*
 * Carries app configuration read from JSON by Gson: environment base URLs, legal and support
 * links, social links, a feedback email, card configurations and an error map. Each @b annotation
 * fixes the JSON key, which often differs from the property name. For example, "release_pririno"
 * fills releaseBenefitsUrl and "wallet" fills walletTermsUrl. Renaming a property therefore leaves
 * parsing unchanged, but editing an annotation changes which key is read.
 */
package com.jalvedex.ro.solde.common.models

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

class AppConfig(
    @b("release")
    var releaseUrl: String,
    @b("staging")
    var stagingUrl: String,
    @b("release_pririno")
    var releaseBenefitsUrl: String?,
    @b("staging_pririno")
    var stagingBenefitsUrl: String?,
    @b("wallet")
    var walletTermsUrl: String?,
    @b("terms")
    var termsUrl: String,
    @b("gdpr")
    var gdprUrl: String,
    @b("faq")
    var faqUrl: String,
    @b("suggest")
    var suggestUrl: String,
    @b("contact")
    var contactUrl: String,
    @b("facebook")
    var facebookUrl: String,
    @b("youtube")
    var youtubeUrl: String,
    @b("linkedin")
    var linkedinUrl: String,
    @b("googleplus")
    var googleplusUrl: String,
    @b("feedback")
    var feedbackEmail: String,
    @b("cards")
    var cardsList: List<CardConfig>,
    @b("errors")
    var errorsMap: Map<String, String>?,
    @b("terms_pririno")
    var benefitsTermsUrl: String?,
    @b("gdpr_pririno")
    var benefitsGdprUrl: String?,
    @b("nps_url")
    var npsFormUrl: String?,
    @b("terms_play")
    var upPlayTermsUrl: String?,
    @b("gdpr_play")
    var upPlayGdprUrl: String?
) : Serializable
