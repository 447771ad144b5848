// Stand-in for the conversion server (an ad attribution service, not to be had here), run on this
// machine by the start. It takes each POST at <base>/Conversion and answers for the body it got,
// unattributed: no ad network stands behind an install here.
package conversion

import com.google.gson.Gson
import com.solnevel.media.helper.network.models.postmodel.PostBody
import com.solnevel.media.helper.network.models.postmodel.StringClass
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID

class ConversionServer : AutoCloseable {

    private val gson = Gson()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/api/Conversion") { exchange ->
            val body = gson.fromJson(exchange.requestBody.reader(), PostBody::class.java)
            val answer = gson.toJson(
                StringClass(
                    UUID.randomUUID().toString(), "", "", "", false, "", "", emptyList(),
                    body.device.deviceId, "", "organic", "organic", body.conversion.timestamp
                )
            ).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        start()
    }

    /** The base URL to give RetrofitBuilder through the system property trident.baseUrl. */
    val baseUrl = "http://${server.address.hostString}:${server.address.port}/api/"

    override fun close() = server.stop(0)
}
