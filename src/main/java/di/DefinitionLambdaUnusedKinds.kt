package di

import androidx.compose.ui.text.AnnotationRangeSaver

/*
 * Not built: DefinitionLambda's id 27, moved here verbatim from DefinitionLambda. No caller constructs it
 * (Compose's own annotation-range list saver, which the decompiler merged in), and it reads Compose's
 * file-private AnnotationRangeSaver that the Kotlin backend can't reach across files (code generation
 * fails on the synthetic accessor).
 */
            27 -> {
                val scope = receiver as SaverScope
                val ranges = argument as List<*>
                // The list is presized to the input length. Any element that is not an
                // AnnotatedString.Range fails the cast.
                val saved = ArrayList<Any?>(ranges.size)
                for (index in 0 until ranges.size) {
                    saved.add(save(ranges[index] as AnnotatedString.Range<out Any>, AnnotationRangeSaver, scope))
                }
                saved
            }
