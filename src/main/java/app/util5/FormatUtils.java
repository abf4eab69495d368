/*
 * Holds two independent helpers: a composable that emits a draw modifier node, and lenientFormat,
 * which fills "%s" placeholders without letting an argument's toString failure escape.
 */
package app.util5;

import androidx.compose.runtime.Composer;

import layouts.ModifierNodes;
import modifiers.ComposeSlot;
import n90.d_2;
import recompose.RestartScope;
import recompose.ScopeUpdateHandle;
import subscription.tier.ComposeLambda;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class FormatUtils {
	public static final void DrawPainter(final ComposeSlot composeSlot, final d_2 function1, Composer composer, final int n) {
		final Composer startRestartGroup = composer.startRestartGroup(-932836462);
		// Each parameter adds a change bit to the caller's flags, 4 or 2 for composeSlot and 32 or
		// 16 for function1.
		final int n2 = n | (startRestartGroup.changed(composeSlot) ? 4 : 2) | (startRestartGroup.changedInstance(function1) ? 32 : 16);
		// When neither parameter changed and the caller passes n = 0, n2 is 2 | 16 = 0x12, so (n2
		// & 0x13) == 0x12 and the first argument to shouldExecute is false.
		if (startRestartGroup.shouldExecute((n2 & 0x13) != 0x12, n2 & 0x1)) {
			ModifierNodes.emit(startRestartGroup, androidx.compose.ui.draw.a_2.a(composeSlot, function1));
		}
		else {
			startRestartGroup.skipToGroupEnd();
		}
		// A non-null scope gets a block that captures the same arguments and the original n, so
		// recomposition can rerun this function.
		final ScopeUpdateHandle endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			final ComposeLambda block = new ComposeLambda(composeSlot, function1, n, 3);
			((RestartScope)endRestartGroup).block = block;
		}
	}

	/**
	 * Converts every argument to a string in place, overwriting the caller's args array, then
	 * substitutes them in order. Example: lenientFormat("a %s", 1, 2) gives "a 1 [2]".
	 */
	public static String lenientFormat(String string, Object... args) {
		for (int i = 0; i < args.length; ++i) {
			final Object value = args[i];
			String s;
			if (value == null) {
				s = "null";
			}
			else {
				try {
					s = value.toString();
				}
				catch (Exception cause) {
					// When toString throws, the argument is named by its class name and
					// hexadecimal identity hash rather than its own text.
					final String string2 = value.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(value));
					Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(string2), cause);
					final StringBuilder j = com.google.android.gms.internal.measurement.b2_2.j("<", string2, " threw ");
					j.append(cause.getClass().getName());
					j.append(">");
					s = j.toString();
				}
			}
			args[i] = s;
		}
		// The initial capacity assumes about 16 characters per argument; it only presizes the
		// builder.
		final StringBuilder sb2 = new StringBuilder(string.length() + args.length * 16);
		int end = 0;
		int n2 = 0;
		while (n2 < args.length) {
			// Only the literal "%s" is recognised, and the scan stops when placeholders or
			// arguments run out, so extra placeholders stay in the text unchanged.
			final int n = string.indexOf("%s", end);
			if (n == -1) {
				break;
			}
			sb2.append(string, end, n);
			sb2.append(args[n2]);
			++n2;
			end = n + 2;
		}
		sb2.append(string, end, string.length());
		// Arguments without a placeholder are appended in brackets
		if (n2 < args.length) {
			sb2.append(" [");
			sb2.append(args[n2]);
			for (int k = n2 + 1; k < args.length; ++k) {
				sb2.append(", ");
				sb2.append(args[k]);
			}
			sb2.append(']');
		}
		return sb2.toString();
	}
}
