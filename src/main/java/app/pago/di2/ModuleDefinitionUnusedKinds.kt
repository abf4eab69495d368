/*
 * Not built (README, "Left out of the build"): app.pago.di2.ModuleDefinition's kinds 0-14 (Compose's
 * own saveable-state savers for text, spans, locales and offsets, on shortened Compose names no
 * mapping covers), 15 (a PagoAuth0Account's id), 17, 18, 20-22 (AppUtils, RcaTokenStore, a Glide
 * request manager, ExtraInfoApiImpl, ResultFactory: each already defined by the SDK's other
 * definitions, SearchDefinitions 18 and ModuleLambda) and 27 (the ActivityViewModel, defined by
 * BillsDefinitions 24 through ModuleLambda 24), which no caller constructs; moved verbatim. The
 * built class keeps 16 (LocationProvider's repeated-fix check), 19, 23-26, 28 and its else branch
 * (the bills buffer database, its store and the screens' permission and location definitions,
 * which SdkBaseModule registers).
 */
package app.pago.di2

import aa0.p0_2
import activity.PermissionHostActivity
import android.app.Application
import android.content.Context
import android.location.Location
import api.ExtraInfoApi
import api.ExtraInfoApiImpl
import app.pago.bills.sdkApi.models.PagoAuth0Account
import app.pago.buffer.data.db.PagoBufferDb
import app.pago.buffer.data.db.UserExtraInfoDao
import app.pago.buffer.data.repository.ExtraInfoRepository
import app.pago.buffer.models.address.AlvoLor
import cache.ExtraInfoCache
import database.DatabaseFileChecker
import fragment.PermissionHostFragment
import hz.g2_2
import app.buffer.ui.LocationViewModel
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory
import permissions.PermissionChecker
import permissions.PermissionConfig
import permission.PermissionHost
import permission.PermissionRequester
import permissions.PermissionRequesterHolder
import app.pago.locale.LocalizedResources
import app.result.ResultFactory
import token.RcaTokenStore
import app.pago.di2.a_2
import app.pago.di2.c0_2
import app.pago.di2.d0_2
import app.pago.di2.e_2
import app.pago.di2.f_2
import app.pago.di2.g_2
import app.pago.di2.h_2
import app.pago.di2.k
import app.pago.di2.m_2
import app.pago.di2.s_2
import app.pago.di2.u_2
import app.pago.di2.v_2
import app.pago.di2.x_2
import app.pago.di2.z_2
import app.util.AppUtils
import viewmodel.ActivityViewModel

/**
 * Several lambdas in one class, chosen by [id]: state savers (0..14), small helpers (15, 16)
 * and dependency definitions (17 and up).
 */
public class ModuleDefinitionUnusedKinds(
  public val id: Int
) : Function2<Any?, Any?, Any?> {
  /**
   * Casts both arguments to the types the kind expects, then builds its value, so an argument of
   * another type throws ClassCastException at the cast, before any work. Kinds 0 to 14 take param0
   * as a g2.b and hand it to their nested s_2.a calls. Kind 15 takes an Int, and kinds 17 and up
   * take an hc0.b to resolve dependencies from.
   */
  public override operator fun invoke(
    param0: Any?,
    param1: Any?
  ): Any? {
    when (id) {
      0 -> {
        param0 as g2.b
        param1 as e4.r_2?
        if (param1 != null) {
          // A non-null value whose a matches e4.r_2.c by e4.r_2.a saves as false instead of a
          // list. A null value skips the check and then throws NullPointerException at the !!
          // below.
          if (e4.r_2.a(param1.a, e4.r_2.c))
            return false
        }
        return listOf(e4.r_2.c(param1!!.a),
            e4.s_2(e4.r_2.b(param1.a)))
      }
      1 -> {
        param0 as g2.b
        param1 as p2.c_2?
        if (param1 != null && p2.c_2.b(param1.a, 9205357640488583168L)) return false
        // The Long holds two Floats as raw bits, upper half first, so a = 0x3F800000_40000000
        // saves as [1.0, 2.0].
        return listOf(Float.fromBits((param1!!.a shr 32).toInt()),
            Float.fromBits((param1.a and 0xffffffffL).toInt()))
      }
      2 -> {
        param0 as g2.b
        param1 as y3.b
        val list: MutableList<Any?> = mutableListOf()
        // Builds one saved entry per element of param1.a, in array order, each cast to y3.a_2 and
        // run through s_2.a with s_2.t. An empty array saves as an empty list.
        val size: Int = param1.a.size
        for (i: Int in 0..<size) {
          list.add(s_2.a(param1.a[i] as y3.a_2, s_2.t, param0))
        }
        return list
      }
      3 -> {
        param0 as g2.b
        param1 as y3.a_2
        // The locale is stored as its language tag string, such as en-US.
        return param1.a.toLanguageTag()
      }
      4 -> {
        param0 as g2.b
        param1 as b4.i_2
        return listOf(b4.f_2(param1.a), b4.h_2(param1.b),
            b4.g_2())
      }
      5 -> {
        param0 as g2.b
        param1 as a_2
        val fromObject: e_2
        // The first class that matches picks the e_2 tag. A value of any other class throws
        // UnsupportedOperationException, so no list is produced.
        val kindIfSaved: Any? = param1.a
        if (kindIfSaved is k) {
          fromObject = e_2.Paragraph
        } else if (kindIfSaved is v_2) {
          fromObject = e_2.Span
        } else if (kindIfSaved is d0_2) {
          fromObject = e_2.VerbatimTts
        } else if (kindIfSaved is c0_2) {
          fromObject = e_2.Url
        } else if (kindIfSaved is h_2) {
          fromObject = e_2.Link
        } else if (kindIfSaved is g_2) {
          fromObject = e_2.Clickable
        } else if (kindIfSaved is x_2) {
          fromObject = e_2.String
        } else {
          throw UnsupportedOperationException()
        }
        val value: Any?
        when (fromObject) {
          e_2.Paragraph -> {
            value = s_2.a(kindIfSaved as k,
                s_2.g, param0)
          }

          e_2.Span -> {
            value = s_2.a(kindIfSaved as v_2, s_2.h,
                param0)
          }

          e_2.VerbatimTts -> {
            value = s_2.a(kindIfSaved as d0_2,
                s_2.c, param0)
          }

          e_2.Url -> {
            value = s_2.a(kindIfSaved as c0_2,
                s_2.d, param0)
          }

          e_2.Link -> {
            value = s_2.a(kindIfSaved as h_2,
                s_2.e, param0)
          }

          e_2.Clickable -> {
            value = s_2.a(kindIfSaved as g_2,
                s_2.f, param0)
          }

          // String is the only tag saved without a saver: the x_2's a goes in directly.
          e_2.String -> {
            value = (kindIfSaved as x_2).a
          }
        }
        // Holds five positional slots: the tag, the saved value, then param1's b, c and d
        // unchanged, so the tag travels with the value it describes.
        return listOf(fromObject, value, param1.b, param1.c, param1.d)
      }
      6 -> {
        param0 as g2.b
        val sb: g_2 = param1 as g_2
        return listOf(sb.a, s_2.a(sb.b, s_2.i, param0))
      }
      7 -> {
        param0 as g2.b
        return (param1 as d0_2).a
      }
      8 -> {
        param0 as g2.b
        return (param1 as c0_2).a
      }
      9 -> {
        param0 as g2.b
        param1 as k
        // Holds nine slots, one per field from a to i in order. Fields a, b and h are only wrapped
        // in b4 types, c and g are wrapped before their saver runs, and d, e, f and i go to their
        // savers directly.
        return listOf(b4.k(param1.a), b4.m_2(param1.b),
            s_2.a(e4.r_2(param1.c), s_2.q, param0),
            s_2.a(param1.d, s_2.l, param0),
            s_2.a(param1.e, u_2.a, param0),
            s_2.a(param1.f, s_2.u, param0),
            s_2.a(b4.e_2(param1.g), u_2.b, param0),
            b4.d_2(param1.h),
            s_2.a(param1.i, u_2.c, param0))
      }
      10 -> {
        param0 as g2.b
        param1 as v_2
        // Holds fourteen slots. The fourth to sixth are always null, null and -1 whatever param1
        // holds, and e is stored unconverted. The two e4.r_2 wrappings share saver s_2.q, and the
        // two q2.r_2 wrappings share s_2.p.
        return listOf(s_2.a(q2.r_2(param1.a.b()),
            s_2.p, param0),
            s_2.a(e4.r_2(param1.b), s_2.q, param0),
            s_2.a(param1.c, s_2.m, param0), null, null, -1,
            param1.e,
            s_2.a(e4.r_2(param1.f), s_2.q, param0),
            s_2.a(param1.g, s_2.n, param0),
            s_2.a(param1.h, s_2.k, param0),
            s_2.a(param1.i, s_2.s, param0),
            s_2.a(q2.r_2(param1.j), s_2.p, param0),
            s_2.a(param1.k, s_2.j, param0),
            s_2.a(param1.l, s_2.o, param0))
      }
      11 -> {
        param0 as g2.b
        param1 as z_2
        // All four fields share one saver, s_2.h, the same one kind 5 uses for Span values.
        val h: g2_2 = s_2.h
        return listOf(s_2.a(param1.a, h, param0),
            s_2.a(param1.b, h, param0),
            s_2.a(param1.c, h, param0),
            s_2.a(param1.d, h, param0))
      }
      12 -> {
        param0 as g2.b
        // A new f_2 is created on every call and stored second, after m_2's a.
        val marker: Any = f_2()
        return listOf((param1 as m_2).a, marker)
      }
      13 -> {
        param0 as g2.b
        return (param1 as b4.e_2).a
      }
      14 -> {
        param0 as g2.b
        param1 as b4.s_2
        val first: Any = b4.r_2(param1.a)
        val second: Any? = param1.b
        // Field b is stored as is, null included, while a is wrapped in b4.r_2 first.
        return listOf(first, second)
      }
      15 -> {
        // param0 must be an Int or the cast throws, even though only param1's accountId is
        // returned.
        param0 as Int
        return (param1 as PagoAuth0Account).accountId
      }
      17 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        // Dependency kinds resolve through param0.a(null, null, class) and cast the result, so a
        // resolved object of another type throws ClassCastException.
        val context: Context = param0.a(null, null, Context::class) as Context
        return AppUtils(0)
      }
      18 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        return RcaTokenStore(param0.a(null, null, Context::class) as Context)
      }
      20 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        // The context is resolved under Application::class rather than Context::class, then passed
        // to both Glide calls.
        val context: Context = param0.a(null, null, Application::class) as Context
        return com.bumptech.glide.b.b(context).c(context)
      }
      21 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        val context: Context = param0.a(null, null, Context::class) as Context
        val requestManager: com.bumptech.glide.m_2 =
            param0.a(null, null, com.bumptech.glide.m_2::class) as com.bumptech.glide.m_2
        return ExtraInfoApiImpl()
      }
      22 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        val extraInfoApi: ExtraInfoApiImpl =
            param0.a(null, null, ExtraInfoApiImpl::class) as ExtraInfoApiImpl
        return ResultFactory(0)
      }
      27 -> {
        param0 as hc0.b
        param1 as ec0.a_2
        // The view model's only constructor argument is the LocalizedResources resolved from
        // param0.
        return ActivityViewModel(param0.a(null, null, LocalizedResources::class) as LocalizedResources)
      }
    }
  }
}
