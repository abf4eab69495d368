/*
 * Shortens text for an EllipsizingTextView by removing characters at the end, the middle or the
 * start and inserting the view's ellipsis there. q measures how far the text runs past the last
 * permitted line and cuts at least that many characters, never fewer than the ellipsis length. It
 * then keeps dropping whole words while G rejects the candidate. Spans from the input are copied
 * onto the kept pieces, because the substring and trim steps return plain Strings.
 */
package app.galdenor.sheet;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.fragment.app.m_2;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;

public final class EllipsizingTransformation extends m_2 {
    // 0 ellipsizes the end, 1 the middle, any other value the start.
    public final int mode;
    public final EllipsizingTextView view;

    public EllipsizingTransformation(final EllipsizingTextView ellipsizingTextView, final int mode) {
        super(ellipsizingTextView, 12);
        this.mode = mode;
        this.view = ellipsizingTextView;
    }

    @Override
    public final CharSequence q(final CharSequence charSequence) {
        switch (this.mode) {
            case 0: {
                // lineEnd is the end offset of line index maxLines - 1, read from the object s
                // returns for the input. Every character after it counts as overflow.
                final int lineEnd = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length = charSequence.length();
                final int overflow = length - lineEnd;
                final SpannableString ellipsis = this.view.ellipsis;
                // Keeps the first length - max(overflow, ellipsis length) characters. Example:
                // length 100, lineEnd 80 and ellipsis 1 give overflow 20, so [0,80) is kept. With
                // lineEnd 100 the ellipsis length still forces one character out.
                String s = TextUtils.substring(charSequence, 0, length - ((overflow < ellipsis.length()) ? ellipsis.length() : overflow)).trim();
                // Each pass strips the first trailingPattern match, appends the ellipsis and asks
                // G. On rejection, the last space-separated word is dropped. Once no space is left
                // the loop stops, and the current text is used even if G never accepted it.
                while (!G(TextUtils.concat(this.view.trailingPattern.matcher(s).replaceFirst(""), ellipsis))) {
                    final int lastIndex = TextUtils.lastIndexOf(s, ' ');
                    if (lastIndex == -1) {
                        break;
                    }
                    s = TextUtils.substring(s, 0, lastIndex).trim();
                }
                final CharSequence result = TextUtils.concat(this.view.trailingPattern.matcher(s).replaceFirst(""), ellipsis);
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
                // Copies the original's spans over [0, result length) to the same offsets, so
                // styling of the kept prefix survives the String conversion.
                if (charSequence instanceof Spanned) {
                    TextUtils.copySpansFrom((Spanned) charSequence, 0, result.length(), null, spannableStringBuilder, 0);
                }
                return spannableStringBuilder;
            }
            case 1: {
                final int lineEnd2 = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length2 = charSequence.length();
                final int overflow = length2 - lineEnd2;
                final SpannableString ellipsis = this.view.ellipsis;
                final int removed = (overflow < ellipsis.length()) ? ellipsis.length() : overflow;
                // Centers the cut on the midpoint, and an odd lineEnd adds one. Example: length
                // 100, lineEnd 81, ellipsis 1 gives removed 19 and cut 20. That keeps [0,40) and
                // [60,100).
                final int cut = lineEnd2 % 2 + removed;
                final int middle = length2 / 2;
                final int halfCut = cut / 2;
                String head = TextUtils.substring(charSequence, 0, middle - halfCut).trim();
                String tail = TextUtils.substring(charSequence, middle + halfCut, length2).trim();
                // Each rejected pass drops the last word from head and the first word from tail
                // together, keeping the cut near the middle. Once either side has no space, the
                // loop ends.
                while (!G(TextUtils.concat(head, ellipsis, tail))) {
                    final int lastIndex2 = head.lastIndexOf(32);
                    final int index = tail.indexOf(32);
                    if (lastIndex2 == -1 || index == -1) {
                        break;
                    }
                    head = head.substring(0, lastIndex2).trim();
                    tail = tail.substring(index, tail.length()).trim();
                }
                final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(head);
                final SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(tail);
                if (charSequence instanceof Spanned) {
                    final Spanned spanned = (Spanned) charSequence;
                    TextUtils.copySpansFrom(spanned, 0, head.length(), null, spannableStringBuilder2, 0);
                    // Tail spans come from the final tail-length characters of the original, which
                    // is where the kept tail was taken from.
                    TextUtils.copySpansFrom(spanned, length2 - tail.length(), length2, null, spannableStringBuilder3, 0);
                }
                return TextUtils.concat(spannableStringBuilder2, ellipsis, spannableStringBuilder3);
            }
            default: {
                final int lineEnd3 = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length3 = charSequence.length();
                final int overflow = length3 - lineEnd3;
                final SpannableString ellipsis = this.view.ellipsis;
                // Drops the first max(overflow, ellipsis length) characters. Example: length 100,
                // lineEnd 70 and ellipsis 1 keep [30,100) before trimming.
                String s4 = TextUtils.substring(charSequence, (overflow < ellipsis.length()) ? ellipsis.length() : overflow, length3).trim();
                // Drops the leading word each time G rejects ellipsis plus text, and stops once no
                // space remains.
                while (!G(TextUtils.concat(ellipsis, s4))) {
                    final int index2 = TextUtils.indexOf(s4, ' ');
                    if (index2 == -1) {
                        break;
                    }
                    s4 = TextUtils.substring(s4, index2, s4.length()).trim();
                }
                final CharSequence result2 = TextUtils.concat(ellipsis, s4);
                final SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(result2);
                if (charSequence instanceof Spanned) {
                    // Copies spans from the last result-length characters of the original, a count
                    // that includes the ellipsis as well as the kept suffix.
                    TextUtils.copySpansFrom((Spanned) charSequence, length3 - result2.length(), length3, null, spannableStringBuilder4, 0);
                }
                return spannableStringBuilder4;
            }
        }
    }
}
