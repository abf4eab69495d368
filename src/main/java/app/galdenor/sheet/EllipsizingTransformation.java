package app.galdenor.sheet;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.fragment.app.m_2;

import com.jalvedex.ro.solde.ui.views.EllipsizingTextView;

/**
 * Shortens text to the view's maxLines by cutting at the end, middle or start. It inserts the
 * view's ellipsis and then copies spans from the source into the result.
 */
public final class EllipsizingTransformation extends m_2 {
    // 0 ellipsizes the end, 1 the middle, any other value the start.
    public final int mode;
    public final EllipsizingTextView view;

    public EllipsizingTransformation(final EllipsizingTextView ellipsizingTextView, final int n) {
        super(ellipsizingTextView, 12);
        this.mode = n;
        this.view = ellipsizingTextView;
    }

    @Override
    public final CharSequence q(final CharSequence charSequence) {
        switch (this.mode) {
            case 0: {
                // Everything past the last allowed line is removed, and at least the ellipsis
                // length is removed. Example: length 100, lineEnd 80, ellipsis 1 removes 20 and
                // keeps [0,80).
                final int lineEnd = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length = charSequence.length();
                final int n = length - lineEnd;
                final SpannableString h = this.view.ellipsis;
                String s = TextUtils.substring(charSequence, 0, length - ((n < h.length()) ? h.length() : n)).trim();
                // Drops one trailing word per pass until G accepts the text. If no space remains,
                // the loop stops and the result is returned unchecked.
                while (!G(TextUtils.concat(this.view.trailingPattern.matcher(s).replaceFirst(""), h))) {
                    final int lastIndex = TextUtils.lastIndexOf(s, ' ');
                    if (lastIndex == -1) {
                        break;
                    }
                    s = TextUtils.substring(s, 0, lastIndex).trim();
                }
                final CharSequence result = TextUtils.concat(this.view.trailingPattern.matcher(s).replaceFirst(""), h);
                final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
                if (charSequence instanceof Spanned) {
                    TextUtils.copySpansFrom((Spanned) charSequence, 0, result.length(), null, spannableStringBuilder, 0);
                }
                return spannableStringBuilder;
            }
            case 1: {
                final int lineEnd2 = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length2 = charSequence.length();
                final int n2 = length2 - lineEnd2;
                final SpannableString h2 = this.view.ellipsis;
                final int removed = (n2 < h2.length()) ? h2.length() : n2;
                // Centers the cut on the midpoint, and an odd lineEnd adds one. Example: length
                // 100, lineEnd 81, ellipsis 1 gives removed 19 and n3 20. That keeps [0,40) and
                // [60,100).
                final int n3 = lineEnd2 % 2 + removed;
                final int n4 = length2 / 2;
                final int n5 = n3 / 2;
                String s2 = TextUtils.substring(charSequence, 0, n4 - n5).trim();
                String s3 = TextUtils.substring(charSequence, n4 + n5, length2).trim();
                while (!G(TextUtils.concat(s2, h2, s3))) {
                    final int lastIndex2 = s2.lastIndexOf(32);
                    final int index = s3.indexOf(32);
                    // Words come off both sides in pairs. The loop stops as soon as either side
                    // has no space left.
                    if (lastIndex2 == -1 || index == -1) {
                        break;
                    }
                    s2 = s2.substring(0, lastIndex2).trim();
                    s3 = s3.substring(index, s3.length()).trim();
                }
                final SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(s2);
                final SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder(s3);
                if (charSequence instanceof Spanned) {
                    final Spanned spanned = (Spanned) charSequence;
                    TextUtils.copySpansFrom(spanned, 0, s2.length(), null, spannableStringBuilder2, 0);
                    TextUtils.copySpansFrom(spanned, length2 - s3.length(), length2, null, spannableStringBuilder3, 0);
                }
                return TextUtils.concat(spannableStringBuilder2, h2, spannableStringBuilder3);
            }
            default: {
                final int lineEnd3 = s(charSequence).getLineEnd(this.view.maxLines - 1);
                final int length3 = charSequence.length();
                final int n6 = length3 - lineEnd3;
                final SpannableString h3 = this.view.ellipsis;
                // Removes from the front the same count the end mode removes from the back. The
                // ellipsis length is the minimum.
                String s4 = TextUtils.substring(charSequence, (n6 < h3.length()) ? h3.length() : n6, length3).trim();
                while (!G(TextUtils.concat(h3, s4))) {
                    // Drops one leading word per pass until G accepts the ellipsis plus the
                    // remainder.
                    final int index2 = TextUtils.indexOf(s4, ' ');
                    if (index2 == -1) {
                        break;
                    }
                    s4 = TextUtils.substring(s4, index2, s4.length()).trim();
                }
                final CharSequence result2 = TextUtils.concat(h3, s4);
                final SpannableStringBuilder spannableStringBuilder4 = new SpannableStringBuilder(result2);
                if (charSequence instanceof Spanned) {
                    // Spans are taken from the source's last result.length() characters, a range
                    // that includes the ellipsis length.
                    TextUtils.copySpansFrom((Spanned) charSequence, length3 - result2.length(), length3, null, spannableStringBuilder4, 0);
                }
                return spannableStringBuilder4;
            }
        }
    }
}
