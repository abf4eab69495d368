package prompts

import android.content.Context
import androidx.fragment.app.Fragment

/** The prompt's own fragment; its context is null once detached. */
open class PromptFragment : Fragment() {
    fun contextOrNull(): Context? = context
}
