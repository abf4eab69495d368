package com.google.android.gms.internal.measurement;

import android.view.View;

import app.ui.binding.DrawableTextBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.SpinnerSelectorBinding;

/**
 * Small shared steps of the binding classes and of a few string builders: each binding step reads
 * a resource through the root view of the binding that calls it and hands it to an included
 * binding.
 */
public final class b2_2 {
    private b2_2() {
    }

    /** Sets the icon of an icon-and-text row to the drawable drawableRes. */
    public static void n(View root, int drawableRes, DrawableTextBinding row) {
        row.setIconDrawable(root.getContext().getDrawable(drawableRes));
    }

    /** Sets the text of an icon-and-text row to the string stringRes. */
    public static void s(View root, int stringRes, DrawableTextBinding row) {
        row.setItem(root.getResources().getString(stringRes));
    }

    /** Sets the message of an empty state to the string stringRes. */
    public static void o(View root, int stringRes, EmptyStateBinding emptyState) {
        emptyState.setSubtitleKey(root.getResources().getString(stringRes));
    }

    /** Sets the title of an empty state to the string stringRes. */
    public static void t(View root, int stringRes, EmptyStateBinding emptyState) {
        emptyState.setTitleKey(root.getResources().getString(stringRes));
    }

    /** Sets the value a spinner selector shows to the string stringRes. */
    public static void p(View root, int stringRes, SpinnerSelectorBinding selector) {
        selector.setSelectedValue(root.getResources().getString(stringRes));
    }

    /** first followed by second. */
    public static String g(String first, String second) {
        return first + second;
    }

    /** builder with first and then second appended, as a string. */
    public static String i(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A builder holding first, second and third, for the caller to go on appending. */
    public static StringBuilder j(String first, String second, String third) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder;
    }

    /** prefix, first, middle and second run together, e.g. f(1, 2, "band", "_slot") gives "band1_slot2". */
    public static String f(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
