/*
 * Part of the server stand-in (AppServer): the bills screens' image host. The bills theme takes its
 * images from an asset host (PagoTheme.baseUrl, then its integrator folder and the image's path, as
 * "bt/bills/img_filter.png"); the integrator's host can't be had here. AppServer.pointApp points the
 * theme at this server's /sdk/, which answers each such image with a plain placeholder PNG: one solid
 * circle, 64 px, on a clear ground, its colour picked by the image's path, so that two images (a
 * ticked and an empty box) tell apart. An image with no name (a path ending in its folder) is not served.
 */
package server

import app.pago.theme.ThemeProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

class AssetRoutes(server: AppServer) {

    private val colours = intArrayOf(
        0xFF1E88E5.toInt(), 0xFF43A047.toInt(), 0xFFF4511E.toInt(), 0xFF8E24AA.toInt(), 0xFF00897B.toInt(), 0xFF757575.toInt(),
    )

    init {
        server.openRoute("GET", "/sdk/(.*[^/])\\.png") { call ->
            AppServer.Reply(200, null).apply {
                type = "image/png"
                document = placeholder(colour(call.path[0]))
            }
        }
    }

    /** Points the bills theme's asset host at [host]. */
    fun point(host: String) {
        ThemeProvider.uiConfig = ThemeProvider.uiConfig.copy(theme = ThemeProvider.theme.copy(baseUrl = host))
    }

    /** The colour (ARGB) of the image at [path] under the host ("bt/bills/img_filter", no extension). */
    fun colour(path: String): Int = colours[Math.floorMod(path.hashCode(), colours.size)]

    private fun placeholder(colour: Int): ByteArray {
        val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB)
        for (x in 0 until 64) {
            for (y in 0 until 64) {
                if ((x - 31.5) * (x - 31.5) + (y - 31.5) * (y - 31.5) <= 32.0 * 32.0) image.setRGB(x, y, colour)
            }
        }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
