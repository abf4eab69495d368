package com.uxcam.screenshot.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.HardwareRenderer
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.Shader
import android.hardware.HardwareBuffer
import android.media.ImageReader
import android.os.Build

/**
 * Blurs a frame on the GPU with a RenderEffect (Android 12 and later): the bitmap is drawn through
 * a blurred render node into an image reader, and the result is copied back over the bitmap.
 */
object GpuBlur {

    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * Replaces the mutable [bitmap]'s pixels with a blur of the given radius in pixels. Returns
     * false when the GPU path is unavailable or fails; the bitmap is then left as it was.
     */
    fun applyBlur(context: Context, bitmap: Bitmap, radius: Float): Boolean {
        if (!isSupported() || radius <= 0f || !bitmap.isMutable) return false
        val width = bitmap.width
        val height = bitmap.height
        var reader: ImageReader? = null
        var renderer: HardwareRenderer? = null
        val node = RenderNode("GpuBlur")
        return try {
            reader = ImageReader.newInstance(
                width, height, PixelFormat.RGBA_8888, 1,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE or HardwareBuffer.USAGE_GPU_COLOR_OUTPUT
            )
            node.setPosition(0, 0, width, height)
            node.setRenderEffect(RenderEffect.createBlurEffect(radius, radius, Shader.TileMode.CLAMP))
            val recording = node.beginRecording()
            recording.drawBitmap(bitmap, 0f, 0f, null)
            node.endRecording()
            renderer = HardwareRenderer().apply {
                setSurface(reader.surface)
                setContentRoot(node)
            }
            renderer.createRenderRequest().setWaitForPresent(true).syncAndDraw()
            val image = reader.acquireNextImage() ?: return false
            image.use {
                val buffer = it.hardwareBuffer ?: return false
                buffer.use { hardwareBuffer ->
                    val blurred = Bitmap.wrapHardwareBuffer(hardwareBuffer, null) ?: return false
                    val software = blurred.copy(Bitmap.Config.ARGB_8888, false)
                    blurred.recycle()
                    val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC) }
                    Canvas(bitmap).drawBitmap(software, 0f, 0f, paint)
                    software.recycle()
                }
            }
            true
        } catch (_: Exception) {
            false
        } finally {
            renderer?.destroy()
            node.discardDisplayList()
            reader?.close()
        }
    }
}
