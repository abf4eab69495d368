package data.profile;

import androidx.room.RoomDatabase;

import androidx.room.util.DBUtil;

import app.pago.di2.ProviderDatabaseQuery;

import dao.EntityInsertionAdapter;

import app.pago.bills.data.db.entities.BillStaticEntity;

import java.util.List;

public final class ProfileLoader {

    public final RoomDatabase source;
    public final EntityInsertionAdapter cache;

    public ProfileLoader(RoomDatabase source) {
        this.source = source;
        cache = new EntityInsertionAdapter(11);
    }

    /**
     * Both loads go through DBUtil.performBlocking with the same two flags. They differ only in the
     * ProviderDatabaseQuery code they pass.
     */
    public final List loadProfiles() {
        return (List) DBUtil.performBlocking(source, true, false, new ProviderDatabaseQuery(12));
    }

    public final BillStaticEntity loadDetails() {
        return (BillStaticEntity) DBUtil.performBlocking(source, true, false, new ProviderDatabaseQuery(15));
    }

    /** True when the icon table has no rows at all. */
    public final boolean isDefaultProfileMissing() {
        return (Boolean) DBUtil.performBlocking(source, true, false, new ProviderDatabaseQuery(13));
    }

    public final void deleteProfiles() {
        DBUtil.performBlocking(source, false, true, new ProviderDatabaseQuery(16));
    }

    public final void insertProfiles(List<BillStaticEntity> profiles) {
        DBUtil.performBlocking(source, false, true, new WriterInsertTask(cache, profiles));
    }
}
