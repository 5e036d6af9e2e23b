/*
 * Stand-in for OpenWeather's daily forecast service (api.openweathermap.org), which can't be had:
 * a small server on this machine, on okhttp's MockWebServer, that answers GET
 * /data/2.5/forecast/daily?lat=..&lon=..&cnt=.. in that service's response format, with the
 * forecasts it holds for the place nearest the asked location. start() points the app at it.
 */
package weatherserver

import com.google.gson.Gson
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable

class WeatherServer : Closeable {

    /** One day: temperatures in °C, the humidity in %, the wind in m/s and the weather icon code. */
    data class Day(val day: Double, val min: Double, val max: Double, val humidity: Int, val speed: Double,
                   val description: String, val icon: String)

    private val places = mutableMapOf<Pair<Double, Double>, List<Day>>()
    private val server = MockWebServer()

    fun hold(lat: Double, lon: Double, days: List<Day>) {
        places[lat to lon] = days
    }

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath != "/data/2.5/forecast/daily") return MockResponse().setResponseCode(404)
                val lat = url.queryParameter("lat")!!.toDouble()
                val lon = url.queryParameter("lon")!!.toDouble()
                val days = places.minByOrNull { (at, _) -> Math.hypot(at.first - lat, at.second - lon) }?.value.orEmpty()
                    .take(url.queryParameter("cnt")?.toInt() ?: 7)
                val list = days.map {
                    mapOf(
                        "temp" to mapOf("day" to it.day, "min" to it.min, "max" to it.max, "night" to it.min, "eve" to it.day, "morn" to it.min),
                        "humidity" to it.humidity, "pressure" to 1013, "speed" to it.speed,
                        "weather" to listOf(mapOf("id" to 800, "main" to it.description, "description" to it.description, "icon" to it.icon))
                    )
                }
                return MockResponse().setBody(Gson().toJson(mapOf("cod" to "200", "cnt" to list.size, "list" to list)))
            }
        }
        server.start()
        System.setProperty("smartbracelet.weather_url", server.url("/data/2.5/forecast/daily").toString())
    }

    override fun close() {
        System.clearProperty("smartbracelet.weather_url")
        server.shutdown()
    }
}
