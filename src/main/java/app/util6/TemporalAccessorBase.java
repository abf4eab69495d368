package app.util6;

import app.temporal.StandardField;
import app.temporal.TemporalView;
import app.temporal.TemporalViewException;
import app.temporal.ValueBounds;
import app.temporal.ViewField;
import app.temporal.ViewQueries;
import app.temporal.ViewQuery;
import listeners.StringBuilderHelper;

public abstract class TemporalAccessorBase implements TemporalView {
    public TemporalAccessorBase() {}

    @Override // TemporalView
    public Object query(ViewQuery query) {
        // Zone, chronology and precision are answered with null here; a subclass that has them
        // must override this.
        if (query == ViewQueries.zone || query == ViewQueries.chronology || query == ViewQueries.precision) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override // TemporalView
    public ValueBounds range(ViewField field) {
        // A non-standard field computes its own range against this accessor.
        if (!(field instanceof StandardField)) {
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return ((StandardField) field).range;
        }
        // A standard field that is not supported throws instead of returning a range.
        throw new TemporalViewException(StringBuilderHelper.concat("Unsupported field: ", field));
    }

    @Override // TemporalView
    public int get(ViewField field) {
        // checkedInt validates the long value against the field's range before it is returned as
        // an int.
        return range(field).checkedInt(getLong(field), field);
    }

    public TemporalAccessorBase(int ignored) {}
}
