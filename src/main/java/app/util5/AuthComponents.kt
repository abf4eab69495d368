/*
 * Renders an info card styled entirely from PagoTheme.infoCard, and builds two l20.c_2 values from
 * builders keyed on u30.a_2, each setting e to 1 and a value in f; provideAuthClient also adds a
 * Context requirement.
 */
package app.util5

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pago.card.PagoCardModel2
import ki.PagoTheme

@Composable
internal fun InfoCard(text: String, modifier: Modifier) {
	PagoInfoCard(
		cardModel = PagoCardModel2(
			text = text,
			cornerRadius = PagoTheme.infoCard.cornerRadius,
			backgroundColor = PagoTheme.infoCard.backgroundColor.pagoColor,
			textStyle = PagoTheme.infoCard.textStyle
		),
		modifier = modifier
	)
}

fun provideAuthManagement(
	authDomain: String,
	clientId: String
): l20.c_2 {
	// Built before the builder and handed to it only through the l20.a_2 wrapper placed in f.
	val authManagement = u30.a_2(authDomain, clientId)

	val builder = l20.c_2.a(u30.a_2::class.java)
	builder.e = 1
	builder.f = l20.a_2(authManagement)
	return builder.b()
}

fun provideAuthClient(
	apiBaseUrl: String,
	httpClient: a7.c_2
): l20.c_2 {
	val builder = l20.c_2.a(u30.a_2::class.java)
	builder.e = 1
	builder.a(l20.l_2.a(Context::class.java))
	builder.f = t6.c_2(apiBaseUrl, 2, httpClient)
	return builder.b()
}
