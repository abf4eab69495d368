package converter

import cb0.h_2

import cb0.i_2

import cb0.l_2

import com.google.gson.Gson

import com.google.gson.TypeAdapter

import java.io.OutputStreamWriter

import java.nio.charset.StandardCharsets

import net.ralmero.d0_2

import net.ralmero.w_2

import qc0.k

import app.util6.r7_2

/**
 * Conversor que transforma instancias de tipo [T] en cuerpos de solicitud HTTP ([d0_2])
 * utilizando la serialización de Gson.
 *
 * Este convertidor serializa el objeto en formato JSON y lo escribe como el cuerpo binario
 * de la solicitud con el tipo de medio `application/json; charset=UTF-8`.
 *
 * @param gson Instancia del motor de serialización de Gson.
 * @param adapter Adaptador de tipo deserializador/serializador específico de [T].
 * @param T Tipo de dato del cuerpo de la petición HTTP.
 */
class GsonRequestBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>
) : k<T, d0_2> {

    /**
     * Serializa [value] como JSON y lo devuelve como cuerpo de la solicitud.
     */
    override fun convert(value: T): d0_2 {
        var buffer = i_2()
        // Encodes as UTF-8 to match the charset declared in the media type.
        var writer = OutputStreamWriter(h_2(buffer), StandardCharsets.UTF_8)
        var jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing the JSON writer flushes the OutputStreamWriter into the buffer, so pending
        // characters would be lost if the buffer were read before this.
        jsonWriter.close()

        val content: l_2 = buffer.o(buffer.b_2)
        return d0_2(MEDIA_TYPE, content, 1)
    }

    /**
     * Contiene las constantes estáticas del convertidor.
     */
    private companion object {
        /**
         * Parsed once and shared by every conversion.
         */
        private val MEDIA_TYPE: w_2 = r7_2.a("application/json; charset=UTF-8")
    }
}
