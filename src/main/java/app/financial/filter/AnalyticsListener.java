package app.financial.filter;

import java.util.HashMap;

/**
 * Callback that receives the filter values chosen in {@link GeneralFiltersBottomSheet}.
 */
public interface AnalyticsListener {

    /**
     * Receives either an empty map or the sheet's collected filter values.
     */
    void reportSelection(HashMap selection);

    void reportFilters(HashMap filters);
}
