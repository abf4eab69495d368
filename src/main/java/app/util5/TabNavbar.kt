/*
 * Builds a tabbed screen in Compose: renderTabPager stacks a fixed-height tab bar from
 * renderTabRow above a HorizontalPager, and both read one PagerState, so the highlighted tab
 * follows the pager's current page. Tab taps only animate the pager, and the caller's onSelectTab
 * fires later, from the settled page. drawTabIndicator paints a rounded block behind the selected
 * tab, while renderTrackIndicator draws a 2dp bottom line over an optional track. Two Throwable
 * extensions add a suppressed exception on any platform version and turn a stack trace into text.
 */
package app.util5

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.pago.ui.config.models.PagoTabNavbarConfig
import app.pago.ui.config.models.PagoTabStyle
import java.io.PrintWriter
import java.io.StringWriter
import kotlinx.coroutines.launch
import sdkversion.SdkVersion
import throwablereflection.ThrowableReflection

@Composable
fun drawTabIndicator(
    config: PagoTabNavbarConfig,
    tabPositions: List<TabPosition>,
    selectedTab: Int,
) {
    // selectedTab must be a valid index into tabPositions; an index at or past the tab count
    // throws instead of drawing.
    val tabPosition = tabPositions[selectedTab]

    // Rounded indicator covering the selected tab, drawn above the tab content
    val indicatorModifier =
        Modifier
            .tabIndicatorOffset(tabPosition)
            .fillMaxSize()
            .background(config.indicatorColor.toComposeColor(), RoundedCornerShape(10))
            .zIndex(1f)

    Box(indicatorModifier)
}

@Composable
fun renderTabRow(
    tabs: ArrayList<*>,
    style: PagoTabStyle,
    selectedTab: Int,
    onSelectTab: (Int) -> Unit,
) {
    val tabConfig = style.config
    // The row gets horizontalScroll only while this state is true; it starts false and the effect
    // sets it false again on first composition.
    val scrollable = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { scrollable.value = false }

    TabNavbarContainer {
        TabRow(
            selectedTabIndex = selectedTab,
            modifier =
                if (!scrollable.value) {
                    Modifier
                } else {
                    Modifier.horizontalScroll(
                        state = rememberScrollState(),
                    )
                },
            indicator = { tabPositions ->
                drawTabIndicator(
                    config = tabConfig,
                    tabPositions = tabPositions,
                    selectedTab = selectedTab,
                )
            },
        ) {
            // Each tab's label is its toString(), and its position in the list is the index passed
            // to onSelectTab.
            tabs.forEachIndexed { index, tab ->
                Tab(
                    selected = index == selectedTab,
                    onClick = { onSelectTab(index) },
                    text = { Text(text = tab.toString()) },
                )
            }
        }
    }
}

@Composable
fun renderTabPager(
    tabs: ArrayList<*>,
    pagerState: PagerState,
    style: PagoTabStyle,
    beyondViewportPageCount: Int,
    modifier: Modifier = Modifier,
    selectTabModifier: Modifier = Modifier,
    onSelectTab: (Int) -> Unit = {},
    pageContent: @Composable (Int) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    // Seeded with the current page so the first settledPage run reports nothing: a pager opening
    // on page 0 has settledPage 0, which matches.
    val lastReportedPage = remember { mutableIntStateOf(pagerState.currentPage) }

    // Reports pages reached by swiping the pager
    LaunchedEffect(pagerState.settledPage) {
        val page = pagerState.settledPage
        // Tab taps also arrive here once their animated scroll settles, so the callback sees each
        // settled page change after motion stops.
        if (page != lastReportedPage.intValue) {
            lastReportedPage.intValue = page
            onSelectTab(page)
        }
    }

    // Tapping a tab only scrolls the pager and does not report the tab itself.
    val onTabSelected: (Int) -> Unit = {
        coroutineScope.launch {
            pagerState.animateScrollToPage(it)
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.height(style.tabBarHeight.dp)) {
            renderTabRow(
                tabs = tabs,
                style = style,
                selectedTab = pagerState.currentPage,
                onSelectTab = onTabSelected,
            )
        }

        Row(Modifier.fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = beyondViewportPageCount,
                key = { page -> tabs[page].hashCode() },
            ) { page ->
                pageContent(page)
            }
        }
    }
}

@Composable
fun renderTrackIndicator(
    config: PagoTabNavbarConfig,
    tabPositions: List<TabPosition>,
    selectedTab: Int,
) {
    val tabPosition = tabPositions[selectedTab]
    // Without a track color the track is transparent and only the selected segment shows.
    val tabTrackColor = config.indicatorTrackColor?.toComposeColor() ?: Color.Transparent

    Box(Modifier.fillMaxSize()) {
        // Thin track along the bottom edge with the selected tab's indicator on top of it
        Box(
            Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(2.dp)
                .background(tabTrackColor, RectangleShape),
        ) {
            // fillMaxWidth followed by tabIndicatorOffset narrows this box to the selected tab's
            // offset and width inside the track.
            Box(
                Modifier
                    .fillMaxWidth()
                    .tabIndicatorOffset(tabPosition)
                    .height(2.dp)
                    .background(config.indicatorColor.toComposeColor(), RectangleShape)
                    .zIndex(1f),
            )
        }
    }
}

fun Throwable.addSuppressedCompat(exception: Throwable) {
    // addSuppressed throws IllegalArgumentException when a throwable is asked to suppress itself,
    // so that case is skipped.
    if (this !== exception) {
        val sdkVersion = SdkVersion.sdkVersion
        // A null version is handled like 19 or later, and addSuppressed is called directly;
        // Android added it in API 19.
        if (sdkVersion == null || sdkVersion >= 19) {
            addSuppressed(exception)
            return
        }
        // Older platforms: call addSuppressed through reflection when it is available
        ThrowableReflection.addSuppressed?.invoke(this, exception)
    }
}

fun Throwable.stackTraceAsString(): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    printStackTrace(printWriter)
    // Flushing first makes sure text buffered in the PrintWriter reaches the StringWriter before
    // it is read.
    printWriter.flush()
    return writer.toString()
}
