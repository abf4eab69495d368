/*
 * Holds five schema migrations, each stepping the version by one from 3 up to 8; the third
 * argument, 0 to 4, differs for each.
 */
package database;

public abstract class VersionRange {
   public static final SchemaMigration range3to4;
   public static final SchemaMigration range4to5;
   public static final SchemaMigration range5to6;
   public static final SchemaMigration range6to7;
   public static final SchemaMigration range7to8;

   static {
      range3to4 = new SchemaMigration(3, 4, 0);
      range4to5 = new SchemaMigration(4, 5, 1);
      range5to6 = new SchemaMigration(5, 6, 2);
      range6to7 = new SchemaMigration(6, 7, 3);
      range7to8 = new SchemaMigration(7, 8, 4);
   }
}
