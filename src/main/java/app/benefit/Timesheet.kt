/*
 * Gson model of working days, consumed days and the last top-up date, all kept as optional
 * strings.
 */
package app.benefit

import com.google.gson.annotations.SerializedName

data class Timesheet (

  @SerializedName("working_days" ) val workingDays  : String? = null,
  @SerializedName("consumed_days" ) val consumedDays  : String? = null,
    @SerializedName("last_top_up_date" ) val lastTopUpDate  : String? = null


)
