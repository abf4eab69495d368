/*
 * Bundles many unrelated one-argument callbacks into one function type. Each instance holds a
 * receiver and an integer kind, and invoke sends its single argument to the private handler for
 * that kind. Each handler casts the receiver and the argument to the types it expects, then acts.
 * The handlers cover Room connection plumbing, string formatting for collections, emit scheduling
 * for a throttled LiveData, fragment and sheet reactions, a Compose border draw cache, Koin
 * singleton registration and a row delete over an SQLite connection. The border handler reads and
 * writes private fields of BorderModifierNode and BorderCache through the reflective extension
 * properties at the end of the file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.coroutines

import account.AccountSupportUsFragment
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.viewpager2.widget.ViewPager2
import api2.CampaignApi
import api2.SubscriptionApi
import api2.UserExtraInfoApi
import app.pago.core.model.BasePagoNetworkingSettings
import authmethod.AuthMethod
import app.dialog.SecurityBiometricBottomSheet
import com.jalvedex.ro.solde.galdenor.ui.main.GaldeNorDashboardMainActivity
import com.google.android.material.tabs.TabLayout
import com.upromania.galdenor.R
import dao.UserExtraInfoDaoImpl
import app.dispatch3.DashboardCallback
import app.ui.binding.DetailsCardBindingBase
import app.ui.binding.SwipeTabsBinding
import app.userextra.UserExtraInfoEntity
import errors.ErrorHandler
import app.financials.FinancialTab
import app.financials.FinancialsFragment
import financials.FinancialsTabConfigurationStrategy
import inappupdate.InAppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import java.util.concurrent.Callable
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.ceil
import app.language.LanguageViewModel
import livedata.ThrottledLiveData
import app.setup.NetworkingServiceFactory
import app.gratuity.MainScreenPagerAdapter
import app.listeners3.UserProfile2
import app.ui.callbacks2.ProviderMismatchCoroutine
import app.ui.callbacks2.ScanViewModel
import account.AccountSecurityFragment as SecuritySettingsFragment
import app.subscriptiondetails.SubscriptionDetailsBottomSheet
import app.subscriptions.SubscriptionsFragment
import app.subscriptions.SubscriptionsViewModel
import dd.ConnectProviderViewModel as SyncAccountViewModel
import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.BorderCache
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableContainerNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import androidx.room.RoomDatabase
import com.google.mlkit.vision.barcode.common.Barcode
import androidx.room.RoomConnectionManager
import androidx.room.DatabaseConfiguration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import updatepriority.UpdatePriority

/**
 * receiver is typed Any? and is cast again on every call, so it must match the type the chosen
 * switchId expects; a mismatch shows up as a ClassCastException when the lambda runs, not when it
 * is built. Because the object is a plain (Any?) -> Any?, it can be passed wherever such a lambda
 * is accepted.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchId: Int
) : (Any?) -> Any? {

    /**
     * Builds a kind-28 lambda. Only the entity becomes the receiver and the DAO argument is not
     * stored; a null entity makes the later delete do nothing.
     */
    constructor(
        daoReceiver: UserExtraInfoDaoImpl?,
        entity: UserExtraInfoEntity?
    ) : this(entity, 28)

    /**
     * Kinds 1, 2, 3, 4, 13, 14 and 19 return a value the caller consumes, and every other listed
     * kind returns Unit. A switchId without a branch, such as 15, 17, 18 or 23, throws
     * IllegalStateException on the first call rather than at construction.
     */
    override fun invoke(q: Any?): Any? = when (switchId) {
        0 -> invoke0(q)
        1 -> invoke1(q)
        2 -> invoke2(q)
        3 -> invoke3(q)
        4 -> invoke4(q)
        5 -> invoke5(q)
        6 -> invoke6(q)
        7 -> invoke7(q)
        8 -> invoke8(q)
        9 -> invoke9(q)
        10 -> invoke10(q)
        11 -> invoke11(q)
        12 -> invoke12(q)
        13 -> invoke13(q)
        14 -> invoke14(q)
        16 -> invoke16(q)
        19 -> invoke19(q)
        20 -> invoke20(q)
        21 -> invoke21(q)
        22 -> invoke22(q)
        24 -> invoke24(q)
        25 -> invoke25(q)
        26 -> invoke26(q)
        27 -> invoke27(q)
        28 -> invoke28(q)
        else -> throw IllegalStateException("DispatchLambda kind $switchId is not built: DispatchLambdaUnusedKinds.kt")
    }

    private fun invoke0(q: Any?): Any? {
        val self = receiver as RoomConnectionManager
        val db = q as SupportSQLiteDatabase
        // Writes the given database into RoomConnectionManager's supportDatabase field by name.
        // isAccessible is set so that a non-public field can be written. If the field is absent,
        // getDeclaredField throws NoSuchFieldException.
        RoomConnectionManager::class.java.getDeclaredField("supportDatabase").apply { isAccessible = true }.set(self, db)
        return Unit
    }

    private fun invoke1(q: Any?): Any? {
        val self = receiver as RoomDatabase
        // Looks up createOpenHelper(DatabaseConfiguration) on RoomDatabase and returns what it
        // creates. Method.invoke dispatches virtually, so an override in the concrete database
        // subclass is the one that runs.
        return RoomDatabase::class.java.getDeclaredMethod("createOpenHelper", DatabaseConfiguration::class.java).apply { isAccessible = true }.invoke(self, q as DatabaseConfiguration)
    }

    private fun invoke2(q: Any?): Any? {
        // The receiver is the transaction body the connection runs.
        val self = receiver as Callable<*>
        // The cast only checks that the argument is a connection. The body is not given the
        // connection, so the Callable must already hold whatever it needs.
        q as SQLiteConnection
        return self.call()
    }

    private fun invoke3(q: Any?): Any? {
        val self = receiver as kotlin.collections.AbstractCollection<*>
        // Formats one element of a collection's string form. An element that is the collection
        // itself prints as a placeholder, because calling its toString would recurse without end.
        // A null element prints as "null".
        return if (q === self) "(this Collection)" else q.toString()
    }

    private fun invoke4(q: Any?): Any? {
        val self = receiver as kotlin.collections.AbstractMap<*, *>
        val entry = q as Map.Entry<Any?, Any?>
        val sb = StringBuilder()
        // Example: an entry whose key is "a" and whose value is the map itself yields "a=(this
        // Map)". The key and the value are checked separately, so either side can be replaced by
        // the placeholder.
        val keyStr = if (entry.key === self) "(this Map)" else entry.key.toString()
        sb.append(keyStr)
        sb.append('=')
        val valStr = if (entry.value === self) "(this Map)" else entry.value.toString()
        sb.append(valStr)
        return sb.toString()
    }

    private fun invoke5(q: Any?): Any? {
        val self = receiver as ThrottledLiveData<*>
        // Setter path: the value is parked as pending, and emitRunnable is posted throttleMs
        // later, replacing any emit posted earlier. Example with throttleMs 300: calls at 0 and
        // 100 ms cancel the first post, and the runnable fires at 400 ms, when pendingValue holds
        // the second value.
        self.hasPendingValue = true
        self.pendingValue = q

        val delay = self.throttleMs
        // The latest value is always stored. The emit is re-posted only when throttleMs is
        // positive and the value has active observers; otherwise scheduledRunnable ends up null.
        val futureTs = if (delay > 0L && self.hasActiveObservers()) {
            self.emitRunnable
        } else {
            null
        }
        val handler = self.handler
        // Removing the previously scheduled runnable before posting stops that earlier post from
        // also firing.
        self.scheduledRunnable?.let { handler.removeCallbacks(it) }
        futureTs?.let { handler.postDelayed(it, delay) }
        // invoke6 reads this field: null means no emit is waiting, so the next value there is
        // emitted immediately.
        self.scheduledRunnable = futureTs
        return Unit
    }

    private fun invoke6(q: Any?): Any? {
        val self = receiver as ThrottledLiveData<*>
        // Throttle path. With nothing scheduled, the value is emitted at once and a window of
        // throttleMs is opened. Values that arrive inside the window are only stored as pending.
        // Example with 500 ms: A at 0 is emitted, then B at 200 and C at 300 overwrite the pending
        // value, so C is the value left when the window ends.
        if (self.scheduledRunnable == null) {
            self.emit(q)

            val delay = self.throttleMs
            // With throttleMs at 0 or below, or with no active observers, nothing is posted and
            // scheduledRunnable becomes null. In that case each later value takes the
            // immediate-emit branch.
            val futureTs = if (delay > 0L && self.hasActiveObservers()) {
                self.emitRunnable
            } else {
                null
            }
            val handler = self.handler
            self.scheduledRunnable?.let { handler.removeCallbacks(it) }
            futureTs?.let { handler.postDelayed(it, delay) }
            self.scheduledRunnable = futureTs
        } else {
            self.hasPendingValue = true
            self.pendingValue = q
        }
        return Unit
    }

    private fun invoke7(q: Any?): Any? {
        val self = receiver as AccountSupportUsFragment
        val param = q as String?
        if (param != null) {
            val intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, param)
                type = "text/plain"
            }
            // Fragment.startActivity throws IllegalStateException when the fragment is not
            // attached, so this must run while the fragment is attached.
            self.startActivity(Intent.createChooser(intent, null))
        }
        return Unit
    }

    private fun invoke8(q: Any?): Any? {
        val self = receiver as SubscriptionDetailsBottomSheet
        val flag = q as Boolean?
        if (flag == true) {
            val nav = self.navigator
            if (nav != null) {
                // The navigator must be a SubscriptionsFragment, and subscriptionId.value must be
                // a non-null String, or a cast throws. The reload reuses the id already held by
                // the view model.
                val fragment = nav as SubscriptionsFragment
                (fragment.viewModel as SubscriptionsViewModel).load(
                    (fragment.viewModel as SubscriptionsViewModel).subscriptionId.value as String,
                    true
                )
            }
            self.dismiss()
        }
        return Unit
    }

    private fun invoke9(q: Any?): Any? {
        val self = receiver as SecurityBiometricBottomSheet
        @Suppress("UNUSED_VARIABLE")
        val success = q as Boolean
        // The sheet closes whatever the result is. The Boolean cast still throws if the argument
        // is null or of another type.
        self.dismiss()
        return Unit
    }

    private fun invoke10(q: Any?): Any? {
        val self = receiver as ErrorHandler
        // The argument must be a non-null Throwable, or the cast throws before onError is reached.
        self.onError(q as Throwable)
        return Unit
    }

    private fun invoke11(q: Any?): Any? {
        val self = receiver as SyncAccountViewModel
        val elapsed = q as Long
        // Picks a progress message from the elapsed value in steps of 5000. For example, 3000
        // gives label 1, 7000 gives label 2, 12000 gives label 3, and 15000 or more gives label 4.
        // A negative value also falls into the first step.
        when {
            elapsed < 5000L -> self.showMessage(R.string.pago_sync_acc_label_1)
            elapsed < 10000L -> self.showMessage(R.string.pago_sync_acc_label_2)
            elapsed < 15000L -> self.showMessage(R.string.pago_sync_acc_label_3)
            else -> self.showMessage(R.string.pago_sync_acc_label_4)
        }
        return Unit
    }

    /**
     * Passes the update info unchanged to the manager's handleUpdateInfo. A null argument fails
     * the cast.
     */
    private fun invoke12(q: Any?): Any? {
        (receiver as InAppUpdateManager).handleUpdateInfo(q as AppUpdateInfo)
        return Unit
    }


    /**
     * Builds the cached draw for a Compose border: the content is drawn first and the border on
     * top of it. The border's geometry is chosen by the outline kind of the shape: a generic path,
     * a rounded rect or a plain rect. Each branch assigns result exactly once.
     */
    private fun invoke13(q: Any?): Any? {
        val self = receiver as BorderModifierNode
        val drawScope = q as CacheDrawScope
        val borderWidth = self.width.value
        val result: DrawResult
        // Drawing needs a non-negative scaled width and a positive smaller side; otherwise only the
        // content is drawn.
        if (drawScope.density * borderWidth >= 0f && drawScope.size.minDimension > 0f) {
            // Hairline is exactly one pixel. Other widths are scaled by density and rounded up, so
            // 1.5 dp at density 2 gives 3 px, and 1.2 dp at density 2 gives 3 px as well.
            val strokeWidthPx = if (self.width == Dp.Hairline) {
                1f
            } else {
                ceil(drawScope.density * self.width.value)
            }
            val minDimension = drawScope.size.minDimension
            // The stroke is capped at half the smaller side, rounded up. A 3 px stroke on a 4x20
            // box stays 3 px, while 10 px on the same box becomes 2 px.
            val strokeWidth = minOf(strokeWidthPx, ceil(minDimension / 2f))
            val halfStroke = strokeWidth / 2f
            // topLeft packs (halfStroke, halfStroke) as two float bit patterns, x in the high 32
            // bits and y in the low, which is the layout Offset uses. A stroke centred there has
            // its outer edge on the box edge.
            val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                (halfStroke.toRawBits().toLong() and 0xffffffffL)
            // One full stroke is removed from each dimension. Example: a 100x40 box with a 4 px
            // stroke gives a 96x36 rect at (2,2), whose stroke edges fall exactly on the box.
            val insetWidth = Float.fromBits((drawScope.size.packedValue shr 32).toInt()) - strokeWidth
            val insetHeight = Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) - strokeWidth
            val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                (insetHeight.toRawBits().toLong() and 0xffffffffL)
            // Example: a 3 px stroke on a 5x30 box gives 6 > 5, so the shape is filled instead of
            // stroked.
            val doubledStroke = strokeWidth * 2f
            // The stroke covers the whole shape, so it is drawn filled.
            val fillArea = doubledStroke > drawScope.size.minDimension
            val outline = self.shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)

            if (outline is Outline.Generic) {
                val brush = self.brush
                val path = outline.path
                if (fillArea) {
                    result = drawScope.onDrawWithContent {
                        drawContent()
                        drawPath(outline.path, brush)
                    }
                } else {
                    val config: ImageBitmapConfig
                    val colorFilter: ColorFilter?
                    if (brush is SolidColor) {
                        val color = brush.value.copy(alpha = 1.0f)
                        colorFilter = ColorFilter.tint(color, BlendMode.SrcIn)
                        config = ImageBitmapConfig.Alpha8
                    } else {
                        config = ImageBitmapConfig.Argb8888
                        colorFilter = null
                    }
                    val bounds = path.getBounds()
                    val top = bounds.top
                    val left = bounds.left
                    // The cache and its path are created once and reused across draws; reset()
                    // clears the path before each rebuild.
                    if (self.borderCacheField == null) {
                        self.borderCacheField = BorderCache()
                    }
                    val cache = self.borderCacheField!!
                    var borderPath = cache.borderPathField
                    if (borderPath == null) {
                        borderPath = Path()
                        cache.borderPathField = borderPath
                    }
                    // borderPath becomes the part of the outline's bounds that lies outside the
                    // shape: the bounds rect minus the outline path.
                    borderPath.reset()
                    borderPath.addRect(bounds)
                    borderPath.op(borderPath, path, PathOperation.Difference)
                    val bitmapRef = Ref.ObjectRef<ImageBitmap>()
                    // bitmapSize packs the width and height of the bounds, each rounded up, with
                    // width high and height low, which is the layout IntSize uses.
                    val bitmapWidth = ceil(bounds.right - left).toInt()
                    val bitmapSize = (ceil(bounds.bottom - top).toInt().toLong() and 0xffffffffL) or
                        (bitmapWidth.toLong() shl 32)
                    val bitmapCache = self.borderCacheField!!
                    var imageBitmap = bitmapCache.imageBitmapField
                    var canvas = bitmapCache.canvasField
                    val currentConfig = imageBitmap?.config
                    // An existing Argb8888 bitmap is accepted for either config; otherwise the
                    // existing config must equal the requested one.
                    val configCompatible = if (currentConfig == null || currentConfig != ImageBitmapConfig.Argb8888) {
                        val existingConfig = imageBitmap?.config
                        existingConfig != null && config == existingConfig
                    } else {
                        true
                    }
                    // The bitmap and canvas are reallocated when either is missing, when the draw
                    // size exceeds the cached bitmap in width or height, or when the config does
                    // not fit. A smaller draw reuses the larger bitmap.
                    if (imageBitmap == null || canvas == null ||
                        Float.fromBits((drawScope.size.packedValue shr 32).toInt()) > imageBitmap.width ||
                        Float.fromBits((drawScope.size.packedValue and 0xffffffffL).toInt()) > imageBitmap.height ||
                        !configCompatible
                    ) {
                        imageBitmap = ImageBitmap(
                            (bitmapSize shr 32).toInt(),
                            (bitmapSize and 0xffffffffL).toInt(),
                            config
                        )
                        bitmapCache.imageBitmapField = imageBitmap
                        canvas = androidx.compose.ui.graphics.Canvas(imageBitmap)
                        bitmapCache.canvasField = canvas
                    }
                    var drawScopeCache = bitmapCache.canvasDrawScopeField
                    if (drawScopeCache == null) {
                        drawScopeCache = CanvasDrawScope()
                        bitmapCache.canvasDrawScopeField = drawScopeCache
                    }
                    val drawContext = drawScopeCache.drawContext
                    val drawParams = drawScopeCache.drawParams
                    val drawSize = IntSize(bitmapSize).toSize()
                    val layoutDirection = drawScope.layoutDirection
                    val scope: DrawScope = drawScopeCache
                    // The shared CanvasDrawScope's density, direction, canvas and size are saved,
                    // pointed at the offscreen canvas and restored afterwards, so that the same
                    // scope can serve the next draw.
                    val prevDensity = drawParams.density
                    val prevLayoutDirection = drawParams.layoutDirection
                    val prevCanvas = drawParams.canvas
                    val prevSize = drawParams.size
                    drawParams.density = drawScope
                    drawParams.layoutDirection = layoutDirection
                    drawParams.canvas = canvas
                    drawParams.size = drawSize
                    canvas.save()
                    // The bitmap is reused between draws, so clearing it first removes the
                    // previous border.
                    scope.drawRect(Color.Black, size = drawSize, blendMode = BlendMode.Clear)
                    val translateX = -left
                    val translateY = -top
                    // Translating by minus the bounds' origin maps the path's top-left corner to
                    // the bitmap's (0,0). The outer finally undoes this even if a draw throws.
                    drawContext.transform.translate(translateX, translateY)
                    try {
                        // The doubled stroke straddles the outline. The DstOut draw of borderPath
                        // below then erases whatever lies outside the shape, which leaves a band
                        // one stroke wide inside it.
                        scope.drawPath(outline.path, brush, style = Stroke(doubledStroke))
                        // Scaling by (w+1)/w and (h+1)/h about the centre grows the erase path by
                        // half a pixel on each side; for a 100 px width the factor is 1.01.
                        val scaleX = (Float.fromBits((scope.size.packedValue shr 32).toInt()) + 1f) /
                            Float.fromBits((scope.size.packedValue shr 32).toInt())
                        val scaleY = (Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt()) + 1f) /
                            Float.fromBits((scope.size.packedValue and 0xffffffffL).toInt())
                        val pivot = scope.center
                        val savedSize = drawContext.size
                        drawContext.canvas.save()
                        try {
                            drawContext.transform.scale(scaleX, scaleY, pivot)
                            scope.drawPath(borderPath, brush, blendMode = BlendMode.DstOut)
                        } finally {
                            drawContext.canvas.restore()
                            drawContext.size = savedSize
                        }
                    } finally {
                        drawContext.transform.translate(-translateX, -translateY)
                    }
                    canvas.restore()
                    drawParams.density = prevDensity
                    drawParams.layoutDirection = prevLayoutDirection
                    drawParams.canvas = prevCanvas
                    drawParams.size = prevSize
                    imageBitmap.prepareToDraw()
                    // The ObjectRef carries the bitmap into the draw lambda. That lambda runs on
                    // later draws and places the bitmap at the bounds' origin, applying the tint
                    // filter, if any.
                    bitmapRef.element = imageBitmap
                    result = drawScope.onDrawWithContent {
                        drawContent()
                        translate(bounds.left, bounds.top) {
                            drawImage(bitmapRef.element, srcSize = IntSize(bitmapSize), colorFilter = colorFilter)
                        }
                    }
                }
            } else if (outline is Outline.Rounded) {
                val brush = self.brush
                val roundRect = outline.roundRect
                // A simple round rect has the same radius at all four corners, so a single
                // drawRoundRect using the top-left radius covers the whole border.
                if (roundRect.isSimple) {
                    val cornerRadius = roundRect.topLeftCornerRadius
                    val stroke = Stroke(strokeWidth)
                    result = drawScope.onDrawWithContent {
                        drawContent()
                        // In the last case the stroke is centred on the inset rect and its radius
                        // is reduced by half a stroke. For example, a 12 px corner with a 4 px
                        // stroke is stroked at radius 10 from (2,2).
                        when {
                            fillArea -> drawRoundRect(brush, cornerRadius = cornerRadius)
                            // A corner tighter than half the stroke: the filled rect is clipped to
                            // the band of the border instead of stroking a negative radius.
                            cornerRadius.x < halfStroke -> clipRect(
                                strokeWidth,
                                strokeWidth,
                                size.width - strokeWidth,
                                size.height - strokeWidth,
                                ClipOp.Difference
                            ) {
                                drawRoundRect(brush, cornerRadius = cornerRadius)
                            }
                            else -> drawRoundRect(
                                brush,
                                Offset(topLeft),
                                Size(borderSize),
                                CornerRadius(
                                    (cornerRadius.x - halfStroke).coerceAtLeast(0f),
                                    (cornerRadius.y - halfStroke).coerceAtLeast(0f)
                                ),
                                style = stroke
                            )
                        }
                    }
                } else {
                    // With corners that differ, the border is built as a path and filled with the
                    // brush instead of being stroked; the path object is kept in the cache and
                    // reset on each rebuild.
                    if (self.borderCacheField == null) {
                        self.borderCacheField = BorderCache()
                    }
                    val cache = self.borderCacheField!!
                    var borderPath = cache.borderPathField
                    if (borderPath == null) {
                        borderPath = Path()
                        cache.borderPathField = borderPath
                    }
                    borderPath.reset()
                    borderPath.addRoundRect(roundRect)
                    // When not filled, an inner rounded rect inset by strokeWidth is combined with
                    // the outer path, and its corner radii are reduced by the stroke.
                    if (!fillArea) {
                        // Example: a 100x40 rect with a 4 px stroke and a 10 px top-left radius
                        // gives an inner rect from (4,4) to (96,36) with a 6 px top-left radius.
                        // Subtracting it leaves the ring.
                        val insetPath = Path()
                        val right = roundRect.width - strokeWidth
                        val bottom = roundRect.height - strokeWidth
                        val topLeftRadius = shrinkCorner(roundRect.topLeftCornerRadius, strokeWidth)
                        val topRightRadius = shrinkCorner(roundRect.topRightCornerRadius, strokeWidth)
                        val bottomLeftRadius = shrinkCorner(roundRect.bottomLeftCornerRadius, strokeWidth)
                        val bottomRightRadius = shrinkCorner(roundRect.bottomRightCornerRadius, strokeWidth)
                        insetPath.addRoundRect(
                            RoundRect(
                                strokeWidth,
                                strokeWidth,
                                right,
                                bottom,
                                topLeftRadius,
                                topRightRadius,
                                bottomRightRadius,
                                bottomLeftRadius
                            )
                        )
                        borderPath.op(borderPath, insetPath, PathOperation.Difference)
                    }
                    result = drawScope.onDrawWithContent {
                        drawContent()
                        drawPath(borderPath, brush)
                    }
                }
            } else {
                // Rectangle is the last outline kind handled; any other kind throws
                // NoWhenBranchMatchedException.
                if (outline !is Outline.Rectangle) {
                    throw NoWhenBranchMatchedException()
                }
                val brush = self.brush
                // When filled, the rect covers the whole size from the origin. Otherwise it is the
                // inset rect stroked at strokeWidth, as in the rounded case.
                val rectTopLeft = if (fillArea) 0L else topLeft
                val rectSize = if (fillArea) drawScope.size.packedValue else borderSize
                val style: DrawStyle = if (fillArea) Fill else Stroke(strokeWidth)
                result = drawScope.onDrawWithContent {
                    drawContent()
                    drawRect(brush, Offset(rectTopLeft), Size(rectSize), style = style)
                }
            }
        } else {
            // With a negative scaled width or an empty smaller side, the cache only passes the
            // content through.
            result = drawScope.onDrawWithContent { drawContent() }
        }
        return result
    }

    /** A corner radius made smaller by [value] on both axes, never below zero. */
    private fun shrinkCorner(radius: CornerRadius, value: Float): CornerRadius =
        CornerRadius((radius.x - value).coerceAtLeast(0f), (radius.y - value).coerceAtLeast(0f))

    private fun invoke14(q: Any?): Any? {
        val foundContainer = receiver as Ref.BooleanRef
        val node = q as TraversableNode
        // Visitor that looks for an enabled ScrollableContainerNode, and any other node type fails
        // the cast. Once one is found the flag stays true and false is returned; until then true
        // is returned, so a caller that keeps going on true stops at the first hit.
        val found = foundContainer.element || (node as ScrollableContainerNode).enabled
        foundContainer.element = found
        return !found
    }


    private fun invoke16(q: Any?): Any? {
        val self = receiver as FinancialsFragment
        val list = q as List<FinancialTab>

        // Rebuilds the tabbed pager from the given list. A fresh adapter is made for the pages,
        // and the mediator's strategy is built from the same list, so the tabs and the pages share
        // one order.
        self.adapter = MainScreenPagerAdapter(self, list)
        val viewPager: ViewPager2 = (self.binding as SwipeTabsBinding).pager
        viewPager.adapter = self.adapter

        (self.binding as SwipeTabsBinding).tabs.removeAllTabs()
        list.forEach { _: FinancialTab ->
            (self.binding as SwipeTabsBinding).tabs.newTab()
        }

        val tabLayout: TabLayout = (self.binding as SwipeTabsBinding).tabs
        val mediatorPager: ViewPager2 = (self.binding as SwipeTabsBinding).pager
        val strategy = FinancialsTabConfigurationStrategy(list)
        val mediator = TabLayoutMediator(tabLayout, mediatorPager, strategy)
        // Attaching throws when the pager has no adapter, so the adapter assignment above must
        // stay before this. It registers the page and tab callbacks, populates the tabs and syncs
        // the selected tab to the pager's current item.
        mediator.attach()

        return Unit
    }



    private fun invoke19(q: Any?): Any? {
        val self = receiver as g2.e_2
        val value = self.c
        // When c is null the result defaults to true; otherwise the result of c.a(q) is returned
        // as is.
        return if (value != null) value.a(q) else true
    }

    private fun invoke20(q: Any?): Any? {
        val self = receiver as (Animation?) -> Any?
        val animation = q as Animation?
        self.invoke(animation)
        return Unit
    }

    private fun invoke21(q: Any?): Any? {
        val self = receiver as ScanViewModel
        val cards = q as List<Barcode>

        // Barcodes are processed in list order, and each one with a raw value is trimmed first.
        // Barcodes without a raw value are skipped, and an empty list does nothing. Each processed
        // code gets its own new ProviderMismatchCoroutine built on the view model.
        cards.forEach { result ->
            val providerId = result.rawValue
            if (providerId != null) {
                self.processScannedCode(
                    providerId.trim().toString(),
                    ProviderMismatchCoroutine(self, null)
                )
            }
        }
        return Unit
    }

    private fun invoke22(q: Any?): Any? {
        val settings = receiver as BasePagoNetworkingSettings
        val module = q as Module

        // Koin module body. Three APIs are registered as unqualified singletons in the root scope,
        // each built by a NetworkingServiceFactory over the same settings with its own index: 1
        // for CampaignApi, 0 for SubscriptionApi and 2 for UserExtraInfoApi.
        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // SingleInstanceFactory creates its instance on the first request and keeps it.
        // indexPrimaryType files the factory under its primary class, so a lookup by CampaignApi
        // resolves here.
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, CampaignApi::class, null, NetworkingServiceFactory(settings, 1), kind)
            )
        )
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, SubscriptionApi::class, null, NetworkingServiceFactory(settings, 0), kind)
            )
        )
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, UserExtraInfoApi::class, null, NetworkingServiceFactory(settings, 2), kind)
            )
        )
        return Unit
    }


    /**
     * Receives the result of a biometric check. On false the current auth method is left
     * unchanged.
     */
    private fun invoke24(q: Any?): Any? {
        val self = receiver as SecuritySettingsFragment
        @Suppress("UNUSED_VARIABLE")
        val success = q as Boolean
        // Biometrics is selected only when the check succeeded.
        if (success) {
            self.selectAuthMethod(AuthMethod.BIOMETRICS)
        }
        return Unit
    }

    private fun invoke25(q: Any?): Any? {
        val self = receiver as PaddingValues
        val prop = q as InspectorInfo
        // Inspector block for a padding modifier: it names the modifier "padding" and exposes the
        // receiver under paddingValues for layout inspection.
        prop.name = "padding"
        prop.properties["paddingValues"] = self
        return Unit
    }

    private fun invoke26(q: Any?): Any? {
        val self = receiver as LanguageViewModel
        // A null argument or one of another type makes the cast throw, and the previous user is
        // then kept.
        self.user = q as UserProfile2
        return Unit
    }

    private fun invoke27(q: Any?): Any? {
        val self = receiver as DetailsCardBindingBase
        val drawable = q as Drawable?
        val view = self.tvCompanyName
        // The company name is set to GONE, which also frees its layout space, once a drawable is
        // present. It becomes VISIBLE again when null arrives.
        view.visibility = if (drawable != null) View.GONE else View.VISIBLE
        return Unit
    }

    private fun invoke28(q: Any?): Any? {
        val entity = receiver as UserExtraInfoEntity?
        val connection = q as SQLiteConnection

        // Deletes the row whose keyValue equals the entity's, bound as parameter 1. use closes
        // each prepared statement even if step throws.
        if (entity != null) {
            val deleteSql = "DELETE FROM `UserExtraInfoEntity` WHERE `keyValue` = ?"
            connection.prepare(deleteSql).use { stmt ->
                stmt.bindText(1, entity.keyValue)
                stmt.step()
            }
            // SELECT changes() on the same connection reports how many rows the preceding delete
            // removed, for example 1 when one row had that key and 0 when none did.
            val changesSql = "SELECT changes()"
            connection.prepare(changesSql).use { stmt2 ->
                stmt2.step()
                stmt2.getLong(0)
            }
        }
        return Unit
    }

}

/** BorderModifierNode's private border cache, reached by reflection (kind 13 draws with it). */
private var BorderModifierNode.borderCacheField: BorderCache?
    get() = BorderModifierNode::class.java.getDeclaredField("borderCache").apply { isAccessible = true }.get(this) as BorderCache?
    set(value) = BorderModifierNode::class.java.getDeclaredField("borderCache").apply { isAccessible = true }.set(this, value)

/** BorderCache's private fields (the border path and the bitmap it draws into), reached by reflection (kind 13). */
private fun BorderCache.privateField(name: String): java.lang.reflect.Field =
    BorderCache::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access looks the field up again by name, so a renamed field throws NoSuchFieldException
 * during drawing. The path is reused across draws and reset before each rebuild.
 */
private var BorderCache.borderPathField: androidx.compose.ui.graphics.Path?
    get() = privateField("borderPath").get(this) as androidx.compose.ui.graphics.Path?
    set(value) = privateField("borderPath").set(this, value)

/**
 * The offscreen bitmap the generic border is rendered into. It is replaced when it is too small or
 * its config does not fit.
 */
private var BorderCache.imageBitmapField: androidx.compose.ui.graphics.ImageBitmap?
    get() = privateField("imageBitmap").get(this) as androidx.compose.ui.graphics.ImageBitmap?
    set(value) = privateField("imageBitmap").set(this, value)

/**
 * Canvas over imageBitmapField. Kind 13 replaces it together with the bitmap, so the canvas always
 * draws into the current bitmap.
 */
private var BorderCache.canvasField: androidx.compose.ui.graphics.Canvas?
    get() = privateField("canvas").get(this) as androidx.compose.ui.graphics.Canvas?
    set(value) = privateField("canvas").set(this, value)

/**
 * Draw scope for offscreen drawing. Kind 13 creates it once, then reuses it, swapping its params
 * in for each draw and restoring them afterwards.
 */
private var BorderCache.canvasDrawScopeField: androidx.compose.ui.graphics.drawscope.CanvasDrawScope?
    get() = privateField("canvasDrawScope").get(this) as androidx.compose.ui.graphics.drawscope.CanvasDrawScope?
    set(value) = privateField("canvasDrawScope").set(this, value)
