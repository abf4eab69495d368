/*
 * Holds an immutable copy of a ConfigSnapshotBuilder's seven values, each cast to its field's
 * type. A builder value of another type throws ClassCastException during construction, while null
 * values pass through unchanged.
 */
package app.util6;

import snapshot.ConfigSnapshotBuilder;

public final class ConfigSnapshot {

    public final Long id;
    public final SnapshotState state;
    public final MedicalInsurancesBindingBase config;
    public final Integer flags;
    public final Integer count;
    public final Integer limit;
    public final Integer offset;

    public ConfigSnapshot(ConfigSnapshotBuilder entries) {
        this.id = (Long) entries.id;
        this.state = (SnapshotState) entries.state;
        this.config = (MedicalInsurancesBindingBase) entries.config;
        this.flags = (Integer) entries.flags;
        this.count = (Integer) entries.count;
        this.limit = (Integer) entries.limit;
        this.offset = (Integer) entries.offset;
    }

}
