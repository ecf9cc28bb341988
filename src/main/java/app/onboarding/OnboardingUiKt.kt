/*
 * Draws a dimmed onboarding overlay that points at one service, and holds standalone helpers for
 * escaping, clamping, shapes, image bounds, reflection and elevation. showOnboarding reads the
 * service, orientation, step and step count from OnboardingUiState and picks one of six
 * bottom-aligned layouts: three use ServiceItem for portrait and three use ServiceCard for
 * landscape. Each layout shows the getServiceDescription text and an arrow image above a Row of
 * weighted spacers. The Row places the shadowed, dashed-bordered service in the slot that the step
 * points at. Tapping the service runs onDismissRequest and then onServiceClick, while tapping the
 * backdrop runs onDismissRequest only.
 */
package app.onboarding

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import com.google.android.gms.ads.AdError
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import app.home.OnboardingUiState
import app.remove.model.SnapService
import app.theme.AppColors
import app.tools.ServiceCard
import app.tools.ServiceItem
import ixvelio.app.remove.R
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

/**
 * Chooses the step layout from orientation, step and step count, and aligns it to the bottom
 * centre of a full-screen translucent backdrop. Every layout gets the same service and callbacks,
 * so only its placement and arrow differ.
 */
@Composable
fun showOnboarding(
    onboardingUiState: OnboardingUiState,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    // With no service in the state the composable emits nothing at all, so no backdrop is drawn
    // either.
    val service = onboardingUiState.service ?: return
    // Because systemBarsPadding comes before background, the overlay colour stops at the system
    // bars. The clickable on the whole backdrop turns any tap outside the highlighted service into
    // a dismiss.
    Box(
        modifier = modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(AppColors.overlay.copy(alpha = 0.8f))
            .clickable { onDismissRequest() }
    ) {
        val isPortrait = onboardingUiState.isPortrait
        val step = onboardingUiState.step
        if (isPortrait) {
            val stepCount = onboardingUiState.stepCount
            // Steps outside 0..2 match no branch, so only the empty backdrop is shown.
            when (step) {
                0 -> showServiceStepOne(service, stepCount, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
                1 -> {
                    // With only two steps the second one is the last, so it uses the last layout
                    if (stepCount == 2) {
                        showServiceStepThree(service, stepCount, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
                    } else {
                        showServiceStepTwo(service, stepCount, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
                    }
                }
                2 -> showServiceStepThree(service, stepCount, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
            }
        } else {
            // In landscape the step count is ignored and each step has a fixed slot out of four.
            when (step) {
                0 -> showServiceCardPlain(service, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
                1 -> showServiceCardDashed(service, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
                2 -> showServiceCardAligned(service, onServiceClick, onDismissRequest, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/**
 * Portrait layout that highlights the first slot. A header row holds the arrow on the left and the
 * description beside it, above the slot row.
 */
@Composable
fun showServiceStepOne(
    service: SnapService,
    stepCount: Int,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 88dp height and the 25dp top padding on the arrow keep the arrow and text at
        // the same height in every step whose header is a Row.
        Row(modifier = Modifier.fillMaxWidth().height(88.dp)) {
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_1),
                contentDescription = null,
                modifier = Modifier.padding(start = 64.dp, top = 25.dp)
            )
            Text(
                text = getServiceDescription(service),
                modifier = Modifier.padding(start = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The row is split into 2 or 3 equal weighted slots between 12dp outer margins and 8dp
        // gaps, and the service takes the first slot. For example, on a 360dp wide screen with
        // stepCount 3, the fixed space is 12+8+8+12 = 40dp, so each slot is (360 - 40) / 3, about
        // 106.7dp.
        Row {
            Spacer(Modifier.width(12.dp))
            // Inside a Row the weight decides the width, so this box gets one equal share. The
            // dashed border is drawn behind the item and uses 24dp for both dash and gap.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                ServiceItem(
                    service,
                    stepCount == 2,
                    {
                        // The overlay is dismissed before the click is forwarded, so
                        // onServiceClick runs after onDismissRequest has been called.
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                )
            }
            Spacer(Modifier.width(8.dp))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            // The third slot exists only when there are more than two steps, which keeps the slot
            // widths matched to the number of slots.
            if (stepCount > 2) {
                Spacer(Modifier.width(8.dp))
                Spacer(Modifier.fillMaxWidth().weight(1f))
            }
            Spacer(Modifier.width(12.dp))
        }
        // The column sits at the bottom, so this spacer lifts the row 212dp above the bottom edge.
        Spacer(Modifier.height(212.dp))
    }
}

/**
 * Portrait layout that highlights the second slot, with the description stacked above a downward
 * arrow instead of beside it.
 */
@Composable
fun showServiceStepTwo(
    service: SnapService,
    stepCount: Int,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = getServiceDescription(service),
            modifier = Modifier.padding(start = 12.dp),
            color = Color.White,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium
        )
        Image(
            painter = painterResource(R.drawable.ob_arrow_item_2),
            contentDescription = null,
            modifier = Modifier.padding(vertical = 8.dp)
        )
        // Layout is an empty slot, then the service, then an optional third slot when stepCount >
        // 2. With two steps this layout is not reached, because showOnboarding routes step 1 to
        // showServiceStepThree.
        Row {
            Spacer(Modifier.width(12.dp))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                ServiceItem(
                    service,
                    stepCount == 2,
                    {
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                )
            }
            if (stepCount > 2) {
                Spacer(Modifier.width(8.dp))
                Spacer(Modifier.fillMaxWidth().weight(1f))
            }
            Spacer(Modifier.width(12.dp))
        }
        Spacer(Modifier.height(212.dp))
    }
}

/**
 * Portrait layout that highlights the last slot, with the text and arrow pushed to the right end
 * of the header.
 */
@Composable
fun showServiceStepThree(
    service: SnapService,
    stepCount: Int,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arrangement.End right-aligns the text, and the 47dp end padding on the arrow places it
        // over the rightmost slot.
        Row(
            modifier = Modifier.fillMaxWidth().height(88.dp),
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = getServiceDescription(service),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_3),
                contentDescription = null,
                modifier = Modifier.padding(top = 25.dp, end = 47.dp)
            )
        }
        // One or two empty slots come before the service, so the service is the 3rd of 3 slots or
        // the 2nd of 2.
        Row {
            Spacer(Modifier.width(12.dp))
            if (stepCount > 2) {
                Spacer(Modifier.fillMaxWidth().weight(1f))
                Spacer(Modifier.width(8.dp))
            }
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                ServiceItem(
                    service,
                    stepCount == 2,
                    {
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                )
            }
            Spacer(Modifier.width(12.dp))
        }
        Spacer(Modifier.height(212.dp))
    }
}

/**
 * Landscape layout that highlights the first of four equal slots using ServiceCard, with a 100dp
 * bottom spacer in place of the portrait 212dp.
 */
@Composable
fun showServiceCardPlain(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 124dp start padding moves the text and arrow to the right of the highlighted card.
        Column(modifier = Modifier.fillMaxWidth().padding(start = 124.dp)) {
            Text(
                text = getServiceDescription(service),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_4),
                contentDescription = null,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
        // With 8dp margins and four weighted children (the card plus three spacers), the card
        // takes a quarter of the width minus 16dp.
        Row {
            Spacer(Modifier.width(8.dp))
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                // The white rounded background is applied after the shadow and padding, so it
                // fills the padded area inside the dashed border.
                ServiceCard(
                    service,
                    {
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20.dp)),
                    PaddingValues(horizontal = 1.dp)
                )
            }
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * Landscape layout that highlights the second of four slots. Its header is indented 145dp instead
 * of 124dp and reuses the same arrow drawable.
 */
@Composable
fun showServiceCardDashed(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(start = 145.dp)) {
            Text(
                text = getServiceDescription(service),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_4),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp)
            )
        }
        // Layout is one empty slot, then the card, then two empty slots, all of equal weight.
        Row {
            Spacer(Modifier.width(8.dp))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                ServiceCard(
                    service,
                    {
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20.dp)),
                    PaddingValues(horizontal = 1.dp)
                )
            }
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * Landscape layout that highlights the third of four slots, with the header centred instead of
 * indented.
 */
@Composable
fun showServiceCardAligned(
    service: SnapService,
    onServiceClick: (SnapService) -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(
                text = getServiceDescription(service),
                modifier = Modifier.padding(end = 12.dp),
                color = Color.White,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium
            )
            // align(Alignment.End) pushes the arrow to the right edge of the header column, toward
            // the card on the right of centre.
            Image(
                painter = painterResource(R.drawable.ob_arrow_item_3),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp).align(Alignment.End)
            )
        }
        // Layout is two empty slots, then the card, then one empty slot.
        Row {
            Spacer(Modifier.width(8.dp))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Box(modifier = Modifier.fillMaxWidth().weight(1f).dashedBorder(1.dp, Color.White, 24.dp)) {
                ServiceCard(
                    service,
                    {
                        onDismissRequest()
                        onServiceClick(it)
                    },
                    Modifier
                        .shadow(30.dp, ambientColor = Color(0x80FFFFFF), spotColor = Color(0x80FFFFFF))
                        .padding(4.dp)
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(20.dp)),
                    PaddingValues(horizontal = 1.dp)
                )
            }
            Spacer(Modifier.fillMaxWidth().weight(1f))
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.height(100.dp))
    }
}

/**
 * Writes the key wrapped in double quotes, and replaces only LF, CR and the double quote. For
 * example, a"b followed by a newline becomes "a%22b%0A", including the outer quotes. All other
 * characters are copied unchanged.
 */
fun StringBuilder.appendEscapedKey(key: String) {
    // Quoted key; line breaks and double quotes are percent-encoded
    append('"')
    for (ch in key) {
        when (ch) {
            '\n' -> append("%0A")
            '\r' -> append("%0D")
            '\"' -> append("%22")
            else -> append(ch)
        }
    }
    append('"')
}

/**
 * Returns min for values below it and max for values above it, otherwise the value itself. NaN
 * fails both comparisons and comes back as NaN. If min > max, any value below min returns min.
 */
fun clampFloat(value: Float, min: Float, max: Float): Float {
    return if (value < min) min else if (value > max) max else value
}

/**
 * Same checks as clampFloat. For example, clampInt(15, 0, 10) returns 10 and clampInt(-3, 0, 10)
 * returns 0.
 */
fun clampInt(value: Int, min: Int, max: Int): Int {
    return if (value < min) min else if (value > max) max else value
}

/**
 * Builds an AdError with the given code and message and a fixed domain string.
 */
fun createInMobiAdError(code: Int, message: String): AdError =
    AdError(code, message, "com.google.ads.mediation.inmobi")

/**
 * Maps 0 to a rounded corner and 1 to a cut corner. Every other value falls back to rounded, so no
 * input throws.
 */
fun createStrategyForType(type: Int): CornerTreatment = when (type) {
    0 -> RoundedCornerTreatment()
    1 -> CutCornerTreatment()
    else -> RoundedCornerTreatment()
}

/**
 * Draws a dashed rectangle outline behind the content, at the size of the modified element. The
 * stroke is centred on the bounds, so half of its width lies outside them.
 */
fun Modifier.dashedBorder(width: Dp, color: Color, dashGap: Dp): Modifier =
    composed {
        drawBehind {
            // The same pixel length is used for the dash and the gap. For example, 24dp at a
            // density of 2 gives 48px dashes separated by 48px gaps.
            val dashGapPx = dashGap.toPx()
            drawRect(
                color = color,
                style = Stroke(
                    width = width.toPx(),
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashGapPx, dashGapPx))
                )
            )
        }
    }

/**
 * Returns true only when value equals 9.
 */
fun isValueNine(value: Int): Boolean = 9 == value

// Bounds of the drawn image, centred inside the view's visible rect
fun ImageView.getImageBounds(matrix: Matrix): RectF {
    // A drawable-less view gets an all-zero rect, and no matrix values are read.
    val bounds = RectF()
    if (drawable == null) {
        return bounds
    }

    // A Matrix holds nine values. Only the two scale entries are read, so translation or skew in
    // imageMatrix does not move the result.
    val values = FloatArray(9)
    imageMatrix.getValues(values)
    val scaleX = values[Matrix.MSCALE_X]
    val scaleY = values[Matrix.MSCALE_Y]

    val width = drawable.intrinsicWidth
    val height = drawable.intrinsicHeight

    // The intrinsic size times the scale is the on-screen size, rounded to whole pixels.
    val drawnWidth = (width * scaleX).roundToInt()
    val drawnHeight = (height * scaleY).roundToInt()

    // The visible rect in the view's own coordinates is the frame the image is centred in.
    val frameRect = Rect()
    getLocalVisibleRect(frameRect)

    // Integer division centres the image and rounds odd leftovers down. For example, a 100x50
    // drawable at scale 2 is drawn at 200x100, and in a 300x300 frame this gives left 50 and top
    // 100, so the bounds are (50, 100, 250, 200). A drawn size larger than the frame gives
    // negative offsets.
    val top = (frameRect.height() - drawnHeight) / 2
    val left = (frameRect.width() - drawnWidth) / 2

    bounds.set(
        left.toFloat(),
        top.toFloat(),
        (left + drawnWidth).toFloat(),
        (top + drawnHeight).toFloat()
    )
    return bounds
}

/**
 * A class is returned as it is. A type parameter is erased to the first of its upper bounds that
 * is a non-interface, non-annotation class, and otherwise to its first bound. Any other classifier
 * throws.
 */
fun KClassifier.getJvmErasure(): KClass<*> {
    return when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            val upperBounds = this.upperBounds
            // Pick the first upper bound that is a class other than an interface or annotation
            val firstClassUpperBound =
                upperBounds.firstOrNull {
                    // Bounds whose classifier is not a KClass, such as another type parameter, are
                    // skipped here but can still be picked below as the first bound.
                    val classDescriptor =
                        (it.classifier as? KClass<*>)?.java
                    classDescriptor != null &&
                        !classDescriptor.isInterface &&
                        !classDescriptor.isAnnotation
                }

            // For example, with bounds Comparable<T> and Number, Number is chosen. With only
            // Comparable<T>, Comparable is used because no bound passes the class filter.
            val bound = firstClassUpperBound ?: upperBounds.firstOrNull()
            // The chosen bound is erased recursively, so a bound that is itself a type parameter
            // resolves through its own bounds. A parameter with no bounds erases to Any.
            bound?.getJvmErasureOfType() ?: Any::class
        }
        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }
}

/**
 * Types with a null classifier throw instead of returning a fallback.
 */
fun KType.getJvmErasureOfType(): KClass<*> =
    classifier?.getJvmErasure() ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")

/**
 * Builds the onboarding text shown above the highlighted service.
 */
@Composable
fun getServiceDescription(service: SnapService): String {
    // The service id enhance_video gets its own single string resource. Every other service gets
    // the shared heading plus its label.
    return if (service.service == "enhance_video") {
        stringResource(R.string.video_enhancer_onboarding_tap_text)
    } else {
        // Line breaks inside the label become spaces, so the only explicit break is the one after
        // the heading.
        stringResource(R.string.home_onboarding_tool_selection_des) + "\n" +
            stringResource(service.fullLabelRes).replace("\n", " ")
    }
}

/**
 * Does nothing unless the drawable's elevation overlay is enabled. When it is enabled, the
 * drawable gets the summed elevation of all View ancestors.
 */
fun updateElevation(view: View, drawable: MaterialShapeDrawable) {
    if (drawable.isElevationOverlayEnabled) {
        var elevation = 0f
        var parent = view.parent
        // The walk stops at the first parent that is not a View, such as the view root. For
        // example, parents with elevations 4 and 2 give 6.
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        // The value is written only when it has changed, which avoids an update on every call with
        // the same hierarchy.
        if (drawable.parentAbsoluteElevation != elevation) {
            drawable.parentAbsoluteElevation = elevation
        }
    }
}

/**
 * Returns the JVM internal class name, with slashes, followed by a dot and the member name. A
 * Kotlin class with a Java counterpart uses the Java name; for example, kotlin.String gives
 * java/lang/String.length for the name length.
 */
fun getInternalNameWithMember(classDescriptor: ClassDescriptor, name: String): String {
    // When the mapping returns null, the descriptor's own class id is used. The non-null assertion
    // throws if that id is also null.
    val internalName: String = JavaToKotlinClassMap.INSTANCE
        .mapKotlinToJava(DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe())?.let {
            JvmClassName.byClassId(it).internalName
        }
        ?: JvmClassName.internalNameByClassId(DescriptorUtilsKt.getClassId(classDescriptor)!!)
    return "$internalName.$name"
}

/**
 * Always throws IllegalArgumentException with the given message. It is declared to return Unit, so
 * callers cannot rely on the compiler to treat the code after it as unreachable.
 */
fun fail(message: String) {
    throw IllegalArgumentException(message)
}
