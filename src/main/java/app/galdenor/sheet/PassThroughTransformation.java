/*
 * A transformation whose q returns its input unchanged. Its constructor casts the given object to
 * EllipsizingTextView for the superclass.
 */
package app.galdenor.sheet;

import androidx.fragment.app.m_2;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;

public final class PassThroughTransformation extends m_2 {
    @Override
    public final CharSequence q(final CharSequence charSequence) {
        return charSequence;
    }

    public PassThroughTransformation(final Object o, final int n) {
        super((EllipsizingTextView) o, n);
    }
}
