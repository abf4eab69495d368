/*
 * Supplies one data-access object over a PagoDb_Impl, its class picked by kind at construction;
 * each invoke builds a new instance rather than caching one.
 */
package database;

import app.pago.bills.data.db.PagoDb_Impl;

import data.profile.BillRelationLoader;
import data.profile.BillWriter;
import data.profile.LocationWriter;
import data.profile.ProfileLoader;
import data.profile.ProviderRelationLoader;

public final class DaoFactory implements functions.ClickAction {
    public final int kind;
    public final PagoDb_Impl db;

    public DaoFactory(PagoDb_Impl db, int i) {
        this.kind = i;
        this.db = db;
    }

    @Override // functions.ClickAction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ProviderRelationLoader(this.db);
            case 1:
                return new ProfileLoader(this.db);
            case 2:
                return new BillWriter(this.db);
            case 3:
                return new BillRelationLoader(this.db);
            // Every kind outside 0 to 3, for example 4 or -1, yields a LocationWriter instead of
            // failing.
            default:
                return new LocationWriter(this.db);
        }
    }
}
