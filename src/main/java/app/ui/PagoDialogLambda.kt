/*
 * Builds a dialog's content in Compose, choosing one of two forms by variant. Variant 0 takes the
 * inner padding given by its host and, unless the composer can skip, emits one layout node whose
 * modifier applies that padding, then places a close icon and the captured content inside it. The
 * other variant builds a fresh variant-0 instance from the same captured fields, wraps it as a
 * composable lambda and passes it to u0_2.a, so both forms share alignment, onClose, color and
 * content.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.Composer
import com.upromania.galdenor.R
import k1.o0_2
import ui.compose.u0_2
import app.util5.ad_2
import app.util5.cf_2
import app.util5.vf_2
import x1.v_2
import app.util6.m8

/**
 * Dialog content lambdas. Variant 0 lays out the close button and the content
 * inside the scaffold's padding; any other variant hosts that scaffold as the
 * content of an animated visibility.
 */
class PagoDialogLambda(
    val alignment: j2.g_2,
    val onClose: () -> Unit,
    val color: Long,
    val content: f2.e_2,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val innerPadding = p1 as o0_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When both bits under mask 6 are clear, the caller gave no hint about
                // innerPadding, so the composer is asked and 4 (changed) or 2 (same) is added;
                // changed 16 with the padding unchanged gives dirty 18.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
                // Skipping needs 0x10 set, 0x01 clear and the padding marked same while the
                // composer is skipping: dirty 18 skips, dirty 20 does not.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.b.h(
                        androidx.compose.foundation.layout.b.c(cf_2.b(j2.n_2.a), innerPadding)
                            .then(androidx.compose.foundation.layout.c_2.a)
                            .then(androidx.compose.foundation.layout.c_2.b),
                        0.0f, 16f, 0.0f, 40f, 5
                    )
                    // The layout node is emitted by hand: a node is created when inserting and
                    // reused otherwise, then measure policy, composition locals, key hash and
                    // modifier are set on it, and everything emitted before endNode becomes its
                    // child.
                    val measurePolicy: k1.q_2 = k1.o_2.a(k1.h_2.c, j2.c_2.m, composer, 0)
                    val compoundKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap: x1.y_2 = composer.currentCompositionLocalMap
                    val materializedModifier: j2.q_2 = vf_2.c(composer, columnModifier)
                    val nodeFactory: j3.b0_2 = j3.i_2.b
                    if (composer.applier == null) {
                        v_2.q()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    v_2.v(composer, measurePolicy, j3.i_2.e)
                    v_2.v(composer, currentCompositionLocalMap, j3.i_2.d)
                    val setCompositeKeyHash: j3.h_2 = j3.i_2.f
                    // The key hash is written only on insertion or when the remembered value
                    // differs.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        a6.e_2.u(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    v_2.v(composer, materializedModifier, j3.i_2.c)
                    val painter: v2.c_2 = m8.a(composer, R.drawable.pago_ic_x_close)
                    val iconModifier = androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.b.h(
                            androidx.compose.foundation.layout.b.f(HorizontalAlignElement(alignment), 24f, 0.0f, 2),
                            0.0f, 0.0f, 0.0f, 12f, 7
                        ),
                        18f
                    )
                    // The click lambda lives in its own replace group and is rebuilt only when
                    // onClose changed or the slot still holds x1.o_2.b, so recomposing with the
                    // same onClose reuses it.
                    composer.startReplaceGroup(-183713946)
                    val onClose = this.onClose
                    val onCloseChanged = composer.changed(onClose)
                    var remembered = composer.rememberedValue()
                    if (onCloseChanged || remembered === x1.o_2.b) {
                        remembered = ag.a_2(1, onClose)
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composer.endReplaceGroup()
                    // The icon carries the description "Close Dialog" and the remembered onClick,
                    // so a tap on it calls onClose.
                    ad_2.a(
                        painter,
                        "Close Dialog",
                        androidx.compose.foundation.a_2.d(iconModifier, onClick),
                        null,
                        null,
                        0.0f,
                        q2.l_2(color, 5),
                        composer,
                        48,
                        56
                    )
                    // Content gets flags 0, so it has no change hints, and it is emitted after the
                    // icon inside the same node.
                    content.invoke(composer, 0)
                    composer.endNode()
                }
            }
            else -> {
                // Scope and flags are only cast, and there is no skip check, so each run rebuilds
                // the variant-0 wrapper.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                u0_2.a(
                    null, null, null, null, null, 0, 0L, 0L, null,
                    f2.f_2.d(1155824107, PagoDialogLambda(alignment, onClose, color, content, 0), composer),
                    composer,
                    805306368,
                    511
                )
            }
        }
        return Unit
    }
}
