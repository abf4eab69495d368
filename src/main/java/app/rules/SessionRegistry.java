/*
 * Holds, for the whole process, the countries config the start loaded and a map of sessions. The
 * current session is whichever one currentKey names. Everything is static, so readers see whatever
 * a writer last stored.
 */
package app.rules;

import java.util.HashMap;
import java.util.List;

import app.config3.AppConfig2;
import app.config3.CountriesResponse;
import app.config3.CountryItemConfig;

public abstract class SessionRegistry {

   public static CountriesResponse countriesResponse;

   public static List countryItems;

   public static CountryItemConfig countryItemConfig;

   /**
    * Sessions by key; getCurrentSession looks up currentKey here and expects AppConfig2 values.
    */
   public static final HashMap sessions = new HashMap();

   /**
    * Key of the active session; null means there is none.
    */
   public static String currentKey;

   /** The countries config the start loaded (its feature switches); null (all off) until then. */
   public static CountriesResponse config;

   /**
    * Returns the same field as getCurrentConfig, so both give null until the config is set.
    */
   public static CountriesResponse features() {
      return config;
   }

   public static CountriesResponse getCurrentConfig() {
      return config;
   }

   /**
    * Returns null when no key is set or the key has no entry. A value under the key that is not an
    * AppConfig2 throws ClassCastException.
    */
   public static AppConfig2 getCurrentSession() {
      String key = currentKey;
      AppConfig2 session;
      if(key != null) {
         session = (AppConfig2)sessions.get(key);
      } else {
         session = null;
      }

      return session;
   }

}
