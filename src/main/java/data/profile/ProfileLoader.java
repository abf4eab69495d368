package data.profile;

import app.coroutines.e0_2;

import app.pago.di2.ProviderDatabaseQuery;

import db.InsertAdapter;

import entity.BillStaticEntity;

import java.util.List;

import app.util5.vd_2;

public final class ProfileLoader {

    public final e0_2 source;
    public final InsertAdapter cache;

    public ProfileLoader(e0_2 source) {
        this.source = source;
        cache = new InsertAdapter(11);
    }

    /**
     * Both loads go through vd_2.d with the same two flags. They differ only in the
     * ProviderDatabaseQuery code they pass.
     */
    public final List loadProfiles() {
        return (List) vd_2.d(source, true, false, new ProviderDatabaseQuery(12));
    }

    public final BillStaticEntity loadDetails() {
        return (BillStaticEntity) vd_2.d(source, true, false, new ProviderDatabaseQuery(15));
    }
}
