package app.pago.health

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The bills server's health events: HealthRepository sends one when the user enters the bills
 * part of the app (the path is a guess: nothing in the code names it).
 */
interface HealthService {
    @POST("health/events")
    suspend fun sendEvent(@Body model: PagoHealthModel)
}
