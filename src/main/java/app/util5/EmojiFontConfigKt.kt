/*
 * Draws a card model's text in a padded, rounded, coloured row, and builds an EmojiCompat config
 * from an emoji font provider. The config builder picks a metadata loader by API level and queries
 * content providers for the emoji-font intent. It takes the first provider flagged as a system
 * app, turns its package signatures into a FontRequest and wraps that request in a
 * FontRequestEmojiCompatConfig. It returns null when no system provider exists or the package
 * lookup throws NameNotFoundException.
 */
package app.util5

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import app.pago.card.PagoCardModel2
import app.input.config.SettingsParser
import emoji2.text.DefaultEmojiConfig
import java.util.ArrayList
import java.util.Collections

/**
 * A Composable that shows the model's styled text in a row with the model's background colour,
 * rounded corners and padding.
 *
 * @param styling The card model holding background, corner radius, padding and text
 */
@Composable
fun StyledTextBox(styling: PagoCardModel2, modifier: Modifier) {
    val brush = SetRulesUseCase.toBackgroundColor(styling.background)
    val cornerShape = RoundedCornerShape(styling.borderRadius)
    // Background and shape come before padding, so the coloured area includes the padding and the
    // text sits inset inside it.
    val modifier = modifier.background(brush, cornerShape).then(Modifier).padding(styling.padding.dp)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(styling.padding.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the only child all the width the row has left.
        StyledText(styling.text, styling.textFont, Modifier.weight(1f))
    }
}

fun Context.createEmojiCompatConfig(): EmojiCompat.Config? {

    // Supplies the signature lookup used below: DefaultEmojiConfig on API 28 (P) and above,
    // SettingsParser on older releases.
    val metadataLoader =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            DefaultEmojiConfig()
        } else {
            SettingsParser()
        }

    val packageManager = this.packageManager
    requireNotNull(packageManager) { "Package manager required to locate emoji font provider" }

    val providerInfos = packageManager.queryIntentContentProviders(
        Intent("androidx.content.action.LOAD_EMOJI_FONT"),
        0 /* no flags */)

    // The first provider that belongs to a system app is used
    var providerInfo: ProviderInfo? = null
    for (info in providerInfos) {
        val candidate = info.providerInfo ?: continue
        val applicationInfo: ApplicationInfo? = candidate.applicationInfo
        // Bitwise test of FLAG_SYSTEM. Providers without applicationInfo or from non-system apps
        // are skipped, so an empty or all-non-system result leaves providerInfo null.
        if (applicationInfo != null && (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            providerInfo = candidate
            break
        }
    }

    var request: FontRequest? = null

    if (providerInfo != null) {
        try {
            val providerAuthority: String = providerInfo.authority
            val providerPackage: String = providerInfo.packageName
            val query = "emojicompat-emoji-font"

            // A NameNotFoundException here reaches the catch below and leaves request null.
            val signatures = metadataLoader.getSignatures(packageManager, providerPackage)

            // Convert Array<Signature> to List<ByteArray>
            val byteArraySignatures = ArrayList<ByteArray>()
            for (signature in signatures) {
                byteArraySignatures.add(signature.toByteArray())
            }

            // Create a List containing the byte array list
            val certificates = Collections.singletonList(byteArraySignatures)

            request = FontRequest(
                providerAuthority, providerPackage, query, certificates)
        } catch (e: PackageManager.NameNotFoundException) {

            // Failure is only logged, so the function goes on and returns null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        }
    }

    // A null request gives a null config, so callers must cope with no emoji font being available.
    var config: EmojiCompat.Config? = null
    if (request != null) {
        config = FontRequestEmojiCompatConfig(this, request)
    }
    return config
}
