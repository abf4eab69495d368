/*
 * Handles download starts for three fragment types, chosen by kind. Kind 0 serves
 * BenefitPartnerWebFragment, kind 1 serves BenefitWebFragment, and any other value serves
 * BenefitDetailsInsuranceFragment. Each branch proceeds only when the fragment's V0() returns
 * true. It then requests WRITE_EXTERNAL_STORAGE through RxPermissions and subscribes
 * PartnerFileDownload with the URL, user agent, content disposition, MIME type and length. A tag
 * (8, 10 or 16) tells the owners apart.
 */
package app.partner

import android.Manifest
import android.os.Build
import android.view.View
import android.webkit.DownloadListener
import app.partner.PartnerFileDownload
import app.webchrome.AnimaFelixFragment as BenefitWebFragment
import com.tbruyelle.rxpermissions3.RxPermissions
import androidx.fragment.app.Fragment
import downloads.PendingDownload
import app.benefit7.BenefitDetailsInsuranceFragment

// kind selects which fragment this listener serves
class PartnerDownloadListener(
    private val owner: Fragment,
    private val kind: Int,
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        // The error consumer is RxJava's ON_ERROR_MISSING, so a failure in the permission stream
        // is reported through RxJavaPlugins as an undelivered error rather than handled here.
        val errorHandler = io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING
        when (kind) {
            0 -> {
                val webFragment = owner as BenefitPartnerWebFragment
                // When V0() returns false the download is dropped: no permission prompt and no
                // download.
                if (webFragment.V0()) {
                    RxPermissions(webFragment)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PartnerFileDownload(webFragment, url, userAgent, contentDisposition, mimetype, contentLength, 8), errorHandler)
                }
            }

            1 -> {
                val webFragment = owner as BenefitWebFragment
                if (webFragment.V0()) {
                    RxPermissions(webFragment)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PartnerFileDownload(webFragment, url, userAgent, contentDisposition, mimetype, contentLength, 10), errorHandler)
                }
            }

            // Kind 2 (GaldeNorWebFragment) is GaldeNorDownloadListener now.
            else -> {
                // Every kind other than 0 and 1 reaches this branch, so pairing such a kind with
                // another fragment type throws ClassCastException on this cast.
                val webFragment = owner as BenefitDetailsInsuranceFragment
                if (webFragment.V0()) {
                    RxPermissions(webFragment)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(PartnerFileDownload(webFragment, url, userAgent, contentDisposition, mimetype, contentLength, 16), errorHandler)
                }
            }
        }
    }
}
