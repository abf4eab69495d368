/*
 * Reads a downloaded weights file into a map of named float arrays, stores each entry under its
 * rule set alias where one exists, builds a RuleSet from the result and gives that set to every
 * queued config's rule file. Parsing, renaming and building each yield null on failure, and a null
 * stage skips every later one, so no config is handled. A config's rule file is downloaded first
 * when it has a URL and the file is missing; otherwise the file goes straight to its PartnerQuery
 * callback. CrashGuard can switch off the RuleFiles and RuleSet steps, and it records Throwables
 * that are not Exceptions.
 */
package app.rules

// The rule-file download callback. The first commit merged it into RuleFileLoader (the country
// config loader's subscriber); it stands here on its own. It waits on the rule engine (ruleengine.*),
// the downloader (download.*) and query.PartnerQuery, which no file declares yet; nothing calls it.

import app.tutorial.firstlogin.DependencyFactory
import app.util5.FlowConverters
import crash.guard.CrashGuard
import download.DownloadCallback
import download.DownloadFileTask
import app.auth.EventConsumer
import org.json.JSONObject
import app.pago.di2.ProviderDatabaseQuery
import query.PartnerQuery
import reactive.Observable
import reactive.OnSubscribe
import reactiveandroid.MainSchedulers
import reactivecheck.RxObjects
import reactiveflow.BufferedSource
import reactiveflow.IterableSource
import reactiveflow.ObserveOnOperator
import reactiveflow.SubscribeOnOperator
import reactiveobserver.CallbackObserver
import reactiveops.Presenter
import reactivescheduler.Schedulers
import ruleengine.RuleConfig
import ruleengine.RuleFiles
import ruleengine.RuleSet
import ruleengine.RuleValues
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

/**
 * Each element is cast to RuleConfig when used, so any other element type throws
 * ClassCastException in onComplete.
 */
class RuleFileCallback(@JvmField val items: ArrayList<Any?>) : DownloadCallback {

    override fun onComplete(file: File) {
        // File layout: 4-byte little-endian header length, a JSON header mapping each
        // weight name to its shape, then the float values of every weight in sorted name order.
        val weights: HashMap<String, RuleValues>? = run parse@{
            // While RuleFiles is marked as crashing, parsing is skipped and the whole callback
            // does nothing.
            if (CrashGuard.isCrashing(RuleFiles::class.java)) {
                return@parse null
            }
            try {
                val stream: InputStream = FileInputStream(file)
                val available = stream.available()
                val dataStream = DataInputStream(stream)
                val bytes = ByteArray(available)
                dataStream.readFully(bytes)
                dataStream.close()
                // With fewer than 4 bytes there is no header length to read.
                if (available < 4) {
                    return@parse null
                }
                val headerBuffer = ByteBuffer.wrap(bytes, 0, 4)
                headerBuffer.order(ByteOrder.LITTLE_ENDIAN)
                val headerLength = headerBuffer.int
                // Points at the first weight's floats, just past the length field and the JSON;
                // e.g. a header length of 30 puts the data at byte 34.
                var offset = headerLength + 4
                if (available < offset) {
                    return@parse null
                }
                val header = JSONObject(String(bytes, 4, headerLength, Charsets.UTF_8))
                val names = header.names()
                val count = names.length()
                val keys = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    keys[index] = names.getString(index)
                }
                var size = 1
                // Sorting fixes the order in which value blocks are read, since JSONObject.names()
                // has no defined order.
                if (count > 1) {
                    Arrays.sort(keys)
                }
                val result = HashMap<String, RuleValues>()
                for (key in keys) {
                    if (key != null) {
                        val dimensions = header.getJSONArray(key)
                        val rank = dimensions.length()
                        val shape = IntArray(rank)
                        for (dimension in 0 until rank) {
                            shape[dimension] = dimensions.getInt(dimension)
                            // The product of the dimensions is the float count; e.g. shape [3, 4]
                            // gives 12 floats, or 48 bytes.
                            size *= shape[dimension]
                        }
                        val byteCount = size * 4
                        val end = offset + byteCount
                        // One block running past the end of the file discards every weight, not
                        // just that one.
                        if (end > available) {
                            return@parse null
                        }
                        val dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount)
                        dataBuffer.order(ByteOrder.LITTLE_ENDIAN)
                        val values = RuleValues(shape)
                        dataBuffer.asFloatBuffer().get(values.data, 0, size)
                        result[key] = values
                        offset = end
                    }
                    // Resets the product for the next key; because it sits outside the null check,
                    // a null key also leaves it at 1.
                    size = 1
                }
                result
            } catch (e: Exception) {
                null
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, RuleFiles::class.java)
                null
            }
        }

        // Weight names that have an alias are stored under that alias.
        val renamed: HashMap<String, RuleValues>? = run rename@{
            if (weights == null) {
                return@rename null
            }
            val result = HashMap<String, RuleValues>()
            // Aliases are optional: if RuleSet is marked as crashing or reading keyAliases throws,
            // names stay as they are.
            val aliases = if (!CrashGuard.isCrashing(RuleSet::class.java)) {
                try {
                    RuleSet.keyAliases
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, RuleSet::class.java)
                    null
                }
            } else {
                null
            }
            for ((name, values) in weights) {
                var key: String = name
                if (aliases != null && aliases.containsKey(name)) {
                    // An alias that maps to null aborts renaming, so no rule set is built.
                    key = aliases[name] ?: return@rename null
                }
                // When two names end up on the same key, the one iterated later replaces the
                // earlier.
                result[key] = values
            }
            result
        }

        val ruleSet: RuleSet? = if (renamed != null) {
            try {
                // Only Exceptions are caught here; other Throwables from the constructor
                // propagate.
                RuleSet(renamed)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (ruleSet != null) {
            val size = items.size
            for (index in 0 until size) {
                val task = items[index] as RuleConfig
                // E.g. name "x" with version 2 gives the file "x_2_rule" in the ML directory.
                val ruleFileName = "${task.name}_${task.version}_rule"
                val ruleUrl = task.ruleUrl
                val callback = PartnerQuery(task, 19, ruleSet)
                val ruleFile = File(RuleFiles.mlDirectory(), ruleFileName)
                // With no URL, the callback gets the file even if it does not exist.
                if (ruleUrl != null && !ruleFile.exists()) {
                    DownloadFileTask(ruleUrl, ruleFile, callback).execute()
                    continue
                }
                callback.onComplete(ruleFile)
            }
        }
    }
}
