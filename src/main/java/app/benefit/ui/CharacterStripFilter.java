/*
 * An InputFilter that removes every UTF-16 surrogate char from text being inserted, so characters
 * outside the Basic Multilingual Plane, such as many emoji, cannot be typed or pasted into a
 * field; all three mode branches run the same loop.
 */
package app.benefit.ui;

import android.text.InputFilter;
import android.text.Spanned;

public final class CharacterStripFilter implements InputFilter {
    public final int mode;

    public CharacterStripFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Returning a String, even when nothing was removed, replaces the inserted range and drops
        // any spans it carried; returning null would have kept the source as it was.
        switch (this.mode) {
            case 0:
                int i5 = BenefitDetailsFragment.ZERO;
                String charSequence2 = source.subSequence(start, end).toString();
                StringBuilder sb = new StringBuilder();
                for (int i6 = 0; i6 < charSequence2.length(); i6++) {
                    char charAt = charSequence2.charAt(i6);
                    // Both halves of a pair are dropped, and lone surrogates too: inserting a,
                    // U+1F600, b (four chars: a, high surrogate, low surrogate, b) yields "ab",
                    // while text without surrogates comes back equal to the input.
                    if (!Character.isSurrogate(charAt)) {
                        sb.append(charAt);
                    }
                }
                return sb.toString();
            case 1:
                int i7 = BenefitDetailsFragment.ZERO;
                String charSequence3 = source.subSequence(start, end).toString();
                StringBuilder sb2 = new StringBuilder();
                for (int i8 = 0; i8 < charSequence3.length(); i8++) {
                    char charAt2 = charSequence3.charAt(i8);
                    if (!Character.isSurrogate(charAt2)) {
                        sb2.append(charAt2);
                    }
                }
                return sb2.toString();
            default:
                int i9 = BenefitDetailsFragment.ZERO;
                String charSequence4 = source.subSequence(start, end).toString();
                StringBuilder sb3 = new StringBuilder();
                for (int i10 = 0; i10 < charSequence4.length(); i10++) {
                    char charAt3 = charSequence4.charAt(i10);
                    if (!Character.isSurrogate(charAt3)) {
                        sb3.append(charAt3);
                    }
                }
                return sb3.toString();
        }
    }
}
