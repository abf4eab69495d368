/*
 * Composable that passes all sixteen parameters to SliderContent unchanged and in the same order,
 * and returns whatever it returns. It adds no state or defaults of its own, so any change in how
 * the slider behaves or looks has to be made in SliderContent.
 */
package vi

import androidx.compose.runtime.Composable
import task.ProviderRepository
import task.SliderConfig
import task.SliderRange
import app.util5.SliderContent

@Composable
fun SliderContentRenderer(
    range: SliderRange?,
    onValueChange: () -> Unit,
    style: j2.q_2,
    enabled: Boolean,
    active: Boolean,
    visible: Boolean,
    checked: Boolean,
    colors: ProviderRepository,
    showTicks: Boolean,
    shape: j2.f_2,
    theme: h3.s_2,
    interactive: Boolean,
    fillTrack: Boolean,
    labels: Map<Float, String>,
    config: SliderConfig,
    rounded: Boolean
) = SliderContent(
    range,
    onValueChange,
    style,
    enabled,
    active,
    visible,
    checked,
    colors,
    showTicks,
    shape,
    theme,
    interactive,
    fillTrack,
    labels,
    config,
    rounded
)
