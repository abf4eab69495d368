/*
 * Creates an ImageReader held in a MultiRoleHolder, and packs durations into one Long. Nanosecond
 * values are shifted left with the low bit clear, and millisecond values go through packRawValue.
 */
package app.util5

import android.media.ImageReader
import app.core.MultiRoleHolder
import kotlin.time.DurationUnit

fun newImageReader(
    width: Int,
    height: Int,
    format: Int,
    maxImages: Int,
): MultiRoleHolder = MultiRoleHolder(ImageReader.newInstance(width, height, format, maxImages))

// Millisecond raw values are shifted left with the low bit set; nanosecond ones keep it clear.
fun packRawValue(millis: Long): Long = (millis shl 1) + 1L

private const val MAX_NANOS = 4611686018426999999L

private const val MAX_MILLIS = 4611686018427387903L

/**
 * Units of seconds or finer take the nanosecond form directly. Coarser units go through the range
 * check in durationOfLong.
 */
fun durationOf(normalValue: Int, unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) convertDurationUnitOverflow(normalValue.toLong(), unit, DurationUnit.NANOSECONDS) shl 1 else durationOfLong(normalValue.toLong(), unit)

/**
 * A value within ± MAX_NANOS expressed in the given unit becomes shifted nanoseconds. Anything
 * larger becomes milliseconds clamped to ±MAX_MILLIS and packed with the low bit set.
 */
fun durationOfLong(normalValue: Long, unit: DurationUnit): Long {
    val maxNsInUnit = convertDurationUnitOverflow(MAX_NANOS, DurationUnit.NANOSECONDS, unit)
    return if (-maxNsInUnit <= normalValue && normalValue <= maxNsInUnit) {
        convertDurationUnitOverflow(normalValue, unit, DurationUnit.NANOSECONDS) shl 1
    } else {
        val millis = convertDurationUnit(normalValue, unit, DurationUnit.MILLISECONDS).coerceIn(-MAX_MILLIS, MAX_MILLIS)
        packRawValue(millis)
    }
}
