package com.jalvedex.ro.solde;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for SQLCipher: its native library is built for Android devices only, so under
 * Robolectric the bills SDK's encrypted databases open as plain SQLite (robolectric.properties
 * shadows the factory and instruments the packages whose System.loadLibrary("sqlcipher") must
 * then do nothing).
 */
@Implements(className = "net.zetetic.database.sqlcipher.SupportOpenHelperFactory", isInAndroidSdk = false)
public class ShadowSqlCipher {
  @Implementation
  protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
    return new FrameworkSQLiteOpenHelperFactory().create(configuration);
  }
}
