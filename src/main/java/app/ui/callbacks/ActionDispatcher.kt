/*
 * A single function object serves unrelated callbacks, and the integer kind chosen at construction
 * picks which branch of invoke runs. The primary constructor takes three captured values and the
 * kind, and the secondary constructors fix the kind and reorder or drop their arguments. Each
 * branch casts those values, plus the argument passed to invoke, back to the types it expects.
 * Branches either return Unit or a value their caller uses: a registry disposable, a Glide request
 * builder, a WebView, or the result of a logger call. Branches share no state with each other,
 * apart from objects their captured values reference.
 */
package app.ui.callbacks

import ui.base.BaseActivity
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.webkit.WebView
import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewModelScope
import app.pago.ui.components.PagoButton
import app.pago.ui.components.base.PagoCentredDrawableButton
import app.ui2.BaseFragment
import buttons.PrimaryButtonView
import buttons.ShadowColors
import app.util6.setMarginsPx
import checks.Checks
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.jalvedex.ro.solde.common.models.ResourceWrapper
import com.google.gson.Gson
import com.uxcam.internals.na_2
import com.uxcam.internals.ol
import errors.InvalidConfigException
import app.binding.PagerBinding
import helpers.PointerVelocity
import helpers.VelocityPacking
import helpers.ViewInit
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import layerops.LayerOp
import layers.LayerScope
import listeners.ResultCallback
import listitems.ListItemContent
import app.status2.PaymentNavContentLambda
import androidx.compose.runtime.currentComposer
import listkeys.ItemKeys
import lists.ListState
import nodes.NodeLookup
import app.ui.intro.IntroDialogFragment
import model.PagoIntroModel
import consumers.ConsumerAdapter
import app.profile.viewmodel.AccountProfileFragment
import app.profile.viewmodel.ProfileAvatarViewModel
import app.profile.viewmodel.ProfileEventHandler2 as PhoneUpdateCallback
import pointer.InputModifierNode
import pointer.PointerChange
import app.listeners3.ContentLink as AvatarContent
import app.listeners3.UserProfile2
import repository.PhoneUpdateCall
import repository.AuthRepositoryImpl
import results.OperationResult
import saveable.RegistryDisposable
import saveable.RegistryEntry
import saveable.StateRegistryHolder
import scrolling.DragNode
import scrolling.DragStopped
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import scrolling.ScrollAnimator
import scrolling.ScrollRequest
import scrolling.ScrollSession
import sources.CallableSingle
import io.reactivex.rxjava3.core.Single
import state.DerivedValue
import util.PagoColorUtil
import app.util6.DimensionUtils as ViewStyleUtils
import tasks.ResultDispatchRunnable
import app.pago.theme.ThemeProvider
import units.VelocityValues
import velocity.PlanarVelocityTracker
import viewmodels.ListViewModel
import web.LinkWebViewClient

/**
 * One-argument callback whose behaviour is selected by [kind]; the three captured
 * values [first], [second] and [third] are interpreted per kind.
 */
class ActionDispatcher(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Stores message as first and logger as second, which is why kind 12 reads the logger from
     * second.
     */
    constructor(logger: na_2, message: String, level: ol) : this(message, logger, level, 12)

    /**
     * Only animator, job and session are kept, as first, second and third; request is not stored.
     */
    constructor(animator: ScrollAnimator, request: ScrollRequest, job: Job, session: ScrollSession) :
        this(animator, job, session, 1)

    constructor(viewModel: ListViewModel, onFirst: Function1<*, *>, onSecond: Function1<*, *>) :
        this(viewModel, onFirst, onSecond, 5)

    /**
     * The two float refs are shared with whoever created them, so values kind 2 writes into them
     * each frame are visible to that code; flingConfig is not stored.
     */
    constructor(
        lastValue: Ref.FloatRef,
        scrollScope: ScrollScope,
        velocityLeft: Ref.FloatRef,
        flingConfig: DecayAnimationSpec<*>,
    ) : this(lastValue, scrollScope, velocityLeft, 2)

    /**
     * derivedValue, ops and extraOps become first, second and third for kind 8; flag is not
     * stored.
     */
    constructor(derivedValue: DerivedValue, ops: ArrayList<*>, extraOps: List<*>, flag: Boolean) :
        this(derivedValue, ops, extraOps, 8)

    /**
     * Prefix and phone go into first and second with the fragment third, matching the casts in
     * kind 13.
     */
    constructor(fragment: AccountProfileFragment, phonePrefix: String, phone: String) :
        this(phonePrefix, phone, fragment, 13)

    /**
     * Avatar content is stored first, then view model and profile, matching the casts in the final
     * branch.
     */
    constructor(viewModel: ProfileAvatarViewModel, profile: UserProfile2, avatarContent: String) :
        this(avatarContent, viewModel, profile, 14)

    /**
     * Any kind not matched earlier, including 14, falls to the final branch; a captured value or
     * p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {

        // Applies the config-driven button style to a primary button view
        0 -> {
            val label = first as String
            val btnType = second as String
            val onClick = third as Function0<*>
            val view = p1 as PrimaryButtonView
            view.setText(label)
            view.setOnClickListener { onClick() }
            val buttonsV2 = ThemeProvider.config.buttonsV2
            // getValue throws NoSuchElementException for an unknown button type; it is rethrown as
            // InvalidConfigException with the original as cause.
            val config = try {
                buttonsV2.getValue(btnType)
            } catch (e: NoSuchElementException) {
                throw InvalidConfigException(
                    "The button value is not valid. It should be one of the default values from ui json. Please check ui json",
                    e,
                )
            }
            // Zeroing elevation and translationZ and removing the state list animator keeps the
            // platform from drawing or animating its own shadow on top of the configured
            // background.
            val button = view.binding.activeButton as PagoCentredDrawableButton
            button.elevation = 0.0f
            button.translationZ = 0.0f
            button.stateListAnimator = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ShadowColors.resetAmbient(button)
                ShadowColors.resetSpot(button)
            }
            ViewStyleUtils.applyTextStyle(button, config.textStyle)
            val drawable = GradientDrawable()
            // A solid background colour wins over a gradient; with neither, the drawable gets no
            // fill but still receives corner radius and stroke.
            if (config.backgroundColor != null) {
                drawable.setColor(PagoColorUtil.parse(config.backgroundColor!!).color)
            } else if (config.gradient != null) {
                drawable.colors = config.gradient!!.getGradientColors()
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            }
            drawable.cornerRadius = ViewStyleUtils.dpToPx(config.getCornerRadius()).toFloat()
            val border = config.border
            if (border != null) {
                drawable.setStroke(border.getWidth(), border.borderColor.color)
            }
            button.background = drawable
            // A missing allCaps setting is treated as false.
            button.setAllCaps(config.allCaps ?: false)
            // The horizontal margin is applied to both left and right sides; each margin is
            // converted from dp only when it is set.
            button.setMarginsPx(
                config.getHorizontalMargin()?.let { ViewStyleUtils.dpToPx(it) },
                config.getTopMargin()?.let { ViewStyleUtils.dpToPx(it) },
                config.getHorizontalMargin()?.let { ViewStyleUtils.dpToPx(it) },
                config.getBottomMargin()?.let { ViewStyleUtils.dpToPx(it) },
            )
            // Padding is symmetric: horizontal on left and right, vertical on top and bottom.
            button.setPadding(
                ViewStyleUtils.dpToPx(config.getHorizontalPadding()),
                ViewStyleUtils.dpToPx(config.getVerticalPadding()),
                ViewStyleUtils.dpToPx(config.getHorizontalPadding()),
                ViewStyleUtils.dpToPx(config.getVerticalPadding()),
            )
            view.isEnabled = true
            ViewInit.finish(view)
            Unit
        }

        // Scrolls by the animated delta and cancels the job when the scroll was not fully consumed
        1 -> {
            val animator = first as ScrollAnimator
            val job = second as Job
            val session = third as ScrollSession
            val floatValue = p1 as Float
            // Unless the direction is reversed, the frame value is negated. Example: p1 = 10 with
            // reverseDirection false gives delta = -10.
            val sign = if (animator.reverseDirection) 1.0f else -1.0f
            val delta = sign * floatValue
            val logic = animator.scrollLogic
            val offset = logic.reverseIfNeeded(logic.toOffset(delta))
            val sessionLogic = session.logic
            // Multiplying by the same sign brings the consumed amount back into p1's direction, so
            // it can be compared with p1 directly.
            val consumed = logic.toFloat(
                logic.reverseIfNeeded(sessionLogic.performScroll(sessionLogic.scrollScope, offset, 1))
            ) * sign
            // Magnitudes are compared so both scroll directions behave the same. Example: consumed
            // 4.0 against p1 10.0 cancels the job with message "(4.0 < 10.0)".
            if (abs(consumed) < abs(floatValue)) {
                val message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " +
                    floatValue + ")"
                val cancellation = CancellationException(message)
                // Sets the cause to null; Throwable accepts initCause only once, so any later
                // attempt to set a cause throws.
                cancellation.initCause(null)
                job.cancel(cancellation)
            }
            Unit
        }

        // Fling step: scrolls by the new delta and stops once scrolling no longer keeps up
        2 -> {
            val lastValue = first as Ref.FloatRef
            val scrollScope = second as ScrollScope
            val velocityLeft = third as Ref.FloatRef
            val scope = p1 as AnimationScope<*, *>
            // The delta is measured from the previous frame's value. Example: lastValue 100 and
            // scope.value 130 give delta 30.
            val delta = (scope.value as Number).toFloat() - lastValue.element
            val consumed = scrollScope.scrollBy(delta)
            // lastValue follows the animation value, not the amount actually scrolled, so the next
            // delta never includes leftover unconsumed distance.
            lastValue.element = (scope.value as Number).toFloat()
            // After every frame, velocityLeft holds the animation's latest velocity, so after a
            // cancel it holds the velocity at the frame that stopped.
            velocityLeft.element = (scope.velocity as Number).toFloat()
            // Up to 0.5 px of unconsumed scroll is tolerated. Example: delta 30 with 29.8 consumed
            // continues; 20 consumed cancels the animation.
            if (abs(delta - consumed) > 0.5f) {
                scope.cancelAnimation()
            }
            Unit
        }

        // Records the last pointer change, computes the release velocity and reports the drag stop
        3 -> {
            val tracker = first as PlanarVelocityTracker
            val yTracker = tracker.yTracker
            val xTracker = tracker.xTracker
            val node = second as InputModifierNode
            val dragNode = third as DragNode
            PointerVelocity.addChange(tracker, p1 as PointerChange, 0L)
            val maxVelocity = NodeLookup.requireLayoutNode(node).viewConfiguration.maximumFlingVelocity()
            // The same maximum fling velocity is used for both axes.
            val maximum = VelocityPacking.pack(maxVelocity, maxVelocity)
            // The negated comparisons also catch NaN, not just zero or negative values.
            if (!(VelocityValues.x(maximum) > 0.0f) || !(VelocityValues.y(maximum) > 0.0f)) {
                Checks.reportIllegalArgument(
                    "maximumVelocity should be a positive value. You specified=" + VelocityValues.format(maximum)
                )
            }
            val velocity = VelocityPacking.pack(
                xTracker.calculate(VelocityValues.x(maximum)),
                yTracker.calculate(VelocityValues.y(maximum)),
            )
            // The trackers are cleared only after both velocities are computed, so the next drag
            // starts with empty samples and no timestamp.
            xTracker.samples.fill(null)
            xTracker.index = 0
            yTracker.samples.fill(null)
            yTracker.index = 0
            tracker.lastTimestamp = 0L
            // Without a channel no event is sent, but the trackers are still reset.
            val channel = dragNode.channel
            if (channel != null) {
                // Each axis is checked on its own, and a NaN component becomes 0 while the other
                // axis is kept.
                val sanitized = VelocityPacking.pack(
                    if (VelocityValues.x(velocity).isNaN()) 0.0f else VelocityValues.x(velocity),
                    if (!VelocityValues.y(velocity).isNaN()) VelocityValues.y(velocity) else 0.0f,
                )
                channel.offer(DragStopped(sanitized))
            }
            Unit
        }

        // Registers a state entry under a key that must be unique
        4 -> {
            val holder = first as StateRegistryHolder
            val key = second
            val entry = third as RegistryEntry
            val registries = holder.registries
            // A duplicate key throws before anything changes, so the existing entry stays
            // registered.
            if (registries.containsKey(key)) {
                throw IllegalArgumentException("Key $key was used multiple times ")
            }
            // Once the entry is stored, the key is held in registries and no longer in
            // savedStates.
            holder.savedStates.remove(key)
            registries.set(key, entry)
            // This object is the branch's return value and carries the same holder, key and entry.
            RegistryDisposable(holder, key, entry, 0)
        }

        // Hands the received list to the view model on its scope
        5 -> {
            val viewModel = first as ListViewModel
            val onFirst = second as Function1<*, *>
            val onSecond = third as Function1<*, *>
            val list = p1 as List<*>
            // invoke returns Unit right away; submit runs later inside the view model's scope and
            // is cancelled together with that scope.
            viewModel.viewModelScope.launch {
                viewModel.submit(list, onFirst, onSecond)
            }
            Unit
        }

        // Glide request: optional request for the URL and optional drawable resource
        6 -> {
            val url = first as String?
            val requestManager = second as RequestManager
            val drawableRes = third as Int?
            var builder = p1 as RequestBuilder<Drawable>
            // With no URL, no thumbnail request is added.
            if (url != null) {
                // Glide shows the thumbnail, a separate Drawable request loaded from the URL,
                // while the main request is still loading.
                val withUrl: RequestBuilder<Drawable>? = builder.thumbnail(requestManager.`as`(Drawable::class.java).load(url))
                // A null result keeps the previous builder, so the chain never breaks.
                if (withUrl != null) {
                    builder = withUrl
                }
            }
            if (drawableRes != null) {
                val intValue = drawableRes
                // One drawable resource serves as both the placeholder and the error image.
                val withRes = (builder.placeholder(intValue) as RequestBuilder<Drawable>).error(intValue) as RequestBuilder<Drawable>?
                if (withRes != null) {
                    builder = withRes
                }
            }
            // The caller receives the builder with whatever options were applied.
            builder
        }

        // Updates the footer buttons for the selected page
        7 -> {
            val binding = first as PagerBinding
            val pages = second as ArrayList<*>
            val fragment = third as IntroDialogFragment
            val position = p1 as Int
            val primaryButton = binding.primaryButton as PagoButton
            val secondaryButton = binding.secondaryButton as PagoButton
            // The last page gets the finish listener. Example: with 3 pages, positions 0 and 1 use
            // next, while position 2 uses finish because 2 + 1 >= 3.
            primaryButton.setOnClickListener(
                if (position + 1 >= pages.size) fragment.finishClickListener else fragment.nextClickListener
            )
            // A null actionLabel leaves the text from the previous page on the primary button.
            val primaryText = (pages[position] as PagoIntroModel).actionLabel
            if (primaryText != null) {
                (binding.primaryButton as PagoButton).text = primaryText
            }
            // A page without a buttonLabel hides the secondary button with GONE, so it takes no
            // layout space.
            val secondaryText = (pages[position] as PagoIntroModel).buttonLabel
            if (secondaryText != null) {
                secondaryButton.visibility = View.VISIBLE
                secondaryButton.text = secondaryText
            } else {
                secondaryButton.visibility = View.GONE
            }
            Unit
        }

        // Applies both operation lists to the scope, then reads the derived value
        8 -> {
            val derivedValue = first as DerivedValue
            val ops = second as ArrayList<*>
            val scope = p1 as LayerScope
            // The applying flag is raised around both loops: ops run in list order first, then
            // extraOps.
            scope.applying = true
            val size = ops.size
            for (i in 0 until size) {
                (ops[i] as LayerOp).applyTo(scope)
            }
            val extraOps = third as List<*>
            val extraSize = extraOps.size
            for (i in 0 until extraSize) {
                (extraOps[i] as LayerOp).applyTo(scope)
            }
            scope.applying = false
            // The derived value is read only after all ops are applied, and the read result is not
            // returned.
            derivedValue.value
            Unit
        }

        // Closes the dialog and delivers the result on the UI thread
        9 -> {
            val dialog = first as Dialog
            val activity: Activity = second as BaseActivity<*>
            val callback = third as ResultCallback
            val result = p1 as OperationResult
            // The dialog is dismissed before the result is dispatched; runOnUiThread runs the
            // runnable immediately when already on the UI thread and posts it otherwise.
            dialog.dismiss()
            activity.runOnUiThread(ResultDispatchRunnable(result, 8, callback))
            Unit
        }

        // WebView with JavaScript, overview mode and zoom enabled
        10 -> {
            val url = first as String
            val onFirst = second as Function1<*, *>
            val onSecond = third as Function0<*>
            val context = p1 as Context
            // Every call builds a new WebView tied to the given context.
            WebView(context).apply {
                settings.apply {
                    javaScriptEnabled = true
                    // Combined with useWideViewPort, overview mode starts the page zoomed out to
                    // fit the view width.
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    setSupportZoom(true)
                }
                webViewClient = LinkWebViewClient(url, onFirst, onSecond)
            }
        }

        // Adds one lazy list item per entry of the state's list
        11 -> {
            val state = first as ListState
            val onFirst = second as Function1<*, *>
            val onSecond = third as Function1<*, *>
            val scope = p1 as LazyListScope
            val items = state.items
            val size = items.size
            // The item count is fixed by the list size when this runs; each item's content
            // receives its index along with the captured list, state and both callbacks.
            scope.items(size, key = ItemKeys(items, 1)) { index ->
                PaymentNavContentLambda(items, state, onFirst, onSecond, 3).invoke(this, index, currentComposer, 0)
            }
            Unit
        }

        // Passes the captured message, the level and the exception in p1 to a() on the captured
        // logger, and returns whatever that call returns.
        12 -> (second as na_2).a(first as String, third as ol, p1 as Exception)

        // Sends the new phone number for the current profile
        13 -> {
            val fragment: BaseFragment<*> = third as AccountProfileFragment
            val phonePrefix = first as String
            val phone = second as String
            // p1 is the encrypted authorization token sent with the request.
            val encryptedAuthorizationToken = p1 as String
            val viewModel = fragment.viewModel as ProfileAvatarViewModel
            val profile = viewModel.userProfile
            // With no loaded profile, nothing is sent and none of the three callbacks run.
            if (profile != null) {
                val disposables = viewModel.scheduler
                val repository = viewModel.profileRepository
                val upUuid = profile.upUuid
                // A plus sign is prepended to the prefix. Example: "1" becomes "+1".
                val prefix = "+$phonePrefix"
                // Only the prefix and phone fields are set; the other six fields of the request
                // body are null.
                val update = UserProfile2.UserProfileRequestBody(null, null, null, null, null, prefix, phone, null)
                val repositoryImpl = repository as AuthRepositoryImpl
                val call = PhoneUpdateCall(repositoryImpl, encryptedAuthorizationToken, upUuid, update, 0)
                val single = CallableSingle(call, 1)
                val onSubscribe = PhoneUpdateCallback(viewModel, 8)
                val subscribeConsumer = ConsumerAdapter(onSubscribe, 4)
                // In RxJava, the doOnSubscribe consumer runs when the subscription starts, before
                // the call produces a result.
                val source: Single<*> = single.doOnSubscribe(subscribeConsumer)
                val onSuccess = PhoneUpdateCallback(viewModel, 9)
                val successConsumer = ConsumerAdapter(onSuccess, 5)
                val onError = PhoneUpdateCallback(viewModel, 10)
                // The Disposable returned by subscribe is added to the view model's scheduler
                // collection; success and error each go to their own handler.
                disposables.add(source.subscribe(successConsumer, ConsumerAdapter(onError, 6)))
            }
            Unit
        }

        // Stores the new avatar on the profile and persists profile and avatar content
        else -> {
            val viewModel = second as ProfileAvatarViewModel
            val profile = third as UserProfile2
            val avatarContent = first as String
            val avatar = p1 as AvatarContent?
            val updateState = viewModel.loadingState
            val context = viewModel.app
            // Loading is marked successful before the avatar is checked, so even a null avatar or
            // missing id ends the loading state.
            updateState.value = ResourceWrapper.success<Any>()
            if (avatar != null) {
                val avatarId = avatar.contentId
                // Without a content id, neither the profile nor the avatar content is saved.
                if (avatarId != null) {
                    profile.setProfilePhotoId(avatarId)
                    // Serialization happens after the photo id is set, so the stored JSON includes
                    // the new id.
                    val profileJson = Gson().toJson(profile)
                    // Both writes go to the same preferences file; apply commits them in the
                    // background without blocking.
                    val preferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    preferences.edit().putString("GALDENOR_USER_PROFILE", profileJson).apply()
                    // The stored avatar content pairs the new id with the captured content string.
                    val content = AvatarContent(avatarId, avatarContent)
                    val avatarPreferences = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
                    avatarPreferences.edit()
                        .putString("GALDENOR_USER_PROFILE_AVATAR_CONTENT", Gson().toJson(content))
                        .apply()
                    // Observers receive the captured content string only after both preference
                    // writes have been queued.
                    viewModel.avatarLiveData.value = avatarContent
                }
            }
            Unit
        }
    }
}
