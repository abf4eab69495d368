@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import security.SecuritySettingsFragment
import app.subscriptiondetails.SubscriptionDetailsBottomSheet
import app.subscriptions.SubscriptionsFragment
import app.subscriptions.SubscriptionsViewModel
import dd.ConnectProviderViewModel as SyncAccountViewModel
import androidx.room.RoomDatabase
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
 * Runs one of thirty unrelated bodies chosen by switchId, each casting receiver to its own type,
 * so a receiver that does not match its switchId fails with ClassCastException on the first call.
 */
class DispatchLambda(
    @JvmField val receiver: Any?,
    @JvmField val switchId: Int
) : (Any?) -> Any? {

    /**
     * daoReceiver is ignored; the entity becomes the receiver and switchId 28 selects the
     * delete-by-key body.
     */
    constructor(
        daoReceiver: UserExtraInfoDaoImpl?,
        entity: UserExtraInfoEntity?
    ) : this(entity, 28)

    /**
     * Any switchId outside 0..28, including negatives, runs invoke29.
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
        15 -> invoke15(q)
        16 -> invoke16(q)
        17 -> invoke17(q)
        18 -> invoke18(q)
        19 -> invoke19(q)
        20 -> invoke20(q)
        21 -> invoke21(q)
        22 -> invoke22(q)
        23 -> invoke23(q)
        24 -> invoke24(q)
        25 -> invoke25(q)
        26 -> invoke26(q)
        27 -> invoke27(q)
        28 -> invoke28(q)
        else -> invoke29(q)
    }

    private fun invoke0(q: Any?): Any? {
        val self = receiver as RoomDatabase
        val db = q as SupportSQLiteDatabase
        self.mDatabase = db
        return Unit
    }

    private fun invoke1(q: Any?): Any? {
        val self = receiver as a9.e0_2
        return self.h(q as a9.a_2)
    }

    private fun invoke2(q: Any?): Any? {
        val self = receiver as a9.w_2
        q as l9.a_2
        return (self.b_2 as Callable<*>).call()
    }

    private fun invoke3(q: Any?): Any? {
        val self = receiver as kotlin.collections.AbstractCollection<*>
        // A self-reference prints as a marker instead of recursing into this collection's own
        // toString.
        return if (q === self) "(this Collection)" else q.toString()
    }

    private fun invoke4(q: Any?): Any? {
        val self = receiver as kotlin.collections.AbstractMap<*, *>
        val entry = q as Map.Entry<Any?, Any?>
        val sb = StringBuilder()
        // Keys and values that are the map itself print as a marker, which avoids infinite
        // recursion.
        val keyStr = if (entry.key === self) "(this Map)" else entry.key.toString()
        sb.append(keyStr)
        sb.append('=')
        val valStr = if (entry.value === self) "(this Map)" else entry.value.toString()
        sb.append(valStr)
        return sb.toString()
    }

    private fun invoke5(q: Any?): Any? {
        val self = receiver as ThrottledLiveData
        self.hasPendingValue = true
        self.pendingValue = q

        val delay = self.throttleMs
        // The latest value is always stored. The emit is re-posted only when throttleMs is
        // positive and e() holds; otherwise scheduledRunnable ends up null.
        val futureTs = if (delay > 0L && self.e()) {
            self.emitRunnable
        } else {
            null
        }
        val handler = self.handler
        // The earlier post is removed first so that at most one emitRunnable is ever pending on
        // the handler.
        self.scheduledRunnable?.let { handler.removeCallbacks(it) }
        futureTs?.let { handler.postDelayed(it, delay) }
        self.scheduledRunnable = futureTs
        return Unit
    }

    private fun invoke6(q: Any?): Any? {
        val self = receiver as ThrottledLiveData
        // With no window open, the value is emitted at once and a new window starts. Inside a
        // window only the newest value is kept, and earlier pending values are overwritten.
        if (self.scheduledRunnable == null) {
            self.k(q)

            val delay = self.throttleMs
            val futureTs = if (delay > 0L && self.e()) {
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
                val fragment = nav as SubscriptionsFragment
                (fragment.getViewModel() as SubscriptionsViewModel).load(
                    (fragment.getViewModel() as SubscriptionsViewModel).subscriptionId.d() as String,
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
        // The sheet is dismissed whatever the result; a null result throws at the cast.
        self.dismiss()
        return Unit
    }

    private fun invoke10(q: Any?): Any? {
        val self = receiver as ErrorHandler
        self.onError(q as Throwable)
        return Unit
    }

    private fun invoke11(q: Any?): Any? {
        val self = receiver as SyncAccountViewModel
        val elapsed = q as Long
        when {
            // For example, 7,000 ms shows label 2, 15,000 ms and above show label 4, and a
            // negative value shows label 1.
            elapsed < 5000L -> self.showMessage(R.string.pago_sync_acc_label_1)
            elapsed < 10000L -> self.showMessage(R.string.pago_sync_acc_label_2)
            elapsed < 15000L -> self.showMessage(R.string.pago_sync_acc_label_3)
            else -> self.showMessage(R.string.pago_sync_acc_label_4)
        }
        return Unit
    }

    private fun invoke12(q: Any?): Any? {
        (receiver as InAppUpdateManager).handleUpdateInfo(q as AppUpdateInfo)
        return Unit
    }


    private fun invoke13(q: Any?): Any? {
        val self = receiver as f1.p_2
        val drawScope = q as n2.c_2
        val borderWidth = self.d
        val result: gm.i_2
        // Drawing needs a non-negative scaled width and a positive smaller side; otherwise the
        // cs.e_2(5) result is returned.
        if (drawScope.density * borderWidth >= 0f && p2.h_2.c(drawScope.a.b()) > 0f) {
            val strokeWidthPx = if (e4.g_2.a(self.d, 0f)) {
                1f
            } else {
                ceil(drawScope.density * self.d)
            }
            val minDimension = p2.h_2.c(drawScope.a.b())
            // The stroke is capped at half the smaller side, rounded up. For 100x40 with a
            // computed stroke of 30, the stroke becomes 20.
            val strokeWidth = minOf(strokeWidthPx, ceil(minDimension / 2f))
            val halfStroke = strokeWidth / 2f
            // Two float bit patterns are packed into one Long, x in the high 32 bits and y in the
            // low 32, so this is the point (halfStroke, halfStroke).
            val topLeft = (halfStroke.toRawBits().toLong() shl 32) or
                (halfStroke.toRawBits().toLong() and 0xffffffffL)
            // The size shrinks by one full stroke. For 100x40 with stroke 4 this gives 96x36,
            // inset by half a stroke on every side.
            val insetWidth = Float.fromBits((drawScope.a.b() shr 32).toInt()) - strokeWidth
            val insetHeight = Float.fromBits((drawScope.a.b() and 0xffffffffL).toInt()) - strokeWidth
            val borderSize = (insetWidth.toRawBits().toLong() shl 32) or
                (insetHeight.toRawBits().toLong() and 0xffffffffL)
            // A stroke straddles its path, so only half of this doubled width lands inside the
            // outline, which is a full strokeWidth.
            val doubledStroke = strokeWidth * 2f
            // The stroke covers the whole shape, so it is drawn filled.
            val fillArea = doubledStroke > p2.h_2.c(drawScope.a.b())
            val outline = self.f.a(drawScope.a.b(), drawScope.a.layoutDirection, drawScope)

            if (outline is q2.f0_2) {
                val brush = self.e
                val path = outline.f
                if (fillArea) {
                    result = drawScope.a(ad.d_2(outline, 11, brush))
                } else {
                    val config: Int
                    val colorFilter: q2.l_2?
                    if (brush != null) {
                        val color = q2.r_2.b(brush.f, 1.0f)
                        colorFilter = q2.l_2(color, 5)
                        config = 1
                    } else {
                        config = 0
                        colorFilter = null
                    }
                    val bounds = (path as q2.h_2).c()
                    val top = bounds.b
                    val left = bounds.a
                    // The cache and its path are created once and reused across draws; e() resets
                    // the path before each rebuild.
                    if (self.c == null) {
                        self.c = f1.l_2()
                    }
                    val cache = self.c!!
                    var borderPath = cache.d
                    if (borderPath == null) {
                        borderPath = q2.j_2.a()
                        cache.d = borderPath
                    }
                    borderPath.e()
                    q2.j0_2.a(borderPath, bounds)
                    borderPath.d(borderPath, path, 0)
                    val bitmapRef = Ref.ObjectRef<q2.f_2>()
                    val bitmapWidth = ceil(bounds.c - left).toInt()
                    val bitmapSize = (ceil(bounds.d - top).toInt().toLong() and 0xffffffffL) or
                        (bitmapWidth.toLong() shl 32)
                    val bitmapCache = self.c!!
                    var imageBitmap = bitmapCache.a
                    var canvas = bitmapCache.b
                    val currentConfig = if (imageBitmap != null) q2.z_2(imageBitmap.a()) else null
                    val configCompatible = if (currentConfig == null || currentConfig.a != 0) {
                        val existingConfig = if (imageBitmap != null) q2.z_2(imageBitmap.a()) else null
                        existingConfig != null && config == existingConfig.a
                    } else {
                        true
                    }
                    // The bitmap is reallocated only when it is missing, smaller than the current
                    // draw size, or has an incompatible config; otherwise the old one is redrawn.
                    if (imageBitmap == null || canvas == null ||
                        Float.fromBits((drawScope.a.b() shr 32).toInt()) > imageBitmap.a.width ||
                        Float.fromBits((drawScope.a.b() and 0xffffffffL).toInt()) > imageBitmap.a.height ||
                        !configCompatible
                    ) {
                        imageBitmap = q2.e0_2.e(
                            (bitmapSize shr 32).toInt(),
                            (bitmapSize and 0xffffffffL).toInt(),
                            config
                        )
                        bitmapCache.a = imageBitmap
                        canvas = q2.b()
                        canvas.a = Canvas(imageBitmap.a)
                        bitmapCache.b = canvas
                    }
                    var drawScopeCache = bitmapCache.c
                    if (drawScopeCache == null) {
                        drawScopeCache = s2.c_2()
                        bitmapCache.c = drawScopeCache
                    }
                    val drawContext = drawScopeCache.b
                    val drawParams = drawScopeCache.a
                    val drawSize = wy.tb_2.c(bitmapSize)
                    val layoutDirection = drawScope.a.layoutDirection
                    val scope: s2.f_2 = drawScopeCache
                    // The shared draw params are swapped to the offscreen canvas here and restored
                    // below, so the cache scope does not keep pointing at this bitmap.
                    val prevDensity = drawParams.a
                    val prevLayoutDirection = drawParams.b
                    val prevCanvas = drawParams.c
                    val prevSize = drawParams.d
                    drawParams.a = drawScope
                    drawParams.b = layoutDirection
                    drawParams.c = canvas
                    drawParams.d = drawSize
                    canvas.f()
                    s2.f_2.R(scope, q2.r_2.c, drawSize, 0.0f, null, 58)
                    val translateX = -left
                    val translateY = -top
                    (drawContext.b_2 as u30.c_2).F(translateX, translateY)
                    // The translation moves the path bounds to the bitmap origin, and the finally
                    // undoes it even if drawing throws.
                    try {
                        s2.f_2.K(scope, outline.f, brush, 0.0f, s2.i_2(doubledStroke, 0.0f, 0, 0, 30), 52)
                        // This works out to (w + 1) / w; with a width of 100 the scale is 1.01.
                        val scaleX = (Float.fromBits((scope.b() shr 32).toInt()) + 1f) /
                            Float.fromBits((scope.b() shr 32).toInt())
                        val scaleY = (Float.fromBits((scope.b() and 0xffffffffL).toInt()) + 1f) /
                            Float.fromBits((scope.b() and 0xffffffffL).toInt())
                        val pivot = scope.P()
                        val savedSize = drawContext.T()
                        drawContext.N().f()
                        // Canvas state and size are restored in the finally so that the scale
                        // cannot leak into later drawing.
                        try {
                            (drawContext.b_2 as u30.c_2).D(scaleX, scaleY, pivot)
                            s2.f_2.K(scope, borderPath, brush, 0.0f, null, 28)
                        } finally {
                            drawContext.N().m()
                            drawContext.d0(savedSize)
                        }
                    } finally {
                        (drawContext.b_2 as u30.c_2).F(-translateX, -translateY)
                    }
                    canvas.m()
                    drawParams.a = prevDensity
                    drawParams.b = prevLayoutDirection
                    drawParams.c = prevCanvas
                    drawParams.d = prevSize
                    imageBitmap.a.prepareToDraw()
                    bitmapRef.element = imageBitmap
                    result = drawScope.a(f1.o_2(bounds, bitmapRef, bitmapSize, colorFilter, 0))
                }
            } else if (outline is q2.h0_2) {
                val brush = self.e
                val roundRect = outline.f
                if (xy.d9_2.b(roundRect)) {
                    val cornerRadius = roundRect.e
                    val stroke = s2.i_2(strokeWidth, 0.0f, 0, 0, 30)
                    result = drawScope.a(
                        f1.n_2(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke)
                    )
                } else {
                    if (self.c == null) {
                        self.c = f1.l_2()
                    }
                    val cache = self.c!!
                    var borderPath = cache.d
                    if (borderPath == null) {
                        borderPath = q2.j_2.a()
                        cache.d = borderPath
                    }
                    borderPath.e()
                    q2.j0_2.b(borderPath, roundRect)
                    // When not filled, an inner rounded rect inset by strokeWidth is combined with
                    // the outer path, and its corner radii are reduced through wy.wc_2.a.
                    if (!fillArea) {
                        val insetPath = q2.j_2.a()
                        val right = roundRect.b() - strokeWidth
                        val bottom = roundRect.a() - strokeWidth
                        val topLeftRadius = wy.wc_2.a(roundRect.e, strokeWidth)
                        val topRightRadius = wy.wc_2.a(roundRect.f, strokeWidth)
                        val bottomLeftRadius = wy.wc_2.a(roundRect.h, strokeWidth)
                        val bottomRightRadius = wy.wc_2.a(roundRect.g, strokeWidth)
                        q2.j0_2.b(
                            insetPath,
                            p2.f_2(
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
                        borderPath.d(borderPath, insetPath, 0)
                    }
                    result = drawScope.a(ad.d_2(borderPath, 10, brush))
                }
            } else {
                // Any outline type other than the three handled here throws.
                if (outline !is q2.g0_2) {
                    throw NoWhenBranchMatchedException()
                }
                val brush = self.e
                // A filled rect covers the whole size from the origin; otherwise the rect is inset
                // and stroked.
                val rectTopLeft = if (fillArea) 0L else topLeft
                val rectSize = if (fillArea) drawScope.a.b() else borderSize
                val style: s2.e_2 = if (fillArea) s2.h_2.b else s2.i_2(strokeWidth, 0.0f, 0, 0, 30)
                result = drawScope.a(f1.m_2(brush, rectTopLeft, rectSize, style))
            }
        } else {
            result = drawScope.a(cs.e_2(5))
        }
        return result
    }

    private fun invoke14(q: Any?): Any? {
        val foundContainer = receiver as Ref.BooleanRef
        val node = q as j3.d2_2
        val found = foundContainer.element || (node as g1.p0_2).a
        foundContainer.element = found
        // The flag is sticky. Once any node sets it, this returns false, which tells the caller to
        // stop visiting.
        return !found
    }

    private fun invoke15(q: Any?): Any? {
        val self = receiver as f1.w0_2
        val delta = q as Float

        val state = self.a
        // self.e carries the sub-pixel remainder from earlier calls. With state 10, delta 2.3, e
        // 0.4 and a bound of 100: proposed 12.7, consumed 2.7, state becomes 13 and e becomes
        // -0.3.
        val proposed = state.i() + delta + self.e
        val clamped = proposed.coerceIn(0f, self.d.i())
        val withinBounds = proposed == clamped
        val consumed = clamped - state.i()

        val rounded = Math.round(consumed)
        state.k(state.i() + rounded)
        self.e = consumed - rounded

        // When clamped, only the distance actually moved is reported. With state 98, delta 5, e 0
        // and a bound of 100, this returns 2 rather than 5.
        return if (!withinBounds) consumed else delta
    }

    private fun invoke16(q: Any?): Any? {
        val self = receiver as FinancialsFragment
        val list = q as List<FinancialTab>

        self.adapter = MainScreenPagerAdapter(self, list)
        val viewPager: ViewPager2 = (self.requireBinding() as SwipeTabsBinding).pager
        viewPager.adapter = self.adapter

        (self.requireBinding() as SwipeTabsBinding).tabs.removeAllTabs()
        list.forEach { _: FinancialTab ->
            (self.requireBinding() as SwipeTabsBinding).tabs.newTab()
        }

        val tabLayout: TabLayout = (self.requireBinding() as SwipeTabsBinding).tabs
        val mediatorPager: ViewPager2 = (self.requireBinding() as SwipeTabsBinding).pager
        val strategy = FinancialsTabConfigurationStrategy(list)
        val mediator = TabLayoutMediator(tabLayout, mediatorPager, strategy)
        // Attaching throws when the pager has no adapter, so the adapter assignment above must
        // stay before this. It registers the page and tab callbacks, populates the tabs and syncs
        // the selected tab to the pager's current item.
        mediator.attach()

        return Unit
    }

    private fun invoke17(q: Any?): Any? {
        val self = receiver as g1.z0_2
        val position = q as h3.g0_2
        val node = self.z0
        node.f = position
        // The focus check runs only when h is set, and h is cleared afterwards either way.
        if (node.h) {
            val focusedChild = node.Y()
            if (focusedChild != null && !node.Z(focusedChild, node.i)) {
                node.g = true
                node.a0()
            }
        }
        node.h = false
        return Unit
    }

    private fun invoke18(q: Any?): Any? {
        val self = receiver as g1.g1_2
        val offset = q as p2.c_2

        val w = self.c(self.k, offset.a, self.j)
        return p2.c_2(w)
    }

    private fun invoke19(q: Any?): Any? {
        val self = receiver as g2.e_2
        val value = self.c
        // With no c set, every input is accepted.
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
        val cards = q as List<a50.a_2>

        cards.forEach { result ->
            val providerId = result.a.l()
            // Codes without a provider id are skipped, and ids are trimmed before processing.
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

        val scopeQualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        // Each API is registered as a singleton; the factory index 0, 1 or 2 selects which service
        // is built.
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, CampaignApi::class, null, NetworkingServiceFactory(settings, 0), kind)
            )
        )
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, SubscriptionApi::class, null, NetworkingServiceFactory(settings, 1), kind)
            )
        )
        module.indexPrimaryType(
            SingleInstanceFactory(
                BeanDefinition(scopeQualifier, UserExtraInfoApi::class, null, NetworkingServiceFactory(settings, 2), kind)
            )
        )
        return Unit
    }

    private fun invoke23(q: Any?): Any? {
        val self = receiver as h2.v_2
        synchronized(self.g) {
            // Both !! throw unless an observed scope is active, so this may only run inside one.
            val observedScope = self.i!!
            val currentScope = observedScope.b!!
            val token = observedScope.d
            var readValues = observedScope.c
            // The read set is created once per scope and registered in f under that scope before
            // first use.
            if (readValues == null) {
                readValues = d1.d0_2()
                observedScope.c = readValues
                observedScope.f.m(currentScope, readValues)
            }
            observedScope.c(q, token, currentScope, readValues)
        }
        return Unit
    }

    private fun invoke24(q: Any?): Any? {
        val self = receiver as SecuritySettingsFragment
        @Suppress("UNUSED_VARIABLE")
        val success = q as Boolean
        // Biometrics is selected for both true and false results.
        self.selectAuthMethod(AuthMethod.BIOMETRICS)
        return Unit
    }

    private fun invoke25(q: Any?): Any? {
        val self = receiver as k1.o0_2
        val prop = q as k3.t1_2
        prop.a = "padding"
        prop.c.b(self, "paddingValues")
        return Unit
    }

    private fun invoke26(q: Any?): Any? {
        val self = receiver as LanguageViewModel
        self.user = q as UserProfile2
        return Unit
    }

    private fun invoke27(q: Any?): Any? {
        val self = receiver as DetailsCardBindingBase
        val drawable = q as Drawable?
        val view = self.tvCompanyName
        // The company name is hidden whenever a drawable is present.
        view.visibility = if (drawable != null) View.GONE else View.VISIBLE
        return Unit
    }

    private fun invoke28(q: Any?): Any? {
        val entity = receiver as UserExtraInfoEntity?
        val connection = q as SQLiteConnection

        // A null entity deletes nothing.
        if (entity != null) {
            val deleteSql = "DELETE FROM `UserExtraInfoEntity` WHERE `keyValue` = ?"
            connection.prepare(deleteSql).use { stmt ->
                stmt.bindText(1, entity.keyValue)
                stmt.step()
            }
            val changesSql = "SELECT changes()"
            // The changes() count is read but not returned, so the caller cannot tell whether a
            // row matched.
            connection.prepare(changesSql).use { stmt2 ->
                stmt2.step()
                stmt2.getLong(0)
            }
        }
        return Unit
    }

    private fun invoke29(q: Any?): Any? {
        val self = receiver as m1.s_2
        // The sign is flipped on entry and again on return, so the caller sees the same direction
        // it passed in.
        var delta = -(q as Float)
        var consumed = 0f
        // A negative delta needs d() and a positive delta needs c(); a zero delta always passes.
        if ((!(delta < 0f) || self.d()) && (!(delta > 0f) || self.c())) {
            if (!(abs(self.h) <= 0.5f)) {
                j1.a_2.c("entered drag with non-zero pending scroll")
            }
            self.d = true
            self.h += delta
            // Scrolling happens only once more than half a pixel has built up, and the amount is
            // rounded to whole pixels, so 0.4 waits and 0.6 moves 1.
            if (abs(self.h) > 0.5f) {
                val pending = self.h
                val pixels = Math.round(pending)
                val toPage: m1.m_2? = (self.f.value as m1.m_2).f(pixels, !self.b)
                var lastAction: m1.m_2? = null
                if (toPage != null) {
                    val currentPage = self.c
                    // When a current page exists, both lookups must succeed before anything is
                    // applied.
                    if (currentPage != null) {
                        val intersectPage = currentPage.f(pixels, true)
                        if (intersectPage != null) {
                            self.c = intersectPage
                            lastAction = toPage
                        }
                    } else {
                        lastAction = toPage
                    }
                }
                if (lastAction != null) {
                    self.f(lastAction, self.b, true)
                    self.v.value = Unit
                    self.h(pending - self.h, lastAction)
                } else {
                    self.k?.k()
                    self.h(pending - self.h, self.g())
                }
            }
            // Any remainder above half a pixel is taken off the reported consumption and dropped
            // rather than carried over.
            if (!(abs(self.h) <= 0.5f)) {
                delta -= self.h
                self.h = 0f
            }
            consumed = delta
        }
        // When the guard above fails, this returns -0f and nothing is consumed.
        return -consumed
    }
}
