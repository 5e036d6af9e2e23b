/*
 * Stand-in for the dial server (https://bracelet.example), which can't be had: a small server on
 * this machine, on okhttp's MockWebServer, that serves the dial list for the asked screen size and
 * shape, and the dial files, from a folder laid out as <folder>/<size>/<shape>/<name>.bin (a
 * <name>.png beside a dial is its preview), and keeps the feedback it is sent in <folder>/feedback.txt.
 * start() points the app's requests at it.
 */
package dialserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.Closeable
import java.io.File

class DialServer(private val folder: File) : Closeable {

    private val server = MockWebServer()

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/dial/list" -> list(Gson().fromJson(request.body.readUtf8(), JsonObject::class.java))
                request.path!!.startsWith("/dials/") -> file(File(folder, request.path!!.removePrefix("/dials/")))
                request.path == "/feedback" && request.method == "POST" -> feedback(request.body.readUtf8())
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("smartbracelet.base_url", server.url("").toString().trimEnd('/'))
    }

    private fun list(query: JsonObject): MockResponse {
        val size = query["size"].asString
        val shape = query["screenShape"].asString
        val pageSize = query["pageSize"].asInt
        val pageNum = query["pageNum"].asInt
        val dials = File(folder, "$size/$shape").listFiles { f -> f.extension == "bin" }.orEmpty().sortedBy { it.name }
        val rows = dials.drop((pageNum - 1) * pageSize).take(pageSize).map {
            mapOf(
                "previewPic" to server.url("/dials/$size/$shape/${it.nameWithoutExtension}.png").toString(),
                "resourcesUrl" to server.url("/dials/$size/$shape/${it.name}").toString(),
                "resolutionRatio" to size,
                "isPublish" to "1"
            )
        }
        return MockResponse().setBody(Gson().toJson(mapOf("total" to dials.size, "rows" to rows)))
    }

    private fun file(file: File): MockResponse =
        if (file.isFile) MockResponse().setBody(Buffer().write(file.readBytes())) else MockResponse().setResponseCode(404)

    /** One line a feedback: the form as it came (content and address, URL-encoded). */
    private fun feedback(form: String): MockResponse {
        File(folder, "feedback.txt").appendText(form + "\n")
        return MockResponse().setBody("{}")
    }

    override fun close() {
        System.clearProperty("smartbracelet.base_url")
        server.shutdown()
    }
}
