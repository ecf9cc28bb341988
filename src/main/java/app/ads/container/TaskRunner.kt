/*
 * Runs one of many unrelated background jobs as a Runnable, picked by the integer kind, with the
 * two constructor objects cast to whatever that job needs. The jobs are file requests answered by
 * replying to an AdEvent (existence check, ranged and optionally gunzipped read, bundle unpacking,
 * directory creation), a controller heartbeat check, a toast, signal delivery, foreground-work
 * tracking, camera and GL filter setup, outlier ejection for a load balancer, failing a coroutine
 * continuation, and a call on an auth user. The four file jobs end by calling TaskQueue.next on
 * the owning queue, after success and after handled failures alike. A kind paired with objects of
 * the wrong types fails with a ClassCastException inside run.
 */
package app.ads.container

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.opengl.GLES20
import android.os.StrictMode
import android.widget.Toast
import androidx.work.ForegroundInfo
import androidx.work.Logger
import app.ads.AdServices
import app.auth.TokenRefresher
import app.balancer.AddressTracker
import app.balancer.EjectionAlgorithm
import app.balancer.OutlierBalancer
import app.balancer.OutlierConfig
import app.camera.CameraRenderer
import app.camera.filters.GlFilter
import app.camera.filters.OverlayFilter
import app.collect.ListBuilder
import app.common.JsonArrayWrapper
import app.coroutines.PendingCall
import app.files.TaskQueue
import app.foreground.ForegroundDispatcher
import app.futures.FutureCancellation
import java.util.concurrent.Future
import jp.co.cyberagent.android.gpuimage.util.OpenGlUtils
import app.holder.ValueHolder
import app.io.BoundedInputStream
import app.processing.WorkerHandle
import app.runners.ForegroundRunner
import app.signals.SignalResults
import app.signals.listeners.OnSignalsCollectedListener
import app.tasks.CompletionListener
import app.threads.StrictTaskWrapper
import app.timing.Countdown
import app.work.CallContinuations
import androidx.work.impl.model.WorkSpec
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.util.ArrayList
import java.util.HashMap
import java.util.Random
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import apphelpers.l_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both constructors fill the same three fields. kind selects the branch in run, and payload and
 * arg are used only through casts inside that branch.
 */
class TaskRunner : Runnable {
    @JvmField
    val kind: Int

    @JvmField
    val payload: Any?

    @JvmField
    val arg: Any?

    constructor(kind: Int, payload: Any?, arg: Any?) {
        this.kind = kind
        this.payload = payload
        this.arg = arg
    }

    // Takes the two objects in the opposite order.
    constructor(kind: Int, arg: Any?, payload: Any?, swapped: Boolean) {
        this.kind = kind
        this.arg = arg
        this.payload = payload
    }

    // The folder is the prefix itself when it ends with a separator, otherwise the folder holding it.
    private fun isWithinFolder(prefix: String, path: String): Boolean {
        val canonicalPrefix = File(prefix).canonicalFile
        // With prefix /data/ads/ the base is that folder, and with /data/ads/x it is /data/ads. An
        // empty prefix canonicalizes to the working directory and is used as it is.
        val base = if (prefix.isEmpty() || prefix.endsWith(File.separatorChar)) canonicalPrefix else canonicalPrefix.parentFile ?: canonicalPrefix
        val target = File(path).canonicalFile
        // Canonical forms resolve .. and symbolic links, so ../x lands outside base and fails.
        // Path.startsWith compares whole name elements, so /data/adsX is not inside /data/ads. A
        // name that resolves to base itself is rejected too.
        return target != base && target.toPath().startsWith(base.toPath())
    }

    // Swaps every tracker's call counters, then runs the configured ejection checks.
    private fun adjustRates() {
        // The detection time is stamped once here and reused below as the reference time for both
        // ejection and release.
        val balancer = payload as OutlierBalancer
        balancer.detectionTime = balancer.clock.now()
        // Each inactive counter is cleared and then swapped with the active one. The counts
        // gathered during the last interval become the inactive ones read by the checks below, and
        // the cleared pair starts collecting afresh.
        for (value in ((payload as OutlierBalancer).trackers.map as HashMap<*, *>).values) {
            value as AddressTracker
            val inactive = value.inactiveCounter
            (inactive.successCount as AtomicLong).set(0L)
            (inactive.failureCount as AtomicLong).set(0L)
            val temp = value.activeCounter
            value.activeCounter = value.inactiveCounter
            value.inactiveCounter = temp
        }
        val config = arg as OutlierConfig
        // When both checks are configured, success-rate ejection is added first, so it runs first
        // and its ejections count toward the maxEjectionPercent cap seen by the failure-percentage
        // check.
        val algorithms = ListBuilder()
        if (config.successRateEjection != null) {
            algorithms.add(EjectionAlgorithm(config, 1))
        }
        if (config.failurePercentageEjection != null) {
            algorithms.add(EjectionAlgorithm(config, 0))
        }
        val cursor = algorithms.build().listIterator(0)
        while (cursor.hasNext()) {
            val algorithm = cursor.next() as EjectionAlgorithm
            val current = payload as OutlierBalancer
            val trackerMap = current.trackers
            val detectionTime: Long = current.detectionTime
            when (algorithm.kind) {
                0 -> {
                    val algorithmConfig = algorithm.config
                    // Candidates come from trackersWithVolume with the configured request volume.
                    // If fewer than minimumHosts are returned, or none, this check ejects nothing.
                    val candidates = OutlierBalancer.trackersWithVolume(trackerMap, algorithmConfig.failurePercentageEjection.requestVolume)
                    val size = candidates.size
                    val ejection = algorithmConfig.failurePercentageEjection
                    if (size >= ejection.minimumHosts && candidates.size != 0) {
                        for (tracker in candidates as ArrayList<AddressTracker>) {
                            // The loop stops as soon as the ejection percentage reaches
                            // maxEjectionPercent, so candidates later in list order are spared.
                            if (trackerMap.ejectionPercent() >= algorithmConfig.maxEjectionPercent) {
                                break
                            }
                            if (tracker.inactiveVolume() < ejection.requestVolume) {
                                continue
                            }
                            // threshold is a percentage: with threshold 50, a tracker with 30
                            // failures out of 50 inactive calls (0.6) exceeds 0.5. It is then
                            // ejected when a draw from 0 to 99 falls below enforcementPercentage,
                            // so 100 always ejects and 0 never does.
                            val threshold = ejection.threshold / 100.0
                            if ((tracker.inactiveCounter.failureCount as AtomicLong).get().toDouble() / tracker.inactiveVolume() > threshold
                                    && Random().nextInt(100) < ejection.enforcementPercentage) {
                                tracker.eject(detectionTime)
                            }
                        }
                    }
                }
                else -> {
                    val algorithmConfig = algorithm.config
                    val candidates = OutlierBalancer.trackersWithVolume(trackerMap, algorithmConfig.successRateEjection.requestVolume)
                    val size = candidates.size
                    val ejection = algorithmConfig.successRateEjection
                    if (size >= ejection.minimumHosts && candidates.size != 0) {
                        val rates = ArrayList<Double>()
                        for (tracker in candidates as ArrayList<AddressTracker>) {
                            // Each rate is the success count divided by the inactive volume, both
                            // taken from the counters swapped in above.
                            rates.add((tracker.inactiveCounter.successCount as AtomicLong).get().toDouble() / tracker.inactiveVolume())
                        }
                        var squares = 0.0
                        var sum = 0.0
                        for (rate in rates) {
                            sum = rate + sum
                        }
                        val mean = sum / rates.size
                        for (rate in rates) {
                            val diff = rate - mean
                            squares = diff * diff + squares
                        }
                        // The cutoff is the mean minus the population standard deviation times
                        // threshold/1000. Rates 0.9, 0.9 and 0.6 give a mean of 0.8 and a
                        // deviation of about 0.141. With threshold 1900 the cutoff is about 0.531,
                        // so 0.6 stays above it and no tracker is ejected.
                        val cutoff = mean - Math.sqrt(squares / rates.size) * (ejection.threshold / 1000.0f)
                        for (tracker in candidates) {
                            if (trackerMap.ejectionPercent() >= algorithmConfig.maxEjectionPercent) {
                                break
                            }
                            if ((tracker.inactiveCounter.successCount as AtomicLong).get().toDouble() / tracker.inactiveVolume() < cutoff
                                    && Random().nextInt(100) < ejection.enforcementPercentage) {
                                tracker.eject(detectionTime)
                            }
                        }
                    }
                }
            }
        }
        val owner = payload as OutlierBalancer
        val trackers = owner.trackers
        val now: Long = owner.detectionTime
        // After both checks, every tracker that is not ejected has its multiplier lowered by one,
        // never below zero. Ejected trackers keep theirs.
        for (tracker in (trackers.map as HashMap<*, *>).values) {
            tracker as AddressTracker
            if (!tracker.isEjected()) {
                val multiplier = tracker.ejectionMultiplier
                tracker.ejectionMultiplier = if (multiplier == 0) 0 else multiplier - 1
            }
            if (tracker.isEjected()) {
                val maxTime = Math.max(tracker.config.baseEjectionTime.toLong(), tracker.config.maxEjectionTime.toLong())
                val ejectedAt = tracker.ejectedAt
                // An ejected tracker is released once now passes ejectedAt plus baseEjectionTime
                // times the multiplier, capped at the larger of base and max time. Base 30000,
                // multiplier 3 and max 100000 give 90000 after ejectedAt, while multiplier 5 is
                // capped at 100000.
                if (now > Math.min(tracker.config.baseEjectionTime.toLong() * tracker.ejectionMultiplier, maxTime) + ejectedAt) {
                    tracker.uneject()
                }
            }
        }
    }

    override fun run() {
        // Any kind not matched by a branch below falls into the final else branch, so a new job
        // needs its own branch placed before that else.
        when (kind) {
            0 -> {
                // The reply is sent inside the try block, so an exception while sending also takes
                // the false path. The queue advances in both cases.
                val fileOps = payload as FileOperations
                val event = arg as AdEvent
                val file = event.params.stringValue("filepath")
                AdServices.controller().fileSystem().ensureReady()
                val result = JsonWrapper()
                try {
                    l_2.s(result, "result", File(file).exists())
                    l_2.s(result, "success", true)
                    event.reply(result).send()
                } catch (e: Exception) {
                    l_2.s(result, "result", false)
                    HashHelper.putAndReply(result, "success", false, event, result)
                    e.printStackTrace()
                }
                TaskQueue.next(fileOps.queue)
            }
            1 -> {
                // Reads size bytes starting at offset, optionally decompressing them, and returns
                // them either as text in data or written to output_filepath.
                val fileOps = payload as FileOperations
                val event2 = arg as AdEvent
                val message = event2.params
                val filepath = message.stringValue("filepath")
                AdServices.controller().fileSystem().ensureReady()
                val result2 = JsonWrapper()
                try {
                    val offset = message.intValue("offset")
                    val size = message.intValue("size")
                    val gunzip = message.booleanValue("gunzip")
                    val outputFilepath = message.stringValue("output_filepath")
                    val fileInputStream = FileInputStream(filepath)
                    val boundedStream = BoundedInputStream()
                    var `is`: InputStream = boundedStream
                    boundedStream.source = fileInputStream
                    var offsetLeft = offset
                    // skip may skip fewer bytes than asked, so the loop repeats on the raw file
                    // stream until offset bytes are skipped, before the limit is set.
                    while (offsetLeft > 0) {
                        offsetLeft -= fileInputStream.skip(offsetLeft.toLong()).toInt()
                    }
                    boundedStream.limit = size
                    // The gzip stream wraps the bounded stream, so the limit counts bytes taken
                    // from the file before decompression.
                    if (gunzip) {
                        `is` = GZIPInputStream(`is`, 1024)
                    }
                    if (outputFilepath == "") {
                        val sb = StringBuilder(`is`.available())
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = `is`.read(buffer, 0, 1024)
                            if (read < 0) break
                            // ISO-8859-1 maps each byte to one char, so size in the reply equals
                            // the bytes read: 1500 bytes give size 1500.
                            sb.append(String(buffer, 0, read, Charsets.ISO_8859_1))
                        }
                        l_2.r(sb.length, "size", result2)
                        l_2.i(result2, "data", sb.toString())
                    } else {
                        // Here the bytes are copied in 1024-byte chunks, and size reports the
                        // total written.
                        val fileOutputStream = FileOutputStream(outputFilepath)
                        val buffer2 = ByteArray(1024)
                        var total = 0
                        while (true) {
                            val read2 = `is`.read(buffer2, 0, 1024)
                            if (read2 < 0) break
                            fileOutputStream.write(buffer2, 0, read2)
                            total += read2
                        }
                        fileOutputStream.close()
                        l_2.r(total, "size", result2)
                    }
                    `is`.close()
                    l_2.s(result2, "success", true)
                    event2.reply(result2).send()
                } catch (e2: IOException) {
                    HashHelper.putAndReply(result2, "success", false, event2, result2)
                } catch (e3: OutOfMemoryError) {
                    AdServices.controller().logger().log("Out of memory error - disabling AdColony.", 0, 0, false)
                    AdServices.controller().disable()
                    HashHelper.putAndReply(result2, "success", false, event2, result2)
                }
                TaskQueue.next(fileOps.queue)
            }
            2 -> {
                // Unpacks a bundle into the folder given by filepath. Entries are found through
                // fixed-size index records, and their names come from bundle_filenames by index.
                val fileOps = payload as FileOperations
                val event3 = arg as AdEvent
                val message2 = event3.params
                val filepath2 = message2.stringValue("filepath")
                val bundlePath = message2.stringValue("bundle_path")
                val bundleFilenames = l_2.e(message2, "bundle_filenames")
                AdServices.controller().fileSystem().ensureReady()
                val result3 = JsonWrapper()
                // The labeled do-while(false) lets the error paths inside the loop reply and break
                // out, skipping close, delete and the success reply while still reaching
                // TaskQueue.next.
                unpack@ do {
                    try {
                        val bundle = File(bundlePath)
                        val randomAccessFile = RandomAccessFile(bundle, "r")
                        val buffer3 = ByteArray(32)
                        // The first header int is read and ignored. The second is the number of
                        // entries.
                        randomAccessFile.readInt()
                        val bundleSize = randomAccessFile.readInt()
                        val sizeArray = JsonArrayWrapper(11)
                        val moveBuffer = ByteArray(1024)
                        var i = 0
                        while (i < bundleSize) {
                            // Each 44-byte index entry after the 8-byte header: 32-byte name, then three ints.
                            randomAccessFile.seek((i * 44 + 8).toLong())
                            // For entry i = 2 the record starts at byte 2*44+8 = 96. The 32 name
                            // bytes are read into buffer3 and not used further.
                            randomAccessFile.read(buffer3)
                            randomAccessFile.readInt()
                            // After one ignored int come the offset and the size of the entry's
                            // data within the bundle.
                            val offset2 = randomAccessFile.readInt()
                            val size2 = randomAccessFile.readInt()
                            synchronized(sizeArray.value as JSONArray) {
                                (sizeArray.value as JSONArray).put(size2)
                            }
                            // A missing name at index i ends the job with a failure reply, and
                            // files already written for earlier indexes stay on disk.
                            val file: String = try {
                                filepath2 + (bundleFilenames.value as JSONArray).get(i)
                            } catch (e4: JSONException) {
                                val error = "Couldn't extract file name at index " + i + " unpacking ad unit bundle at " + bundlePath
                                AdServices.controller().logger().log(error, 0, 0, false)
                                l_2.s(result3, "success", false)
                                event3.reply(result3).send()
                                break@unpack
                            }
                            // A name that resolves outside the target folder, or to the folder
                            // itself, also ends the job with a failure reply.
                            if (!isWithinFolder(filepath2, file)) {
                                val error = "File name at index " + i + " points outside the target folder unpacking ad unit bundle at " + bundlePath
                                AdServices.controller().logger().log(error, 0, 0, false)
                                l_2.s(result3, "success", false)
                                event3.reply(result3).send()
                                break@unpack
                            }
                            randomAccessFile.seek(offset2.toLong())
                            val fileOutputStream = FileOutputStream(file)
                            // The entry is copied as whole 1024-byte blocks plus a remainder: size
                            // 2500 gives two blocks and 452 bytes.
                            val left = size2 / 1024
                            val memberwiseRightover = size2 % 1024
                            var j = 0
                            while (j < left) {
                                randomAccessFile.read(moveBuffer, 0, 1024)
                                fileOutputStream.write(moveBuffer, 0, 1024)
                                ++j
                            }
                            randomAccessFile.read(moveBuffer, 0, memberwiseRightover)
                            fileOutputStream.write(moveBuffer, 0, memberwiseRightover)
                            fileOutputStream.close()
                            ++i
                        }
                        randomAccessFile.close()
                        // The bundle is deleted only after every entry has been written.
                        bundle.delete()
                        l_2.s(result3, "success", true)
                        l_2.j(result3, "file_sizes", sizeArray)
                        event3.reply(result3).send()
                    } catch (e5: IOException) {
                        // Any IOException, whether from opening the bundle or from writing an
                        // entry, ends in a failure reply.
                        HashHelper.logMessage("Failed to find or open ad unit bundle at path: " + bundlePath, 0, 0, true)
                        HashHelper.putAndReply(result3, "success", false, event3, result3)
                    } catch (e6: OutOfMemoryError) {
                        AdServices.controller().logger().log("Out of memory error - disabling AdColony.", 0, 0, false)
                        AdServices.controller().disable()
                        HashHelper.putAndReply(result3, "success", false, event3, result3)
                    }
                } while (false)
                TaskQueue.next(fileOps.queue)
            }
            3 -> {
                val fileOps = payload as FileOperations
                val event4 = arg as AdEvent
                val file2 = event4.params.stringValue("filepath")
                AdServices.controller().fileSystem().ensureReady()
                val result4 = JsonWrapper()
                try {
                    // mkdir creates only the last path element. It returns false when the
                    // directory already exists or its parent is missing, and success is false in
                    // those cases.
                    if (File(file2).mkdir()) {
                        l_2.s(result4, "success", true)
                        event4.reply(result4).send()
                    } else {
                        l_2.s(result4, "success", false)
                        event4.reply(result4).send()
                    }
                } catch (e7: Exception) {
                    HashHelper.putAndReply(result4, "success", false, event4, result4)
                }
                TaskQueue.next(fileOps.queue)
            }
            4 -> {
                val adapterProxy4 = payload as HeartbeatMonitor
                // pendingTask is cleared first, so it is null whether the monitor then finishes or
                // reschedules.
                adapterProxy4.pendingTask = null
                // When the services are not ready nothing is scheduled, so the checks stop with
                // this run.
                if (AdServices.isReady()) {
                    val controller = AdServices.controller()
                    val controllerHeartbeatTimeout = arg as Countdown
                    // A timeout is handled only when the countdown is at zero and heartbeats are
                    // enabled. Otherwise a stopping controller finishes the monitor, and in every
                    // other case the heartbeat task is scheduled again after heartbeatInterval.
                    if (controllerHeartbeatTimeout.remaining() == 0L && controller.heartbeatState.enabled) {
                        controller.onHeartbeatTimeout()
                        val sb2 = StringBuilder("Controller heartbeat timeout occurred. ")
                        sb2.append("Timeout set to: " + controllerHeartbeatTimeout.timeout + " ms. ")
                        sb2.append("Interval set to: " + controller.heartbeatInterval + " ms. ")
                        sb2.append("Heartbeat last reply: ")
                        val lastReply = adapterProxy4.lastReply as JsonArrayWrapper?
                        if (lastReply != null) {
                            sb2.append((lastReply.value as JsonWrapper).toString())
                        } else {
                            sb2.append("null")
                        }
                        AdServices.controller().logger().log(sb2.toString(), 0, 0, true)
                        adapterProxy4.finish()
                    } else if (controller.stopping) {
                        adapterProxy4.finish()
                    } else {
                        Scheduler.schedule(adapterProxy4.heartbeatTask as ScheduledTask, controller.heartbeatInterval)
                    }
                }
            }
            5 -> {
                val message3 = payload as String
                val context = arg as Context
                // Toast.makeText needs a thread with a Looper, so this kind must run on such a
                // thread. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, message3, 0).show()
            }
            6 -> {
                val adapterProxy6 = payload as SignalResults
                val signals = adapterProxy6.signals as HashMap<*, *>
                val size = signals.size
                val context2 = arg as OnSignalsCollectedListener
                // Non-empty signals are delivered as one JSON object string. With no signals, an
                // error string is reported as a failure, and a null error gives success with an
                // empty string.
                if (size > 0) {
                    context2.onSignalsCollected(JSONObject(signals).toString())
                } else {
                    val error = adapterProxy6.error as String?
                    if (error == null) {
                        context2.onSignalsCollected("")
                    } else {
                        context2.onSignalsCollectionFailed(error)
                    }
                }
            }
            7 -> {
                val adapterProxy7 = payload as ForegroundDispatcher
                val iabCompatController = adapterProxy7.workManager.processor
                val tcfString = arg as String
                var consentInfo: WorkSpec? = null
                // The spec for the id in arg is looked up under the processor's lock, in
                // foreground workers first and then in enqueued ones.
                synchronized(iabCompatController.lock) {
                    var consentInfoCollection = iabCompatController.foregroundWorkers[tcfString] as WorkerHandle?
                    if (consentInfoCollection == null) {
                        consentInfoCollection = iabCompatController.enqueuedWorkers[tcfString] as WorkerHandle?
                    }
                    if (consentInfoCollection != null) {
                        consentInfo = consentInfoCollection.workSpec
                    }
                }
                val parsedConsentInfo = consentInfo
                // Only a spec with constraints is tracked. The constraints tracker is then given
                // the whole updated set, not just the new spec.
                if (parsedConsentInfo != null && parsedConsentInfo.hasConstraints()) {
                    synchronized(adapterProxy7.lock) {
                        adapterProxy7.workSpecsById[ValueHolder.idOf(parsedConsentInfo)] = parsedConsentInfo
                        adapterProxy7.trackedWorkSpecs.add(parsedConsentInfo)
                        adapterProxy7.constraintsTracker.replace(adapterProxy7.trackedWorkSpecs)
                    }
                }
            }
            8 -> {
                val adapterProxy8 = payload as ForegroundRunner
                // Nothing happens when the result future already holds a FutureCancellation.
                if (adapterProxy8.future.value !is FutureCancellation) {
                    try {
                        // get blocks until the worker's ForegroundInfo future completes. A null
                        // result, an exception from get and a failure in update all end in
                        // setException on the result future.
                        val foregroundInfo = (arg as Future<*>).get() as ForegroundInfo?
                        if (foregroundInfo == null) {
                            throw IllegalStateException("Worker was marked important (" + adapterProxy8.workSpec.workerClassName
                                    + ") but did not provide ForegroundInfo")
                        }
                        Logger.get()
                        adapterProxy8.future.setFuture(adapterProxy8.foregroundUpdater.update(adapterProxy8.context, adapterProxy8.worker.id, foregroundInfo))
                    } catch (th: Throwable) {
                        adapterProxy8.future.setException(th)
                    }
                }
            }
            9 -> {
                val adapterProxy9 = payload as StrictTaskWrapper
                // With strictNetwork set, any network access on this thread kills the process
                // through penaltyDeath, and the policy stays on the thread after the task returns.
                if (adapterProxy9.strictNetwork) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (arg as Runnable).run()
                } catch (th2: Throwable) {
                    // Failures of the wrapped task are swallowed.
                }
            }
            10 -> {
                val camera = arg as Camera
                // This needs a current GL context on this thread, because a texture name is
                // generated here for the SurfaceTexture that receives the preview frames.
                val glTextures = IntArray(1)
                GLES20.glGenTextures(1, glTextures, 0)
                val glTextureId = glTextures[0]
                val surfaceTexture = SurfaceTexture(glTextureId)
                val glTexturedPlugin = payload as CameraRenderer
                glTexturedPlugin.surfaceTexture = surfaceTexture
                try {
                    camera.setPreviewTexture(glTexturedPlugin.surfaceTexture)
                    // The renderer also receives preview callbacks. An IOException from
                    // setPreviewTexture skips both the callback and startPreview.
                    camera.setPreviewCallback(glTexturedPlugin)
                    camera.startPreview()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            11 -> {
                val adapterProxy10 = payload as CameraRenderer
                val program = adapterProxy10.filter
                // The new filter is stored before the old one is released. It is then initialized,
                // given the renderer's color values, made the current GL program and sized to the
                // renderer.
                adapterProxy10.filter = arg as GlFilter
                if (program != null) {
                    program.release()
                }
                adapterProxy10.filter.init()
                val program2 = adapterProxy10.filter
                program2.red = adapterProxy10.red
                program2.green = adapterProxy10.green
                program2.blue = adapterProxy10.blue
                GLES20.glUseProgram(program2.program)
                adapterProxy10.filter.setSize(adapterProxy10.width, adapterProxy10.height)
            }
            12 -> adjustRates()
            13 -> {
                val plugin = payload as OverlayFilter
                // The bitmap is uploaded at most once: textureId -1 means nothing is loaded yet. A
                // null or recycled bitmap leaves it at -1, so a later run can try again.
                if (plugin.textureId == -1) {
                    val bitmap = arg as Bitmap?
                    if (bitmap != null && !bitmap.isRecycled) {
                        GLES20.glActiveTexture(33987)
                        plugin.textureId = OpenGlUtils.loadTexture(bitmap, -1, false)
                    }
                }
            }
            // Resumes the continuation tied to the pending call with the payload exception as its
            // failure.
            14 -> CallContinuations.continuationFor(arg as PendingCall).resumeWith(Result.failure(payload as Exception))
            else -> {
                val refresher = arg as TokenRefresher
                val user = (payload as FirebaseAuth).f
                // Without a user nothing happens. Otherwise the completion of the task returned
                // for that user goes to a CompletionListener of kind 6, built with the refresher's
                // listener and the user.
                if (user != null) {
                    val task = FirebaseAuth.getInstance(user.d0()).e(user, false)
                    val listener = refresher.listener
                    task.addOnCompleteListener(CompletionListener(6, listener, user))
                }
            }
        }
    }
}
