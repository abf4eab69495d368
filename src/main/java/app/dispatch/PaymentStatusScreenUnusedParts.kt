package app.dispatch

/*
 * Not built: a copy of the Facebook SDK's codeless event binding parser (EventBinding's
 * getInstanceFromJson) that stood at the end of PaymentStatusScreen.kt, moved here verbatim. Nothing
 * in the tree calls it, and the Facebook SDK is not a dependency of the build.
 */

import com.facebook.appevents.codeless.internal.EventBinding
import com.facebook.appevents.codeless.internal.ParameterComponent
import com.facebook.appevents.codeless.internal.PathComponent
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * event_name, method, event_type, app_version and path are required and throw JSONException when
 * absent; the other keys are optional.
 */
@Throws(JSONException::class)
fun getInstanceFromJson(mapping: JSONObject): EventBinding {
  val eventName = mapping.getString("event_name")
  // Upper-cased with ENGLISH so the device locale cannot alter the enum name. An unknown name
  // throws IllegalArgumentException, not JSONException.
  val method = EventBinding.MappingMethod.valueOf(mapping.getString("method").uppercase(Locale.ENGLISH))
  val type = EventBinding.ActionType.valueOf(mapping.getString("event_type").uppercase(Locale.ENGLISH))
  val appVersion = mapping.getString("app_version")
  val jsonPathArray = mapping.getJSONArray("path")
  val path = ArrayList<PathComponent>()
  for (i in 0 until jsonPathArray.length()) {
    // Each path entry must be a JSON object, or getJSONObject throws.
    val jsonPath = jsonPathArray.getJSONObject(i)
    path.add(PathComponent(jsonPath))
  }
  val pathType = mapping.optString("path_type", "absolute")
  val jsonParameterArray = mapping.optJSONArray("parameters")
  val parameters = ArrayList<ParameterComponent>()
  // A missing parameters key yields an empty list, not an error.
  if (jsonParameterArray != null) {
    for (i in 0 until jsonParameterArray.length()) {
      val jsonParameter = jsonParameterArray.getJSONObject(i)
      parameters.add(ParameterComponent(jsonParameter))
    }
  }
  val componentId = mapping.optString("component_id")
  val activityName = mapping.optString("activity_name")
  return EventBinding(
    eventName,
    method,
    type,
    appVersion,
    path,
    parameters,
    componentId,
    pathType,
    activityName,
  )
}
