/*
 * Implements four callback interfaces in one class. Two methods turn profile-installer
 * notifications into Log output under the "ProfileInstaller" tag. call, createComponent and
 * createRegistrar each build and return a new object from their inputs. The static
 * deleteSpansAroundCursor deletes text around a collapsed cursor, widening the range so that each
 * overlapping CursorSpan is removed whole. The class has no fields, so its methods share no state
 * and need no call order.
 */
package app.profile;

import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import com.google.crypto.tink.internal.q_2;

import components.ComponentSupport;
import components.DiagnosticListener;

import imaging.AppDatabase;
import imaging.SortOrders;
import imaging.SurfaceCallbackHolder;

import input.ConnectionWrapper;

import java.io.InputStream;
import java.util.Set;

import loaders.ComponentContainer;
import loaders.ComponentFactory;
import loaders.Dependency;
import loaders.LoaderFactory;
import loaders.ProviderFactory;

import profiling.ResultCallback;

import spans.CursorSpan;

import app.wrapper.WrapperAdapter;
import wrapper.WrapperProvider;

public final class ProfileInstallerCallback implements DiagnosticListener, LoaderFactory, ResultCallback, SurfaceCallbackHolder {

    @Override
    public final void onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps code to a constant name. Codes 9, 0, negatives and anything above 11 fall to the empty
     * string and are still logged at debug level.
     */
    @Override
    public final void onResultReceived(int code, Object data) {
        String msg;
        switch (code) {
            case 1: {
                msg = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 2: {
                msg = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 3: {
                msg = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 4: {
                msg = "RESULT_NOT_WRITABLE";
                break;
            }
            case 5: {
                msg = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 6: {
                msg = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 7: {
                msg = "RESULT_IO_EXCEPTION";
                break;
            }
            case 8: {
                msg = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 10: {
                msg = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 11: {
                msg = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            default: {
                msg = "";
            }
        }

        // Codes 6, 7 and 8 go to the error log with data attached as the throwable, so for those
        // codes data must be a Throwable or null or the cast throws ClassCastException. For every
        // other code data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", msg);
        } else {
            Log.e("ProfileInstaller", msg, (Throwable) data);
        }
    }

    /**
     * Each call creates a new AppDatabase with argument 16, returned as a SortOrders.
     */
    @Override
    public SortOrders call() {
        return new AppDatabase(16);
    }

    /**
     * Returns true only when at least one CursorSpan overlaps the computed range and text was
     * deleted. A null editable, a negative count, no selection or a non-empty selection all return
     * false without change.
     */
    public static boolean deleteSpansAroundCursor(ConnectionWrapper wrapper, Editable editable, int before, int after, boolean codePoints) {
        if (editable != null && before >= 0 && after >= 0) {
            int selStart = Selection.getSelectionStart(editable);
            int selEnd = Selection.getSelectionEnd(editable);
            // Works only on a collapsed cursor; -1 means the editable has no selection.
            if (selStart != -1 && selEnd != -1 && selStart == selEnd) {
                int start = selStart;
                int end;
                if (codePoints) {
                    // Step back over `before` code points, counting a surrogate pair as one.
                    int left = Math.max(before, 0);
                    int textLen = editable.length();
                    findStart:
                    {
                        // A start outside [0, length] skips the scan and falls to start = -1,
                        // which makes the method return false. Example: text a, high surrogate,
                        // low surrogate, b, with the cursor at 3 and before = 1. Index 2 is a low
                        // surrogate, so trailingSurrogate is set; index 1 is its high half, so
                        // left drops to 0 and start ends at 1, covering the whole pair.
                        if (start >= 0 && textLen >= start && left >= 0) {
                            scanBack:
                            while (true) {
                                boolean trailingSurrogate = false;
                                while (true) {
                                    if (left == 0) {
                                        break findStart;
                                    }
                                    // Running off the front clamps start to 0 when fewer than
                                    // before code points exist, but a low surrogate left unpaired
                                    // at index 0 gives -1 instead.
                                    if (--start < 0) {
                                        if (trailingSurrogate) {
                                            break scanBack;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char c = editable.charAt(start);
                                    if (trailingSurrogate) {
                                        // A low surrogate not preceded by a high one is malformed;
                                        // scanBack exits to start = -1.
                                        if (!Character.isHighSurrogate(c)) {
                                            break scanBack;
                                        }
                                        left--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c)) {
                                        left--;
                                        continue;
                                    }
                                    // A lone high surrogate met while stepping back is also
                                    // malformed and gives -1.
                                    if (Character.isHighSurrogate(c)) {
                                        break scanBack;
                                    }
                                    trailingSurrogate = true;
                                }
                            }
                        }
                        start = -1;
                    }
                    // Step forward over `after` code points the same way.
                    int right = Math.max(after, 0);
                    int pos = selEnd;
                    // end starts at the text length, so running out of text before after code
                    // points are consumed leaves end at the length rather than failing.
                    end = editable.length();
                    findEnd:
                    {
                        if (pos >= 0 && end >= pos && right >= 0) {
                            scanForward:
                            while (true) {
                                boolean leadingSurrogate = false;
                                while (true) {
                                    if (right == 0) {
                                        end = pos;
                                        break findEnd;
                                    }
                                    // At the end of text, a pending high surrogate without its low
                                    // half gives -1; otherwise end keeps the text length.
                                    if (pos >= end) {
                                        if (leadingSurrogate) {
                                            break scanForward;
                                        }
                                        break findEnd;
                                    }
                                    char c2 = editable.charAt(pos);
                                    // A high surrogate must be followed by a low one, and a low
                                    // surrogate met first is unpaired; either case sets end to -1.
                                    if (leadingSurrogate) {
                                        if (!Character.isLowSurrogate(c2)) {
                                            break scanForward;
                                        }
                                        right--;
                                        pos++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(c2)) {
                                        right--;
                                        pos++;
                                        continue;
                                    }
                                    if (Character.isLowSurrogate(c2)) {
                                        break scanForward;
                                    }
                                    pos++;
                                    leadingSurrogate = true;
                                }
                            }
                        }
                        end = -1;
                    }

                    // A malformed surrogate pair on either side cancels the whole deletion.
                    if (start == -1 || end == -1) {
                        return false;
                    }
                } else {
                    // Without code-point counting the counts are UTF-16 chars, clamped to the
                    // text: selStart 2 with before 5 gives start 0.
                    start = Math.max(selStart - before, 0);
                    end = Math.min(selEnd + after, editable.length());
                }

                // Only CursorSpan spans overlapping [start, end] matter; with none the method
                // deletes nothing and returns false.
                CursorSpan[] spans = editable.getSpans(start, end, CursorSpan.class);
                if (spans != null && spans.length > 0) {
                    int totalMin = start;
                    int totalMax = end;
                    int i = 0;
                    // Widens the range to the union with every span, so no span is cut in half:
                    // range [3, 5] with a span at [1, 4] becomes [1, 5].
                    while (i < spans.length) {

                        int spanStart = editable.getSpanStart(spans[i]);
                        int spanEnd = editable.getSpanEnd(spans[i]);
                        int minOffset = Math.min(spanStart, totalMin);
                        int maxOffset = Math.max(spanEnd, totalMax);
                        i++;
                        totalMax = maxOffset;
                        totalMin = minOffset;
                    }
                    // Clamping keeps the range inside the text, for example when a span offset
                    // comes back as -1.
                    int correctedStart = Math.max(totalMin, 0);
                    int correctedEnd = Math.min(totalMax, editable.length());
                    // Brackets the single delete with the wrapper's beginBatchEdit and
                    // endBatchEdit calls.
                    wrapper.beginBatchEdit();
                    editable.delete(correctedStart, correctedEnd);
                    wrapper.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a new ProviderFactory on each call from the container's build result for Dependency
     * and InputStream, with 1 as the second argument.
     */
    @Override
    public final ComponentFactory createComponent(ComponentContainer components) {
        return new ProviderFactory(components.build(Dependency.class, InputStream.class), 1);
    }

    /**
     * Asks request for the set bound to the unqualified WrapperProvider key and wraps that whole
     * set in a new WrapperAdapter.
     */
    @Override
    public final Object createRegistrar(q_2 request) {
        Set set = request.f(ComponentSupport.unqualified(WrapperProvider.class));
        return new WrapperAdapter(set);
    }
}
