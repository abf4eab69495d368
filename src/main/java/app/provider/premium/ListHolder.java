package app.provider.premium;

import java.util.ArrayList;
import java.util.List;

public final class ListHolder {
    /**
     * Starts empty for each holder; its owner may hand it another list.
     */
    public List items = new ArrayList<>();

    public ListHolder() {}
}
