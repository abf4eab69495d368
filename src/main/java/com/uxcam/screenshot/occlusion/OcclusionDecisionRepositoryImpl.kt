/*
 * Keeps occlusion rules from three sources (api, manual, config) and works out, for a given
 * screen, which full-screen occlusion and which view-level occlusion apply. Each source holds
 * per-screen rules keyed by type, plus default rules that carry a set of excluded screens. All
 * sources live in one State snapshot inside an AtomicReference. Every apply, remove and clear
 * builds a new State through mutate's compare-and-set loop, and it copies the affected store first
 * so the published snapshot is never edited. Resolution reads one snapshot and tries api, then
 * manual, then config. Within a source it prefers the screen's own rules over defaults, then picks
 * by type priority.
 */
package com.uxcam.screenshot.occlusion

import java.util.EnumMap
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class OcclusionDecisionRepositoryImpl : OcclusionDecisionRepository {

    //  Priority over occlusion types (descending)
    companion object {
        /**
         * List order is the precedence. When a screen's candidates include OVERLAY and BLUR,
         * OVERLAY wins, and AI_TEXT is picked only when neither of the other two is present.
         */
        private val FULL_PRIORITY = listOf(
            OcclusionType.OVERLAY,
            OcclusionType.BLUR,
            OcclusionType.AI_TEXT
        )

        private val VIEW_PRIORITY = listOf(
            OcclusionType.OCCLUDE_ALL_TEXT_FIELDS
        )

        /**
         * removeRule uses these to decide whether a type is cleared from the full-screen maps or
         * the view-level maps. A type in neither list is cleared from none.
         */
        private fun OcclusionType.isFullScreenType() = this in FULL_PRIORITY
        private fun OcclusionType.isViewLevelType() = this in VIEW_PRIORITY

        // Small helpers
        private inline fun <V : Any> enumMapOf(): EnumMap<OcclusionType, V> =
            EnumMap(OcclusionType::class.java)

        /**
         * Makes a new EnumMap holding the same occlusion values, so adding or removing keys in the
         * copy leaves the original map unchanged.
         */
        private fun <V : Any> EnumMap<OcclusionType, V>.toEnumMap(): EnumMap<OcclusionType, V> =
            EnumMap(this)

        // EnumMap(Map) rejects an empty non-EnumMap, so start from the key type
        private fun <V : Any> Map<OcclusionType, V>.toEnumMapOf(): EnumMap<OcclusionType, V> =
            EnumMap<OcclusionType, V>(OcclusionType::class.java).apply { putAll(this@toEnumMapOf) }
    }

    // single-type default rule
    data class DefaultFullRule(
        val kind: FullScreenOcclusion,
        val excluded: Set<ScreenId>
    )
    // single-type default rule
    data class DefaultViewRule(
        val kind: ViewLevelOcclusion,
        val excluded: Set<ScreenId>
    )

    //  Internal store (mutable working copy)
    data class SourceStore(
        val screenFull: MutableMap<ScreenId, EnumMap<OcclusionType, FullScreenOcclusion>> = HashMap(),
        val defaultFull: EnumMap<OcclusionType, DefaultFullRule> = enumMapOf(),
        val screenView: MutableMap<ScreenId, EnumMap<OcclusionType, ViewLevelOcclusion>> = HashMap(),
        val defaultView: EnumMap<OcclusionType, DefaultViewRule> = enumMapOf()
    ) {
        /**
         * Copies each outer map and every per-screen EnumMap, so applyRule and removeRule can edit
         * the result while readers of the old snapshot keep an unchanged view. The rule objects
         * inside are shared, not duplicated.
         */
        fun copy(): SourceStore {
            val newScreenFull = HashMap(screenFull.mapValues { (_, map) -> map.toEnumMap() })
            val newDefaultFull = defaultFull.toEnumMap()
            val newScreenView = HashMap(screenView.mapValues { (_, map) -> map.toEnumMap() })
            val newDefaultView = defaultView.toEnumMap(
            )
            return SourceStore(
                screenFull = newScreenFull,
                defaultFull = newDefaultFull,
                screenView = newScreenView,
                defaultView = newDefaultView
            )
        }

        fun clear() {
            screenFull.clear()
            defaultFull.clear()
            screenView.clear()
            defaultView.clear()
        }
    }

    /**
     * Once a State is published in state it is treated as fixed, which is why every mutation swaps
     * in a new store rather than editing one in place.
     */
    data class State(
        val api: SourceStore = SourceStore(),
        val manual: SourceStore = SourceStore(),
        val config: SourceStore = SourceStore()
    )

    // snapshot state
    private val state = AtomicReference(State())

    //  Public resolve
    override fun resolve(screen: ScreenId): OcclusionDecision {
        /**
         * Reading state once means the full-screen and view-level answers come from the same
         * snapshot, even if a mutation lands in between.
         */
        val s = state.get()
        val full = resolveFullScreen(s, screen)
        val view = resolveViewLevel(s, screen)
        return OcclusionDecision(full, view)
    }

    // Mutation Helpers
    override fun applyFromApi(rule: OcclusionRule) {
        // Only the copy is mutated, never s.api, so a failed compare-and-set can rerun this
        // transform on the newer state without leftovers from the earlier attempt.
        mutate { s -> s.copy(api = s.api.copy().also { applyRule(it, rule) }) }
    }

    override fun applyFromApi(rules: List<OcclusionRule>) {
        // All rules go into one copy and are published by a single compare-and-set, so readers see
        // either none of them or all of them. Rules for the same screen and type, or for the same
        // default type, are applied in list order, and the last one wins.
        mutate { s -> s.copy(api = s.api.copy().also { store -> rules.forEach { applyRule(store, it) } }) }
    }

    override fun applyFromManual(rule: ScreenRule) {
        mutate { s -> s.copy(manual = s.manual.copy().also { applyRule(it, rule) }) }
    }

    override fun applyFromConfig(rule: OcclusionRule) {
        mutate { s -> s.copy(config = s.config.copy().also { applyRule(it, rule) }) }
    }

    override fun applyFromConfig(rules: List<OcclusionRule>) {
        mutate { s -> s.copy(config = s.config.copy().also { store -> rules.forEach { applyRule(store, it) } }) }
    }

    override fun removeFromApi(type: OcclusionType, screen: ScreenId?) {
        mutate { s -> s.copy(api = s.api.copy().also { removeRule(it, type, screen) }) }
    }

    override fun removeFromConfig(type: OcclusionType, screen: ScreenId?) {
        mutate { s -> s.copy(config = s.config.copy().also { removeRule(it, type,screen) }) }
    }

    override fun removeFromManual(type: OcclusionType, screen: ScreenId?) {
        mutate { s -> s.copy(manual = s.manual.copy().also { removeRule(it, type,screen) }) }
    }


    override fun clearApi() {
        // A fresh SourceStore is swapped in instead of calling clear(), because clear() would
        // empty the maps inside a snapshot that resolve may still be reading.
        mutate { s -> s.copy(api = SourceStore()) }
    }

    override fun clearManual() {
        mutate { s -> s.copy(manual = SourceStore()) }
    }

    override fun clearConfig() {
        mutate { s -> s.copy(config = SourceStore()) }
    }

    // Debug
    override fun asDebugString(screen: ScreenId): String {
        // Produces a line such as screen=<key> | full={source=API, scope=default, type=BLUR,
        // effect=BLOCKING, excludedCount=2} | view={none}. The excludedCount part appears only for
        // default matches.
        val s = state.get()
        val fullInfo = findFullInfo(s, screen)
        val viewInfo = findViewInfo(s, screen)

        val fullStr = fullInfo?.let {
            buildString {
                append("source=").append(it.source)
                append(", scope=").append(it.scope)
                append(", type=").append(it.type)
                append(", effect=").append(it.effect)
                it.excludedCount?.let { cnt -> append(", excludedCount=").append(cnt) }
            }
        } ?: "none"

        val viewStr = viewInfo?.let {
            buildString {
                append("source=").append(it.source)
                append(", scope=").append(it.scope)
                append(", type=").append(it.type)
                it.excludedCount?.let { cnt -> append(", excludedCount=").append(cnt) }
            }
        } ?: "none"

        return "screen=${screen.key} | full={$fullStr} | view={$viewStr}"
    }

    //   Internal utilities
    private data class FullInfo(
        val source: Source,
        val scope: String,                 // "screen" or "default"
        val type: OcclusionType,
        val effect: Effect,
        val excludedCount: Int? = null
    )

    private data class ViewInfo(
        val source: Source,
        val scope: String,                 // "screen" or "default"
        val type: OcclusionType,
        val excludedCount: Int? = null
    )

    /**
     * AI_TEXT is reported as TRANSFORM, and OVERLAY, BLUR and every other type as BLOCKING. The
     * result only feeds the debug output.
     */
    private fun effectOf(type: OcclusionType): Effect = when (type) {
        OcclusionType.OVERLAY, OcclusionType.BLUR -> Effect.BLOCKING
        OcclusionType.AI_TEXT -> Effect.TRANSFORM
        else -> Effect.BLOCKING
    }

    // First source (api → manual → config) with a matching full-screen rule
    private fun findFullInfo(state: State, id: ScreenId): FullInfo? {
        val sources = listOf(
            Source.API to state.api,
            Source.MANUAL to state.manual,
            Source.CONFIG to state.config
        )
        // Walks the sources in precedence order and returns at the first hit, so a lower source is
        // never reported when a higher one has a match.
        for ((source, store) in sources) {
            val screenMap = store.screenFull[id]
            // A screen map that holds no FULL_PRIORITY type does not end the search here. The same
            // source's defaults are still checked below.
            if (screenMap != null) {
                for (type in FULL_PRIORITY) {
                    if (screenMap[type] != null) {
                        return FullInfo(source, "screen", type, effectOf(type))
                    }
                }
            }
            if (store.defaultFull.isNotEmpty()) {
                // Collects the defaults that still apply to this screen, leaving out any default
                // whose excluded set contains id. For example, BLUR excluding id plus AI_TEXT with
                // no exclusions leaves only AI_TEXT.
                val active = enumMapOf<FullScreenOcclusion>()
                for ((key, value) in store.defaultFull) {
                    if (id !in value.excluded) active[key] = value.kind
                }
                for (type in FULL_PRIORITY) {
                    if (active[type] != null) {
                        // The count is the size of the winning default's exclusion set, that is,
                        // the number of screens that default skips.
                        val count = store.defaultFull[type]?.excluded?.size
                        return FullInfo(source, "default", type, effectOf(type), count)
                    }
                }
            }
        }
        return null
    }

    // First source (api → manual → config) with a matching view-level rule
    private fun findViewInfo(state: State, id: ScreenId): ViewInfo? {
        val sources = listOf(
            Source.API to state.api,
            Source.MANUAL to state.manual,
            Source.CONFIG to state.config
        )
        for ((source, store) in sources) {
            val screenMap = store.screenView[id]
            if (screenMap != null) {
                for (type in VIEW_PRIORITY) {
                    if (screenMap[type] != null) {
                        return ViewInfo(source, "screen", type)
                    }
                }
            }
            if (store.defaultView.isNotEmpty()) {
                val active = enumMapOf<ViewLevelOcclusion>()
                for ((key, value) in store.defaultView) {
                    if (id !in value.excluded) active[key] = value.kind
                }
                for (type in VIEW_PRIORITY) {
                    if (active[type] != null) {
                        val count = store.defaultView[type]?.excluded?.size
                        return ViewInfo(source, "default", type, count)
                    }
                }
            }
        }
        return null
    }

    /**
     * Stores the rule under the type of its kind. A screen rule replaces any earlier rule of the
     * same type for that screen. A default rule replaces the earlier default of that type,
     * together with its exclusions. Kinds that are neither full-screen nor view-level are ignored.
     */
    private fun applyRule(store: SourceStore, rule: OcclusionRule) {
        when (rule) {
            is ScreenRule -> when (val kind = rule.kind) {
                is FullScreenOcclusion -> {
                    val slot = store.screenFull.getOrPut(rule.screen) { enumMapOf() }
                    slot[kind.type] = kind
                }

                is ViewLevelOcclusion -> {
                    val slot = store.screenView.getOrPut(rule.screen) { enumMapOf() }
                    slot[kind.type] = kind
                }
                else -> Unit
            }

            is DefaultRule -> when (val kind = rule.kind) {
                is FullScreenOcclusion -> {
                    store.defaultFull[kind.type] = DefaultFullRule(
                        kind = kind,
                        excluded = rule.excluded
                    )
                }
                is ViewLevelOcclusion -> {
                    store.defaultView[kind.type] = DefaultViewRule(
                        kind = kind,
                        excluded = rule.excluded
                    )
                }
                else -> Unit
            }
        }
    }

    private fun removeRule(store: SourceStore, type: OcclusionType,screen: ScreenId?) {
        // A null screen targets the default rule of that type. A non-null screen targets only that
        // screen's own rule and leaves defaults and their exclusion sets as they are.
        when (screen) {
            null -> {
                // remove a default, if any without touching exclusions
                if(type.isFullScreenType())
                    store.defaultFull.remove(type)
                if(type.isViewLevelType())
                store.defaultView.remove(type)
            }

            else -> {

                // remove a screen rule
                if(type.isFullScreenType()) {
                    store.screenFull[screen]?.remove(type)
                    // Dropping the emptied per-screen map keeps the store from holding empty
                    // entries for screens that no longer have rules.
                    if (store.screenFull[screen]?.isEmpty() == true) store.screenFull.remove(screen)
                }

                if(type.isViewLevelType()) {
                    store.screenView[screen]?.remove(type)

                    if (store.screenView[screen]?.isEmpty() == true) {
                        store.screenView.remove(screen)
                    }
                }
            }

        }
    }

    // ===== Full-screen resolution (screen → default(excl) → source fallback) =====
    private fun resolveFullScreen(state: State, id: ScreenId): FullScreenOcclusion? {
        // Source precedence api → manual → config; the first non-null wins
        val api = resolveFullScreenForSource(state.api, id)
        // A null from api falls through to manual and then to config, so a lower source matters
        // only for screens where every higher source yields nothing.
        if (api != null) return api
        val manual = resolveFullScreenForSource(state.manual, id)
        if (manual != null) return manual
        return resolveFullScreenForSource(state.config, id)
    }

    /**
     * A non-empty screen map replaces this source's defaults entirely. With a screen rule for
     * AI_TEXT and a default OVERLAY, the result is AI_TEXT. Null is returned when there are no
     * screen rules and no non-excluded defaults, which lets resolveFullScreen try the next source.
     */
    private fun resolveFullScreenForSource(store: SourceStore, id: ScreenId): FullScreenOcclusion? {
        // 1) Screen-specific rules for this source (by type)
        val screenSpecific = store.screenFull[id]
            ?.takeIf { it.isNotEmpty() }
            ?: run {
                // 2) Defaults with exclusions for this source (skip any type where id ∈ excluded[type])
                val filtered = store.defaultFull
                    .filterValues { rule ->
                        id !in rule.excluded
                    }
                    .mapValues { (_, rule) -> rule.kind }
                    .toEnumMapOf()
                // An empty filtered map becomes null, so this source is treated as having no rule
                // for the screen.
                filtered.takeIf { it.isNotEmpty() }
            }

        if (screenSpecific== null) return null

        //  cross-type priority: overlay > blur > AI text
        for (type in FULL_PRIORITY) {
            // A screen map holding BLUR and AI_TEXT returns BLUR. If the map is non-empty but
            // holds none of the FULL_PRIORITY types, the result is null and this source's defaults
            // are not consulted.
            screenSpecific[type]?.let { return it }
        }
        return null
    }

    // ===== View-level resolution (screen → default(excl) → source fallback) =====
    private fun resolveViewLevel(state: State, id: ScreenId): ViewLevelOcclusion? {
        // Source precedence api → manual → config; the first non-null wins
        val api = resolveViewLevelForSource(state.api, id)
        if (api != null) return api
        val manual = resolveViewLevelForSource(state.manual, id)
        if (manual != null) return manual
        return resolveViewLevelForSource(state.config, id)
    }

    /**
     * Follows the same steps as resolveFullScreenForSource. Because VIEW_PRIORITY holds only
     * OCCLUDE_ALL_TEXT_FIELDS, that is the only type this can return.
     */
    private fun resolveViewLevelForSource(store: SourceStore, id: ScreenId): ViewLevelOcclusion? {
        val screenSpecific = store.screenView[id]?.takeIf { it.isNotEmpty() }
            ?: run {
                val filtered = store.defaultView
                    .filterValues { rule ->
                        id !in rule.excluded
                    }
                    .mapValues { (_, rule) -> rule.kind }
                    .toEnumMapOf()
                filtered.takeIf { it.isNotEmpty() }
            }

        if (screenSpecific == null) return null

        // pick by VIEW_PRIORITY order
        for (type in VIEW_PRIORITY) screenSpecific[type]?.let { return it }
        return null
    }

    // compare-and-set + retry
    private inline fun mutate(transform: (State) -> State) {
        // If another thread publishes a new State between get and compareAndSet, the transform
        // runs again on that newer state. Transforms must therefore have no side effects outside
        // the copy they build.
        while (true) {
            val cur = state.get()
            val next = transform(cur)
            if (state.compareAndSet(cur, next)) return
        }
    }

}
