/*
 * Stand-in for the app's backend, whose server can't be had here: a small HTTP server on this
 * machine that answers the endpoints the app calls, computing each answer from the request.
 * R.string.base_endpoint points the app at it (http://localhost:8787/).
 *
 * It issues access tokens, and integrity tokens for a Play Integrity verdict, each valid for an hour
 * of its own clock, tells its time, and serves the calls that need both tokens: the user behind a
 * Firebase ID token, image enhancing (see ImageAnswers: plain upscaling, skin-coloured regions as
 * faces, no AI model runs here), the sky mask of a photo, object scan and erase (super erase), and video enhancing: upload, the task's
 * progress on its clock, the result and removal.
 * Passport and photo background removal cut the subject out of the photo sent by a plain rule (see
 * [passportCutout]); no segmentation model runs here. The passport sizes of each country come from a
 * small data file (passport_templates.json).
 * The snap-bg template catalogue and background generation: see TemplateAnswers.
 * The AI style tools' styles and transforms (anime, restyle, AI hair, AI skin, restoration): see StyleAnswers.
 * The photo editor's stickers, LUT filters and text detection: see EditorAnswers.
 */
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class LocalBackend(private val port: Int = DEFAULT_PORT) : AutoCloseable {
    private val gson = Gson()
    private val accessTokens = ConcurrentHashMap<String, Long>()
    private val integrityTokens = ConcurrentHashMap<String, Long>()
    private val videoTasks = ConcurrentHashMap<String, VideoTask>()
    private val server = HttpServer.create(InetSocketAddress("localhost", port), 0)

    @Volatile
    private var clockOffset = 0L

    /** How long each call of the app's features (not the token and time calls) waits for its answer (a slow server). */
    @Volatile
    var answerDelay: Duration = Duration.ZERO

    private val executor = Executors.newCachedThreadPool()

    init {
        server.executor = executor
        server.createContext("/") { exchange ->
            try {
                answer(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): LocalBackend = apply { server.start() }

    override fun close() {
        server.stop(0)
        executor.shutdownNow()
    }

    /** Moves this server's clock, as a server whose time differs from the device's. */
    fun advanceClock(by: Duration) {
        clockOffset += by.toMillis()
    }

    private fun now() = System.currentTimeMillis() + clockOffset

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val body = exchange.requestBody.readBytes()
        if (path.startsWith("/api/") && !path.startsWith("/api/auth/") && path != "/api/time" && !answerDelay.isZero) {
            Thread.sleep(answerDelay.toMillis())
        }
        when {
            path == "/api/time" && exchange.requestMethod == "GET" -> json(exchange, 200, mapOf("time" to now()))
            path == "/api/auth/token" && exchange.requestMethod == "POST" -> json(exchange, 200, issue(accessTokens))
            path == "/api/auth/integrity" && exchange.requestMethod == "POST" -> {
                val verdict = runCatching { gson.fromJson(String(body), Map::class.java)["token"] as? String }.getOrNull()
                if (verdict?.startsWith(VERDICT_PREFIX) == true) json(exchange, 200, issue(integrityTokens))
                else json(exchange, 403, mapOf("error" to "invalid integrity verdict"))
            }
            path.startsWith("/masks/") && exchange.requestMethod == "GET" -> EditorAnswers.mask(path)
                ?.let { send(exchange, 200, it) } ?: json(exchange, 404, mapOf("error" to "not found"))
            path.startsWith("/files/") && exchange.requestMethod == "GET" -> TemplateAnswers.file(path)
                ?.let { send(exchange, 200, it.readBytes()) } ?: json(exchange, 404, mapOf("error" to "not found"))
            !path.startsWith("/api/") -> json(exchange, 404, mapOf("error" to "not found"))
            !valid(accessTokens, exchange.requestHeaders.getFirst("Authorization")) ||
                !valid(integrityTokens, exchange.requestHeaders.getFirst("X-INTEGRITY-TOKEN")) ->
                json(exchange, 401, mapOf("error" to "token missing or expired"))
            exchange.requestHeaders.getFirst("X-PURCHASE-TOKEN") == null ->
                json(exchange, 400, mapOf("error" to "X-PURCHASE-TOKEN header missing"))
            path == "/api/user/info" && exchange.requestMethod == "POST" -> {
                val claims = firebaseClaims(body)
                val uid = claims?.get("sub") as? String
                if (uid.isNullOrEmpty()) json(exchange, 401, mapOf("error" to "unreadable Firebase ID token"))
                else json(exchange, 200, mapOf("id" to uid, "email" to claims["email"]))
            }
            (path == "/api/enhance/v2" || path == "/api/enhance/v2/pro") && exchange.requestMethod == "POST" ->
                reply(exchange, ImageAnswers.enhance(body, path.endsWith("/pro"), query(exchange)["scale"]))
            path == "/api/enhance/v2/faces" && exchange.requestMethod == "POST" -> reply(exchange, ImageAnswers.faces(body))
            path == "/api/sky/mask" && exchange.requestMethod == "POST" -> reply(exchange, ImageAnswers.skyMask(body))
            path == "/api/object/scan" && exchange.requestMethod == "POST" -> reply(exchange, ImageAnswers.scanObjects(body))
            path == "/api/object/erase" && exchange.requestMethod == "POST" -> reply(exchange, ImageAnswers.eraseObject(body))
            path == "/api/video/enhance" && exchange.requestMethod == "POST" -> uploadVideo(exchange, body)
            path == "/api/passport/remove-background" && exchange.requestMethod == "POST" -> passportCutout(exchange, body)
            path == "/api/passport/templates" && exchange.requestMethod == "GET" -> passportTemplates(exchange)
            path == "/api/remove-background" && exchange.requestMethod == "POST" -> passportCutout(exchange, body)
            path.startsWith("/api/video/enhance/") -> videoTask(exchange, path.removePrefix("/api/video/enhance/"))
            path.startsWith("/api/ai/") && path.endsWith("/styles") && exchange.requestMethod == "GET" ->
                reply(exchange, StyleAnswers.styles(path.removePrefix("/api/ai/").removeSuffix("/styles")))
            path.startsWith("/api/ai/") && exchange.requestMethod == "POST" ->
                reply(exchange, StyleAnswers.transform(path.removePrefix("/api/ai/"), query(exchange)["style"], body))
            path == "/api/editor/template-categories" && exchange.requestMethod == "GET" ->
                json(exchange, 200, TemplateAnswers.categories("http://localhost:$port"))
            path == "/api/editor/stickers" && exchange.requestMethod == "GET" -> json(exchange, 200, EditorAnswers.stickers("http://localhost:$port"))
            path == "/api/editor/lut-categories" && exchange.requestMethod == "GET" ->
                json(exchange, 200, EditorAnswers.lutCategories("http://localhost:$port"))
            path == "/api/editor/text-detection" && exchange.requestMethod == "POST" ->
                reply(exchange, EditorAnswers.detectText(body, "http://localhost:$port"))
            path == "/api/background/generate" && exchange.requestMethod == "POST" -> query(exchange).let { q ->
                val width = q["width"]?.toIntOrNull() ?: 0
                val height = q["height"]?.toIntOrNull() ?: 0
                if (q["style"].isNullOrEmpty() || width <= 0 || height <= 0) json(exchange, 400, mapOf("error" to "style, width and height needed"))
                else {
                    exchange.responseHeaders.add("Content-Type", "image/png")
                    send(exchange, 200, TemplateAnswers.generate(q["style"]!!, width, height, body))
                }
            }
            else -> json(exchange, 404, mapOf("error" to "not found"))
        }
    }

    /**
     * The passport photo sizes of the country asked for (?country=, its English name), as
     * passport_templates.json beside this file lists them; 404 for a country it lists none for.
     */
    private fun passportTemplates(exchange: HttpExchange) {
        val country = query(exchange)["country"].orEmpty()
        val sizes = gson.fromJson(File(PASSPORT_TEMPLATES).readText(), Map::class.java)[country]
        if (sizes == null) json(exchange, 404, mapOf("error" to "no passport sizes for \"$country\""))
        else json(exchange, 200, sizes)
    }

    /** A video sent to be enhanced: its bytes, the quality asked for, and when it came (this server's clock). */
    private class VideoTask(val video: ByteArray, val quality: String, val createdAt: Long)

    /**
     * Takes a video to enhance (the request body; quality FHD or 2K in the query) and answers with its
     * new task. Enhancing takes [VIDEO_ENHANCE_MILLIS] of this server's clock, and the result is the
     * video as it was sent, since no enhancing model runs here.
     */
    private fun uploadVideo(exchange: HttpExchange, body: ByteArray) {
        val quality = query(exchange)["quality"]
        when {
            body.isEmpty() -> json(exchange, 400, mapOf("error" to "video missing"))
            quality != "FHD" && quality != "2K" -> json(exchange, 400, mapOf("error" to "quality must be FHD or 2K"))
            else -> {
                val id = UUID.randomUUID().toString()
                val task = VideoTask(body, quality, now())
                videoTasks[id] = task
                json(exchange, 200, videoTaskState(id, task))
            }
        }
    }

    /** A task's state (GET {id}), its enhanced video once done (GET {id}/result), or its removal (DELETE {id}). */
    private fun videoTask(exchange: HttpExchange, rest: String) {
        val id = rest.substringBefore('/')
        val task = videoTasks[id] ?: return json(exchange, 404, mapOf("error" to "no such task"))
        when {
            rest == id && exchange.requestMethod == "GET" -> json(exchange, 200, videoTaskState(id, task))
            rest == id && exchange.requestMethod == "DELETE" -> {
                videoTasks.remove(id)
                json(exchange, 200, mapOf("id" to id))
            }
            rest == "$id/result" && exchange.requestMethod == "GET" ->
                if (videoProgress(task) < 100) {
                    json(exchange, 409, mapOf("error" to "task not completed"))
                } else {
                    exchange.responseHeaders.add("Content-Type", "video/mp4")
                    send(exchange, 200, task.video)
                }
            else -> json(exchange, 404, mapOf("error" to "not found"))
        }
    }

    /**
     * Cuts the person out of a passport photo (the request body, a JPEG or PNG) and answers a PNG of
     * the same size. The rule: the background colour is the median colour of the image's outermost
     * ring of pixels; every pixel whose colour lies within [CUTOUT_DISTANCE] (RGB distance) of it and
     * that joins the border through such pixels (4-neighbours, filled from the border) becomes fully
     * transparent, and all other pixels keep their colour, opaque. A body that is not an image is
     * answered 400.
     */
    private fun passportCutout(exchange: HttpExchange, body: ByteArray) {
        val image = runCatching { javax.imageio.ImageIO.read(java.io.ByteArrayInputStream(body)) }.getOrNull()
            ?: return json(exchange, 400, mapOf("error" to "the body is not an image"))
        val width = image.width
        val height = image.height
        val pixels = image.getRGB(0, 0, width, height, null, 0, width)
        val ring = (0 until width).flatMap { listOf(it, (height - 1) * width + it) } +
            (0 until height).flatMap { listOf(it * width, it * width + width - 1) }
        fun channel(pixel: Int, shift: Int) = (pixel shr shift) and 0xFF
        val background = intArrayOf(16, 8, 0).map { shift -> ring.map { channel(pixels[it], shift) }.sorted()[ring.size / 2] }
        fun nearBackground(pixel: Int): Boolean {
            val dr = channel(pixel, 16) - background[0]
            val dg = channel(pixel, 8) - background[1]
            val db = channel(pixel, 0) - background[2]
            return dr * dr + dg * dg + db * db <= CUTOUT_DISTANCE * CUTOUT_DISTANCE
        }
        val removed = BooleanArray(pixels.size)
        val queue = ArrayDeque<Int>()
        for (index in ring) {
            if (!removed[index] && nearBackground(pixels[index])) {
                removed[index] = true
                queue.add(index)
            }
        }
        while (queue.isNotEmpty()) {
            val index = queue.removeFirst()
            val x = index % width
            val y = index / width
            for ((nx, ny) in listOf(x - 1 to y, x + 1 to y, x to y - 1, x to y + 1)) {
                if (nx !in 0 until width || ny !in 0 until height) continue
                val next = ny * width + nx
                if (!removed[next] && nearBackground(pixels[next])) {
                    removed[next] = true
                    queue.add(next)
                }
            }
        }
        val cutout = java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB)
        cutout.setRGB(0, 0, width, height, IntArray(pixels.size) { if (removed[it]) 0 else pixels[it] or (0xFF shl 24) }, 0, width)
        val out = java.io.ByteArrayOutputStream()
        javax.imageio.ImageIO.write(cutout, "png", out)
        exchange.responseHeaders.add("Content-Type", "image/png")
        send(exchange, 200, out.toByteArray())
    }

    private fun videoProgress(task: VideoTask): Int =
        ((now() - task.createdAt) * 100 / VIDEO_ENHANCE_MILLIS).coerceIn(0L, 100L).toInt()

    private fun videoTaskState(id: String, task: VideoTask): Map<String, Any> {
        val progress = videoProgress(task)
        val status = if (progress >= 100) "COMPLETED" else "PROCESSING"
        return mapOf("id" to id, "status" to status, "progress" to progress, "quality" to task.quality)
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    /**
     * The claims of the Firebase ID token (a JWT) in the request body. Its signature can't be
     * checked here (no Google keys on this machine), so the claims are read as they are.
     */
    private fun firebaseClaims(body: ByteArray): Map<*, *>? = runCatching {
        val token = gson.fromJson(String(body), Map::class.java)["token"] as String
        val payload = String(Base64.getUrlDecoder().decode(token.split('.')[1]))
        gson.fromJson(payload, Map::class.java)
    }.getOrNull()

    private fun issue(tokens: MutableMap<String, Long>): Map<String, Any> {
        val value = UUID.randomUUID().toString()
        val expiresAt = now() + TOKEN_LIFETIME_MILLIS
        tokens[value] = expiresAt
        return mapOf("value" to value, "expiresAt" to expiresAt)
    }

    private fun valid(tokens: Map<String, Long>, header: String?): Boolean {
        val token = header?.substringAfter("Bearer")?.trim().orEmpty()
        val expiresAt = tokens[token] ?: return false
        return now() < expiresAt
    }

    private fun reply(exchange: HttpExchange, answer: ImageAnswers.Answer) {
        if (answer.json != null) return json(exchange, answer.status, answer.json)
        exchange.responseHeaders.add("Content-Type", answer.contentType)
        send(exchange, answer.status, answer.bytes)
    }

    private fun json(exchange: HttpExchange, status: Int, value: Any) {
        exchange.responseHeaders.add("Content-Type", "application/json")
        send(exchange, status, gson.toJson(value).toByteArray())
    }

    private fun send(exchange: HttpExchange, status: Int, bytes: ByteArray) {
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val DEFAULT_PORT = 8787
        private const val VERDICT_PREFIX = "unsigned-verdict."

        /** How close (RGB distance) to the background colour a pixel must be to be cut away. */
        const val CUTOUT_DISTANCE = 60
        private val TOKEN_LIFETIME_MILLIS = Duration.ofHours(1).toMillis()

        /** How long enhancing a video takes, on this server's clock. */
        val VIDEO_ENHANCE_MILLIS = Duration.ofSeconds(8).toMillis()

        /** The data file of the passport sizes per country (from the project's folder). */
        const val PASSPORT_TEMPLATES = "stubs/backend/passport_templates.json"
    }
}
