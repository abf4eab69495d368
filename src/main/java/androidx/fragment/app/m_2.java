package androidx.fragment.app;

import android.text.Layout;
import android.text.StaticLayout;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;

/**
 * Base of the ways an EllipsizingTextView shortens its text: s lays a text out as the view would,
 * G says whether a text fits the view's maxLines, q gives the shortened text.
 */
public abstract class m_2 {
    public final EllipsizingTextView textView;
    public final int kind;

    public m_2(final EllipsizingTextView textView, final int kind) {
        this.textView = textView;
        this.kind = kind;
    }

    public abstract CharSequence q(CharSequence text);

    /** Lays the text out with the view's paint, inner width and line spacing. */
    public final Layout s(final CharSequence text) {
        final int width = Math.max(0, textView.getWidth() - textView.getCompoundPaddingLeft() - textView.getCompoundPaddingRight());
        return StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
    }

    /** True when the text takes no more lines than the view's maxLines. */
    public final boolean G(final CharSequence text) {
        return s(text).getLineCount() <= textView.maxLines;
    }
}
