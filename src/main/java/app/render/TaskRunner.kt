/*
 * Runs one of many small actions picked by caseId on a single untyped payload, as a no-argument
 * function object. invoke builds and returns a value for ids 1 to 7 and 9 to 15; every other id
 * goes to runCase, which only has side effects, and invoke then returns Unit. Each branch casts
 * payload to the type its id expects, so a caseId paired with the wrong payload fails with
 * ClassCastException. The largest branch, decodeImage, reads one buffered image source in three
 * passes: bounds, optional EXIF orientation, then the real decode. It then rotates or flips the
 * result.
 */
package app.render

import adapter.HandleAdapter
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import bytes.PeekingSource
import button.ActionButton
import callback.CallbackItem
import child.ChildFragment
import datastore.DataStoreHandle
import datastore.FileDataStore
import decode.BitmapDecoder
import decode.BitmapPaints
import decode.CatchingSource
import decode.DecodedImage
import decode.ExifInfo
import decode.ExifInputStream
import decode.ExifSupport
import decode.ResourceSourceInfo
import dimension.Dimensions
import entry.ItemEntry
import exif.ExifReader
import functions.RangeHandler
import functions.ValueFinishedCallback
import geometry.SizeValue
import handle.TargetHandle
import holder.TypedHolder
import image.ImageLoaderHost
import input.InputConnectionProvider
import input.InputMethodController
import navigation.closeCurrent
import overlay.OverlayFragment
import page.PageFragment
import panel.PanelFragment
import paragraph.TextParagraph
import popup.PopupWindowLayout
import prefs.PreferencesWrapper
import pro.wellano.welnomex.R
import row.ClickableItem
import screen.ScreenController
import sheet.SheetFragment
import sizing.SizeChecks
import span.ShaderBrushSpan
import sqlite.LazyOpenHelper
import sqlite.OpenHelper
import textlayout.LayoutHelper
import textlayout.StaticTextLayout
import toggle.ToggleState
import util.CommonUtils
import viewmodel.ModelProvider
import wordbreak.WordIterator
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

// Function object that runs one of several small actions, chosen by caseId, on the given payload.
class TaskRunner(val caseId: Int, val payload: Any?) : Lambda<Any?>(0), ValueFinishedCallback {

    /**
     * Reached from invoke for ids 0, 8 and 16 to 26, and for any id that invoke does not match. An
     * id with no branch of its own here, such as 19, 20 or 24, lands in the last branch, so its
     * payload must be an OverlayFragment.
     */
    fun runCase() {
        val case = caseId
        when (case) {
            26 -> {
                val handler = payload as RangeHandler
                handler.handle(0L, 0L, null, null, null)
            }
            25 -> {
                val entry = payload as ItemEntry
                // The entry is handed to its own callback, so one callback shared by many entries
                // can tell which one fired.
                entry.onItem.invoke(entry)
            }
            23 -> {
                val fragment = payload as ChildFragment
                // Cases 23, 18, 17, 16 and the fallback differ only in the fragment type they cast
                // to, and each calls closeCurrent on the fragment's parent manager.
                fragment.parentFragmentManager.closeCurrent()
            }
            22 -> {
                val item = payload as ClickableItem
                item.action.invoke()
            }
            21 -> {
                val state = payload as ToggleState
                // Reads and negates before writing back, so each call flips the state and two
                // calls in a row restore it.
                val newValue = !(state.checked.value)
                state.checked.value = newValue
            }
            18 -> {
                val fragment = payload as PageFragment
                fragment.parentFragmentManager.closeCurrent()
            }
            17 -> {
                val fragment = payload as PanelFragment
                fragment.parentFragmentManager.closeCurrent()
            }
            16 -> {
                val fragment = payload as SheetFragment
                fragment.parentFragmentManager.closeCurrent()
            }
            8 -> {
                val owner = payload as androidx.lifecycle.k_2
                owner.m = null
            }
            0   -> {
                val holder = payload as ReferenceHolder
                holder.reference = null
            }
            else -> {
                val fragment = payload as OverlayFragment
                fragment.parentFragmentManager.closeCurrent()
            }
        }
    }

    /**
     * Runs three passes over one buffered source. The first two wrap it in PeekingSource instead
     * of reading it directly, and only the final decode consumes and closes it. Returns a
     * DecodedImage whose flag is true when the bitmap was subsampled or density-scaled.
     */
    private fun decodeImage(fetchableImage: BitmapDecoder): Any {
        val options = BitmapFactory.Options()

        val _data = fetchableImage.source
        val bitmapConfig = fetchableImage.options
        val contentSampling = fetchableImage.exifOrientationPolicy
        val _options = _data.source()
        // Read failures are recorded on this wrapper rather than coming out of decodeStream, so
        // its exception field is checked and rethrown after every pass.
        val _fileMetadata = CatchingSource(_options)
        val _mediaSource = CommonUtils.buffer(_fileMetadata)
        // With inJustDecodeBounds set, decodeStream allocates no pixels and only fills the out
        // fields. Later steps read outWidth, outHeight, outMimeType and outConfig from here.
        options.inJustDecodeBounds = true
        val boundsStream = CommonUtils.buffer(PeekingSource(_mediaSource)).inputStream()
        BitmapFactory.decodeStream(boundsStream, null, options)
        val exception_ = _fileMetadata.exception
        if (exception_ != null) {
            throw exception_
        }
        options.inJustDecodeBounds = false

        val exifOrientationPolicy = contentSampling
        val mimeType = options.outMimeType
        // Policy ordinal 0 never reads EXIF and ordinal 2 always does. Ordinal 1 reads it only for
        // MIME types in ExifSupport.SUPPORTED_MIME_TYPES, so a null outMimeType skips the read.
        val isJpeg = when (exifOrientationPolicy.ordinal) {
            0 -> false
            1 -> mimeType != null && ExifSupport.SUPPORTED_MIME_TYPES.contains(mimeType)
            2 -> true
            else -> throw androidx.fragment.app.a0_2()
        }
        val exifOrientationMetadata: ExifInfo
        if (isJpeg) {
            val exifStream = CommonUtils.buffer(PeekingSource(_mediaSource)).inputStream()
            val exifData = ExifReader(ExifInputStream(exifStream))
            val flipAttribute = exifData.attribute("Orientation")
            val flipOrientation = if (flipAttribute != null) {
                try {
                    flipAttribute.intValue(exifData.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. A missing or unparsable tag
            // counts as 1, which means no flip and no rotation.
            val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
            val rotationAttribute = exifData.attribute("Orientation")
            val exifOrientation = if (rotationAttribute != null) {
                try {
                    rotationAttribute.intValue(exifData.byteOrder)
                } catch (e: NumberFormatException) {
                    1
                }
            } else {
                1
            }
            // Maps the EXIF orientation to clockwise degrees. For example, 6 and its mirrored twin
            // 7 both give 90, so a 4000x3000 stored image ends up 3000 wide.
            val rotationDegrees = when (exifOrientation) {
                3, 4 -> 180
                5, 8 -> 270
                6, 7 -> 90
                else -> 0
            }
            exifOrientationMetadata = ExifInfo(rotationDegrees, isFlipped)
        } else {
            exifOrientationMetadata = ExifInfo.NONE
        }
        val exception = _fileMetadata.exception
        if (exception != null) {
            throw exception
        }

        options.inMutable = false
        bitmapConfig.colorSpace?.let {
            options.inPreferredColorSpace = it
        }
        options.inPremultiplied = bitmapConfig.premultipliedAlpha
        var config = bitmapConfig.config
        val rotationDegrees = exifOrientationMetadata.rotationDegrees
        val isFlipped = exifOrientationMetadata.isFlipped
        // A flip or rotation is later drawn into a new bitmap through a software Canvas. A missing
        // or HARDWARE config therefore becomes ARGB_8888.
        if ((isFlipped || rotationDegrees > 0) && (config == null || config === Bitmap.Config.HARDWARE)) {
            config = Bitmap.Config.ARGB_8888
        }
        val isJpegMimeType = options.outMimeType == "image/jpeg"
        // This runs after the promotion above, so a rotated JPEG can still end up RGB_565. That
        // config is taken only when the caller allows it and the bounds pass reported image/jpeg.
        if (bitmapConfig.allowRgb565 && config === Bitmap.Config.ARGB_8888 && isJpegMimeType) {
            config = Bitmap.Config.RGB_565
        }
        // Keep F16 when the source is decoded as F16, unless the target config is HARDWARE.
        options.inPreferredConfig = if (options.outConfig === Bitmap.Config.RGBA_F16 && config !== Bitmap.Config.HARDWARE) {
            Bitmap.Config.RGBA_F16
        } else {
            config
        }

        val metadata = _data.metadata()
        val context: Context = bitmapConfig.context
        val size = bitmapConfig.size

        // For resources at original size, BitmapFactory's own density scaling maps the resource
        // density to the device dpi. No sampling is computed.
        if (metadata is ResourceSourceInfo && SizeChecks.isOriginal(size)) {
            // Original size requested: scale the bitmap to the display density of the resources.
            options.inSampleSize = 1
            options.inScaled = true
            options.inDensity = metadata.density
            options.inTargetDensity = context.resources.displayMetrics.densityDpi
        } else if (options.outWidth > 0 && options.outHeight > 0) {
            val isSwapped = exifOrientationMetadata.rotationDegrees == 90 || exifOrientationMetadata.rotationDegrees == 270
            // Swap the image width and height if the image will later be rotated 90 or 270 degrees.
            val imageWidth: Int
            val imageHeight: Int
            if (isSwapped) {
                imageWidth = options.outHeight
                imageHeight = options.outWidth
            } else {
                imageWidth = options.outWidth
                imageHeight = options.outHeight
            }
            // In original-size mode the target equals the image size, so both ratios below are 1
            // and no sampling or scaling happens.
            val dstWidth = if (SizeChecks.isOriginal(size)) imageWidth else Dimensions.toPx(size.width, bitmapConfig.scale)
            val dstHeight = if (SizeChecks.isOriginal(size)) imageHeight else Dimensions.toPx(size.height, bitmapConfig.scale)

            // Calculate the image's sample size.
            val widthSample = Integer.highestOneBit(imageWidth / dstWidth)
            val heightSample = Integer.highestOneBit(imageHeight / dstHeight)
            // With those numbers, ordinal 0 takes the smaller sample, 2, and keeps more pixels.
            // Ordinal 1 takes the larger, 4.
            var sampleSize = when (bitmapConfig.scale.ordinal) {
                0 -> min(widthSample, heightSample)
                1 -> max(widthSample, heightSample)
                else -> throw androidx.fragment.app.a0_2()
            }

            // Never sample below 1.
            if (sampleSize < 1) {
                sampleSize = 1
            }

            // Set the options' sample size and density.
            options.inSampleSize = sampleSize
            // The scale still needed after sampling. For ordinal 0 with sample 2, the 2000x1500
            // sampled image gives max(0.5, 0.667) = 0.667. For ordinal 1 with sample 4, the
            // 1000x750 sampled image gives min(1.0, 1.333) = 1.0, so no scaling.
            var scale = when (bitmapConfig.scale.ordinal) {
                0 -> max(
                    dstWidth / (imageWidth / sampleSize.toDouble()),
                    dstHeight / (imageHeight / sampleSize.toDouble())
                )
                1 -> min(
                    dstWidth / (imageWidth / sampleSize.toDouble()),
                    dstHeight / (imageHeight / sampleSize.toDouble())
                )
                else -> throw androidx.fragment.app.a0_2()
            }

            // When inexact size is allowed, the bitmap is never enlarged past its sampled size,
            // and only downscaling is kept.
            if (bitmapConfig.allowInexactSize && scale > 1.0) {
                scale = 1.0
            }
            options.inScaled = scale != 1.0
            if (options.inScaled) {
                if (scale > 1.0) {
                    // Scaling up: inDensity carries the scale, inTargetDensity stays at the max value.
                    options.inDensity = CommonUtils.roundToInt(Int.MAX_VALUE / scale)
                    options.inTargetDensity = Int.MAX_VALUE
                } else {
                    // Scaling down: inTargetDensity carries the scale, inDensity stays at the max value.
                    options.inDensity = Int.MAX_VALUE
                    // BitmapFactory scales by inTargetDensity divided by inDensity. For 0.667 the
                    // pair is Int.MAX_VALUE and about 1.43 billion, which keeps the ratio precise
                    // within Int range.
                    options.inTargetDensity = CommonUtils.roundToInt(Int.MAX_VALUE * scale)
                }
            }
        } else {
            // Unknown dimensions. Fall back to the default values.
            options.inSampleSize = 1
            options.inScaled = false
        }

        // This is the only pass that reads the shared source directly. use closes it once the full
        // decode finishes.
        val rawBitmap = _mediaSource.use {
            val inputStream = it.inputStream()
            BitmapFactory.decodeStream(inputStream, null, options)
        }

        // Throw an exception if reading the source failed.
        val exception2 = _fileMetadata.exception
        if (exception2 != null) {
            throw exception2
        }

        // Check for a null bitmap.
        if (rawBitmap == null) {
            error(
                "BitmapFactory returned a null bitmap. " +
                        "Often this means BitmapFactory could not decode the image data read from the input " +
                        "source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
            )
        }

        // Set the bitmap's density to match the device so it is drawn at the correct size on screen.
        rawBitmap.density = context.resources.displayMetrics.densityDpi

        var outBitmap: Bitmap = rawBitmap

        // Rotate and/or flip the image if required.
        if (isFlipped || rotationDegrees > 0) {
            val matrix = Matrix()

            val pivotX = rawBitmap.width / 2f
            val pivotY = rawBitmap.height / 2f

            if (isFlipped) {
                // 1. Flip the image about the vertical axis passing through the center.
                // [ -1  0  w ]
                // [  0  1  0 ]
                // [  0  0  1 ]
                matrix.postScale(-1f, 1f, pivotX, pivotY)
            }

            if (rotationDegrees > 0) {
                // 1. Rotate the image clockwise about the pivot.
                // [ cos  -sin  w * (1 - cos) + h * sin ]
                // [ sin   cos  h * (1 - cos) - w * sin ]
                // [ 0     0    1                       ]
                matrix.postRotate(rotationDegrees.toFloat(), pivotX, pivotY)
            }

            // Calculate the new bounds and translate the matrix to fit.
            val bounds = rawBitmap.run {
                RectF(0f, 0f, width.toFloat(), height.toFloat())
            }.also { matrix.mapRect(it) }
            // Rotating a non-square bitmap about its center moves its corner off the origin. A
            // 400x300 bitmap rotated 90 maps to left 50 and top -50, and this shift brings it back
            // to 0,0 inside the swapped 300x400 output.
            if (bounds.left != 0f || bounds.top != 0f) {
                matrix.postTranslate(-bounds.left, -bounds.top)
            }

            val width: Int
            val height: Int
            if (rotationDegrees == 90 || rotationDegrees == 270) {
                width = rawBitmap.height
                height = rawBitmap.width
            } else {
                width = rawBitmap.width
                height = rawBitmap.height
            }

            // Bitmap.config can be null, so ARGB_8888 is the fallback for the new bitmap.
            val outputConfig = rawBitmap.config ?: Bitmap.Config.ARGB_8888
            val rotatedBitmap = Bitmap.createBitmap(width, height, outputConfig)
            Canvas(rotatedBitmap).drawBitmap(rawBitmap, matrix, BitmapPaints.PAINT)
            // Only the rotated copy is returned, so the decoded source is recycled once it has
            // been drawn.
            rawBitmap.recycle()
            outBitmap = rotatedBitmap
        }

        // The flag is true only when sampling or density scaling changed the pixel size. Rotation
        // alone leaves it false.
        return DecodedImage(
            BitmapDrawable(context.resources, outBitmap),
            options.inSampleSize > 1 || options.inScaled
        )
    }

    /**
     * Each branch returns the object its caseId builds, from a word iterator to a SQLite helper or
     * a decoded image.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            1 -> with(payload as TextParagraph) {
                WordIterator(intrinsics.textPaint.textLocale, layout.text())
            }
            2 -> with(payload as StaticTextLayout) {
                LayoutHelper(layout)
            }
            3 -> with(payload as InputMethodController) {
                view.context.getSystemService("input_method") as InputMethodManager
            }
            4 -> with(payload as InputConnectionProvider) {
                BaseInputConnection(view, false)
            }
            5 -> with(payload as ShaderBrushSpan) {
                var brush: Shader? = null
                // A shader is produced only when the packed size is specified and not empty.
                // Otherwise the result is null.
                if (!(size.value.packedValue == SizeValue.UNSPECIFIED || SizeValue.isEmpty(size.value.packedValue))) {
                    brush = shaderBrush.shader
                }
                brush
            }
            6 -> with(payload as PopupWindowLayout) {
                PopupWindowLayout.parentCoordinates(this) != null && popupContentSize != null
            }
            // The lock makes the contains check and the add one step, so two stores racing on the
            // same absolute path cannot both pass. The second one fails with
            // IllegalStateException.
            7 -> with(payload as FileDataStore) {
                val file = produceFile.invoke() as File
                val absolutePath = file.absolutePath
                synchronized(FileDataStore.ACTIVE_FILES_LOCK) {
                    check(!FileDataStore.ACTIVE_FILES.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    FileDataStore.ACTIVE_FILES.add(absolutePath)
                }
                file
            }
            9 -> with(payload as androidx.lifecycle.c2_2) {
                ModelProvider(this, androidx.lifecycle.p1_2())
                        .get(androidx.lifecycle.r1_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as androidx.lifecycle.r1_2
            }
            10 -> androidx.room.q0_2.`_access$createNewStatement`(payload as androidx.room.q0_2)
            11 -> with(payload as LazyOpenHelper) {
                val helper: SQLiteOpenHelper
                // With a name and useNoBackupDirectory, the database gets an absolute path under
                // noBackupFilesDir. Otherwise the name, possibly null, is passed on as given.
                if (name != null && useNoBackupDirectory) {
                    val file = File(context.noBackupFilesDir, name)
                    helper = OpenHelper(
                        context, file.absolutePath,
                        TypedHolder(10, null),
                        callback,
                        allowDataLossOnRecovery
                    )
                } else {
                    helper = OpenHelper(
                        context, name,
                        TypedHolder(10, null),
                        callback,
                        allowDataLossOnRecovery
                    )
                }
                // The write-ahead-logging setting is applied to the helper before it is returned.
                helper.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                helper
            }
            12 -> with(payload as ImageLoaderHost) {
                lazyResult.value
            }
            13 -> decodeImage(payload as BitmapDecoder)
            14 -> HandleAdapter(2, payload as TargetHandle)
            15 -> PreferencesWrapper(payload as DataStoreHandle)
            else -> {
                runCase()
                Unit
            }
        }
    }
}
