package app.provider.premium;

import java.util.ArrayList;

public final class ListHolder {
    /**
     * Starts empty for each holder; the list reference itself is final.
     */
    public final ArrayList items = new ArrayList<>();

    public ListHolder(ListSource source) {}
}
