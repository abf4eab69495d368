/*
 * Builds PageData from a settings JSON object and fills in defaults for optional keys; only
 * "features" is required. It also has helpers to read package signatures, detect a Dalvik VM and
 * encode a protocol list as length-prefixed names.
 */
package app.input.config

import android.content.pm.PackageManager
import android.content.pm.Signature
import app.features.FeatureFlags
import app.parser.PageData
import app.parser.PageParser
import app.session.SessionSettings
import okio.Buffer as DataBuffer
import okhttp3.Protocol
import org.json.JSONException
import org.json.JSONObject
import java.io.EOFException

open class SettingsParser() : PageParser {

    /**
     * Throws JSONException when "features" is missing or is not an object.
     */
    @Throws(JSONException::class)
    override fun parse(parser: SettingsParser, json: JSONObject) = readJson(parser, json)

    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(pm: PackageManager, p: String): Array<Signature>? =
        pm.getPackageInfo(p, PackageManager.GET_SIGNATURES).signatures

    companion object {

        /**
         * A missing java.vm.name property compares unequal and gives false.
         */
        fun isDalvikVm() = "Dalvik" == System.getProperty("java.vm.name")

        fun protocolNames(protocols: List<Protocol>) =
            protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
        /** Writes each protocol name prefixed by its length. */
        @Throws(EOFException::class)
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val result = DataBuffer()
            for (protocol in protocolNames(protocols)) {
                result.writeByte(protocol.length)
                result.writeUtf8(protocol)
            }
            return result.readByteArray(result.size)
        }

        fun readJson(parser: SettingsParser, json: JSONObject): PageData {
            // Values are boxed in one array and cast back by index below: 1 cache duration, 2
            // rate, 3 backoff base, 4 step seconds.
            val values = json.run {
                arrayOf<Any?>(
                    optInt("settings_version", 0),
                    optInt("cache_duration", 3600),
                    optDouble("on_demand_upload_rate_per_minute", 10.0),
                    optDouble("on_demand_backoff_base", 1.2),
                    optInt("on_demand_backoff_step_duration_seconds", 60)
                )
            }
            return PageData(
                if (json.has("expires_at")) json.optLong("expires_at")
                else (values[1] as Int) * 1000L + System.currentTimeMillis(),
                SessionSettings(
                    if (json.has("session")) json.getJSONObject("session")
                        .optInt("max_custom_exception_events", 8) else JSONObject()
                        .optInt("max_custom_exception_events", 8)
                ),
                json.getJSONObject("features")
                    .run {
                        FeatureFlags(
                            optBoolean("collect_reports", true),
                            optBoolean("collect_anrs", false),
                            optBoolean("collect_build_ids", false)
                        )
                    },
                values[2] as Double,
                values[3] as Double,
                values[4] as Int
            )
        }
    }
}
