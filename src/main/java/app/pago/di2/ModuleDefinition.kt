/*
 * Picks one of several functions by the id given at construction. Case 16 compares two Locations,
 * and every other case is a Koin factory that takes a Scope and a ParametersHolder. Those
 * factories resolve their dependencies from the scope, so they depend on one another: case 23
 * builds the encrypted PagoBufferDb, and the fallback branch takes its DAO from that database.
 * Case 25 builds the repository from the API and that DAO, and case 24 wraps the repository. Case
 * 26 uses the checker from case 19.
 */
package app.pago.di2

import activity.PermissionHostActivity
import android.app.Application
import android.location.Location
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import api.ExtraInfoApi
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.buffer.models.address.AlvoLor
import extrainfo.UserExtraInfoManager as ExtraInfoCache
import welrera.DatabaseKeyValidator
import fragment.PermissionHostFragment
import app.buffer.ui.LocationViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import permissions.PermissionChecker
import permission.PermissionType as PermissionConfig
import permission.PermissionHost
import permission.PermissionRequester
import permission.AddressSource as PermissionRequesterHolder
import app.pago.locale.LocalizedResources
import token.RcaTokenStore
import viewmodel.ActivityViewModel

/**
 * Several lambdas in one class, chosen by [id]: a small helper (16) and dependency definitions
 * (19 and up; the others are in ModuleDefinitionUnusedKinds, not built).
 */
public class ModuleDefinition(
  public val id: Int
) : Function2<Any?, Any?, Any?> {
  public override operator fun invoke(
    param0: Any?,
    param1: Any?
  ): Any? {
    // Any id not listed here, not only the DAO case, falls through to the else branch and returns
    // a UserExtraInfoDao.
    when (id) {
      16 -> {
        param0 as Location
        param1 as Location
        // distanceTo gives metres as a Float, and toInt truncates, so 999.9 m becomes 999 and
        // still counts as near.
        val distanceInMeters: Int = param0.distanceTo(param1).toInt()
        // This returns true when latitude and longitude match exactly, or when the distance is
        // under 1000 m.
        if ((param0.latitude != param1.latitude || param0.longitude != param1.longitude) &&
            distanceInMeters >= 1000) return false
        return true
      }
      19 -> {
        param0 as Scope
        param1 as ParametersHolder
        // Needs no dependencies and ignores the parameters. Case 26 resolves it from the scope.
        return PermissionChecker()
      }
      23 -> {
        param0 as Scope
        param1 as ParametersHolder
        val application: Application = param0.get<Application>()
        val rcaTokenStore: RcaTokenStore =
            param0.get<RcaTokenStore>()
        // Loads the native SQLCipher library before anything below touches the encrypted database.
        System.loadLibrary("sqlcipher")
        // The key is the token store's token as UTF-8 bytes. If that value changes, the
        // existing file no longer opens and is deleted below.
        val passphrase: ByteArray = rcaTokenStore.getOrCreateToken().toByteArray(Charsets.UTF_8)
        val factory: SupportOpenHelperFactory = SupportOpenHelperFactory(passphrase)
        // A database that cannot be opened with the current key is dropped and recreated
        if (!DatabaseKeyValidator.isKeyValid(application, "pago-buffer-db", passphrase)) {
          // All stored rows are lost here. The builder below then creates an empty database under
          // the same name.
          application.deleteDatabase("pago-buffer-db")
        }
        val builder: RoomDatabase.Builder<PagoBufferDb> = Room.databaseBuilder(application, PagoBufferDb::class.java,
            "pago-buffer-db")
        builder.openHelperFactory(factory)
        // The migration array is empty, so no migration path is registered for a schema version
        // change.
        builder.addMigrations(*arrayOf<Migration>())
        return builder.build()
      }
      24 -> {
        param0 as Scope
        param1 as ParametersHolder
        val extraInfoRepository: ExtraInfoRepository =
            param0.get<ExtraInfoRepository>()
        // The cache gets the IO dispatcher directly rather than from the scope.
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        return ExtraInfoCache(extraInfoRepository, dispatcher)
      }
      25 -> {
        param0 as Scope
        param1 as ParametersHolder
        val extraInfoApi: ExtraInfoApi = param0.get<ExtraInfoApi>()
        val userExtraInfoDao: UserExtraInfoDao =
            param0.get<UserExtraInfoDao>()
        return ExtraInfoRepository(extraInfoApi, userExtraInfoDao)
      }
      26 -> {
        param0 as Scope
        param1 as ParametersHolder
        // The config is looked up by type, not position. If it is absent, the call fails with the
        // type's full name in the message.
        val config: Any = param1.getOrNull<Any>(PermissionConfig::class)
            ?: throw DefinitionParameterException("No value found for type '" + PermissionConfig::class.getFullName() + "'")
        val hostFragment: Fragment? =
            param1.getOrNull<Fragment>(Fragment::class)
        val hostActivity: AppCompatActivity? = param1.getOrNull<AppCompatActivity>(AppCompatActivity::class)
        // A Fragment takes precedence when both a Fragment and an Activity are passed. Passing
        // neither fails.
        val permissionHost: PermissionHost = if (hostFragment != null) {
          PermissionHostFragment(hostFragment)
        } else if (hostActivity != null) {
          PermissionHostActivity(hostActivity)
        } else {
          throw IllegalArgumentException("No context found")
        }
        val localizedResources: LocalizedResources =
            param0.get<LocalizedResources>()
        val rcaTokenStore: RcaTokenStore =
            param0.get<RcaTokenStore>()
        val permissionChecker: PermissionChecker =
            param0.get<PermissionChecker>()
        // The config was fetched as Any, so it is cast here, after the null check above.
        return PermissionRequester(config as PermissionConfig, localizedResources,
            rcaTokenStore, permissionChecker, permissionHost)
      }
      28 -> {
        param0 as Scope
        val parametersHolder: ParametersHolder = param1 as ParametersHolder
        // Parameters are positional: 0 alias, 1 flag, 2 text, 3 activity view model. Callers must
        // pass them in this order, and the flag and text may be null.
        val alias: AlvoLor = parametersHolder.elementAt<AlvoLor>(0, AlvoLor::class)
        val flag: Boolean? = parametersHolder.elementAt<Boolean?>(1, Boolean::class)
        val text: String? = parametersHolder.elementAt<String?>(2, String::class)
        val activityViewModel: ActivityViewModel =
            parametersHolder.elementAt<ActivityViewModel>(3, ActivityViewModel::class)
        val requesterHolder: PermissionRequesterHolder =
            param0.get<PermissionRequesterHolder>()
        val localizedResources: LocalizedResources =
            param0.get<LocalizedResources>()
        val dispatcher: CoroutineDispatcher = Dispatchers.IO
        return LocationViewModel(requesterHolder, flag, text, alias, activityViewModel,
            localizedResources, dispatcher)
      }
      else -> {
        param0 as Scope
        param1 as ParametersHolder
        // The DAO comes from the PagoBufferDb resolved in the scope, which case 23 builds.
        return param0.get<PagoBufferDb>().userExtraInfoDao()
      }
    }
  }
}
