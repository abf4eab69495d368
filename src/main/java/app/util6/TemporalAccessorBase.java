/*
 * Gives ThreeTen backport TemporalAccessor implementations shared query, range and get logic,
 * built on their own isSupported and getLong.
 */
package app.util6;

import org.threeten.bp.temporal.ChronoField;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;
import org.threeten.bp.temporal.UnsupportedTemporalTypeException;
import org.threeten.bp.temporal.ValueRange;

public abstract class TemporalAccessorBase implements TemporalAccessor {
    public TemporalAccessorBase() {}

    @Override // TemporalAccessor
    public <R> R query(TemporalQuery<R> query) {
        // Zone, chronology and precision queries answer null; every other query runs against this
        // object.
        if (query == TemporalQueries.zoneId() || query == TemporalQueries.chronology() || query == TemporalQueries.precision()) {
            return null;
        }
        return query.queryFrom(this);
    }

    @Override // TemporalAccessor
    public ValueRange range(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            // Fields other than ChronoField compute their own range from this accessor.
            return field.rangeRefinedBy(this);
        }
        if (isSupported(field)) {
            return ((ChronoField) field).range();
        }
        throw new UnsupportedTemporalTypeException("Unsupported field: " + field);
    }

    @Override // TemporalAccessor
    public int get(TemporalField field) {
        // Reads the value through getLong. checkValidIntValue then rejects values outside the
        // field's range or the int range with a DateTimeException.
        return range(field).checkValidIntValue(getLong(field), field);
    }

    /**
     * Its int argument is ignored.
     */
    public TemporalAccessorBase(int ignored) {}
}
