/*
 * Draws an animated splash-to-onboarding screen in Jetpack Compose. SplashOnboardingView keeps one
 * saved boolean per OnboardingAnimationStep and animates each one into a 0–1 progress float.
 * getStartValue and getEndValue pass those floats to layered element composables by finding the
 * step whose enter or exit list names a SplashElement. Each element composable maps its progress
 * linearly through mapToRange or mapToOffset to offsets, scales and alphas, and returns early,
 * drawing nothing, at the boundary where it is not visible. A looping MediaPlayer feeds a
 * SurfaceView behind the layers, and the continue button hands the caller's callback to the shared
 * SplashOnBoardingScreenState exit transition instead of calling it directly.
 */
package app.splash

import android.media.MediaPlayer
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.components.PrimaryButton
import app.splash2.SplashContent.OnboardingState.OnboardingVariant as Variant
import app.ui2.styledSurface as DrawableImage
import localization.LocalizedStringsProvider.get as currentStrings
import app.theme2.AppTheme
import exakt.mobile.android.R
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.PI
import kotlin.math.tan
import kotlin.reflect.full.memberProperties

/**
 * Grows the image from scale 1 to 5 while sliding it right and slightly up and fading it out, all
 * driven by its element's exit progress. At progress 0.5 it is offset (264, -10.5) dp, sized
 * 855×108 dp and half transparent. At exactly 1 it is removed rather than drawn invisible.
 */
@Composable
fun SpinningIcon(progress: Float) {
    if (progress == 1.0f) return

    val offsetX = mapToOffset(progress, 0f, 528f)
    val offsetY = mapToOffset(progress, 0f, -21f)
    val scale = mapToRange(progress, 1.0f, 5.0f)
    val alpha = mapToRange(progress, 1.0f, 0.0f)

    DrawableImage(
        id = 2131165313,
        tint = Color.Unspecified,
        modifier = Modifier
            .size((285 * scale).dp, (36 * scale).dp)
            .offset(offsetX.dp, offsetY.dp)
            .alpha(alpha),
    )
}

/**
 * Slides up from 600 dp below and fades in with its enter progress. When transitionState.isExiting
 * turns true, three 600 ms linear animations run together: the button content fades, the divider
 * grows toward 1000 dp and the notch collapses to 0, so the accent color spreads upward over the
 * screen.
 */
@Composable
fun ContinueButton(progress: Float, onContinueClick: () -> Unit, transitionState: SplashOnBoardingScreenState) {
    if (progress == 0.0f) return

    val offsetY = mapToOffset(progress, 600f, 0f)
    val alpha = mapToRange(progress, 0.0f, 1.0f)
    val accentColor = AppTheme.colors.accent.primary

    val buttonAlpha by animateFloatAsState(
        targetValue = if (transitionState.isExiting.value) 0f else 1f,
        animationSpec = tween(600, easing = LinearEasing),
        label = "buttonAlpha"
    )

    val dividerHeight by animateDpAsState(
        targetValue = if (transitionState.isExiting.value) 1000.dp else 0.dp,
        animationSpec = tween(600, easing = LinearEasing),
        label = "dividerHeight"
    )

    val triangleHeight by animateDpAsState(
        targetValue = if (transitionState.isExiting.value) 0.dp else 70.dp,
        animationSpec = tween(600, easing = LinearEasing),
        label = "triangleHeight"
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .offset(0.dp, offsetY.dp)
            .alpha(alpha)
    ) {
        // The weighted spacer takes all free height, which pins the notch and the button panel to
        // the bottom of the screen.
        Spacer(Modifier.weight(1f))

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(triangleHeight),
        ) {
            // Fills the area around a downward notch whose tip touches the bottom edge
            val width = size.width + 1
            // Both width and height reach one pixel past the canvas, so the filled shape extends
            // just beyond its edges.
            val height = size.height + 1
            // The vertices (0,0) → (w/2,h) → (w,0) → (w,h) → (0,h) form two triangles meeting at
            // the bottom middle. This leaves a V-shaped gap at the top, and the gap disappears as
            // triangleHeight shrinks from 70 dp to 0 on exit.
            val path = Path().apply {
                moveTo(0f, 0f)
                lineTo(width / 2, height)
                lineTo(width, 0f)
                lineTo(width, height)
                lineTo(0f, height)
            }
            drawPath(path, color = accentColor)
        }

        Divider(
            color = accentColor,
            thickness = dividerHeight
        )

        // Uses the same accent fill as the notch and divider, so the three read as one shape.
        // Because alpha comes after background in the chain, buttonAlpha fades only the button and
        // spacers, not the panel color.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.accent.primary)
                .padding(30.dp)
                .alpha(buttonAlpha)
        ) {
            Spacer(Modifier.height(10.dp))

            PrimaryButton(
                text = currentStrings().onboarding.getStarted,
                onClick = onContinueClick
            )

            Spacer(Modifier.height(10.dp))

            // Adds space equal to the navigation bar height so the button sits above that bar.
            Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
        }
    }

}

/**
 * Registers a LifecycleEventObserver on the owner's lifecycle for as long as this composable stays
 * in the composition. The effect is keyed on lifecycleOwner, so a new owner removes the old
 * observer and adds a fresh one.
 */
@Composable
fun OnLifecycleEvent(
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit,
) {
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Fades the image in with its enter progress, while the surrounding box fades out over 1800 ms
 * once the exit transition starts, three times longer than the button animations. The two alphas
 * multiply, so the logo is fully visible only after entering and before exiting.
 */
@Composable
fun DarkLogo(progress: Float, transitionState: SplashOnBoardingScreenState) {
    if (progress == 0.0f) return

    val imageAlpha = mapToRange(progress, 0.0f, 1.0f)

    val boxAlpha = animateFloatAsState(
        targetValue = if (!transitionState.isExiting.value) 1f else 0f,
        animationSpec = tween(1800, easing = LinearEasing),
    )

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .padding(top = 65.dp)
            .alpha(boxAlpha.value)
    ) {
        DrawableImage(
            id = 2131165314,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(200.dp, 25.dp)
                .alpha(imageAlpha),
        )
    }
}

/**
 * Fades in a vertical gradient running from content.primary at 20 dp, through a half-alpha stop,
 * to Color.Unspecified at 300 dp. The stops are spaced evenly, so the middle one lands at 160 dp.
 * Density converts the dp bounds to the pixel values the brush needs.
 */
@Composable
fun GradientBackground(progress: Float) {
    if (progress == 0.0f) return

    val alpha = mapToRange(progress, 0.0f, 1.0f)
    val startY = with(LocalDensity.current) { 20.dp.toPx() }
    val endY = with(LocalDensity.current) { 300.dp.toPx() }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .alpha(alpha)
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        AppTheme.colors.content.primary,
                        AppTheme.colors.content.primary.copy(alpha = 0.5f),
                        Color.Unspecified,
                    ),
                    startY = startY,
                    endY = endY,
                )
            )
    )
}

/**
 * Enters by sliding from (-106, 4) dp to rest while scaling from 1 to 5, then on exit scales back
 * from 5 to 1 and fades out. Alpha depends only on exitProgress, so the icon is opaque during
 * entry. For example, enterProgress 0.5 gives scale 3 and an 84 dp square.
 */
@Composable
fun IconAnimation(enterProgress: Float, exitProgress: Float) {
    if (enterProgress == 0.0f || exitProgress == 1.0f) return

    val offsetX = mapToOffset(enterProgress, -106f, 0f)
    val offsetY = mapToOffset(enterProgress, 4f, 0f)
    val enterScale = mapToRange(enterProgress, 1.0f, 5.0f)
    val exitScale = mapToRange(exitProgress, 5.0f, 1.0f)
    // The scale switches to the exit curve as soon as exitProgress leaves 0. Both curves equal 5
    // at that moment when entry has finished (enter 1, exit 0).
    val scale = if (exitProgress == 0f) enterScale else exitScale
    val alpha = mapToRange(exitProgress, 1.0f, 0.0f)

    DrawableImage(
        id = 2131165316,
        tint = AppTheme.colors.icon.primary,
        modifier = Modifier
            .size((28 * scale).dp)
            .offset(offsetX.dp, offsetY.dp)
            .alpha(alpha),
    )
}

/**
 * Draws two triangular wedges whose tips point inward. During entry the tips slide from 106 dp
 * left of center to the center while the wedges open. During exit the tips spread apart toward the
 * edges while the wedges close again.
 */
@Composable
fun ShapeAnimation(enterProgress: Float, exitProgress: Float) {
    if (enterProgress == 0.0f || exitProgress == 1.0f) return

    val enter = mapToRange(enterProgress, 0.0f, 1.0f)
    val offsetY = mapToOffset(enterProgress, 4f, 0f)
    val enterAlpha = mapToRange(enterProgress, 0.0f, 1.0f)
    val exitAlpha = mapToRange(exitProgress, 1.0f, 0.0f)
    val exit = mapToRange(exitProgress, 0.0f, 1.0f)
    val color = AppTheme.colors.base.primary
    // The shift is a negative pixel value, so at enter 0 the tips sit 106 dp left of center, the
    // same x start that IconAnimation uses.
    val shift = with(LocalDensity.current) { (-106).dp.toPx() }

    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .offset(0.dp, offsetY.dp)
            .alpha(if (exitProgress == 0f) enterAlpha else exitAlpha),
    ) {
        val center = size.width / 2
        val middle = center + shift * (1 - enter)
        // spread reaches center/1.5 at exit 1, so the tips end at one sixth and five sixths of the
        // width.
        val spread = (center / 1.5f) * exit
        val rightTip = middle + spread
        val leftTip = middle - spread
        // This is 40° in radians. Its tangent times the horizontal distance from a tip to its edge
        // gives the half height at that edge, so each wedge side leaves its tip at 40° from
        // horizontal.
        val angle = 40.0 * PI / 180
        val rightReach = (tan(angle) * (size.width - rightTip)).toFloat()
        val leftReach = (tan(angle) * leftTip).toFloat()
        // The factors enter and (1 - exit) make both wedges zero-height at the start of entry and
        // the end of exit. Example at width 1080 px, enter 1, exit 0: the tips sit at 540, reach
        // is about 0.839 × 540 ≈ 453, and half is 453. At exit 0.5, spread is 180, the right tip
        // moves to 720, reach is about 302 and half is about 151.
        val rightHalf = rightReach * (1 - exit) * enter
        val leftHalf = leftReach * (1 - exit) * enter

        // Two wedges opening from the tips towards the left and right edges
        val rightPath = Path().apply {
            moveTo(rightTip, size.height / 2)
            lineTo(size.width, size.height / 2 - rightHalf)
            lineTo(size.width, size.height / 2 + rightHalf)
        }
        val leftPath = Path().apply {
            moveTo(leftTip, size.height / 2)
            lineTo(0f, size.height / 2 - leftHalf)
            lineTo(0f, size.height / 2 + leftHalf)
        }

        // Filling closes each three-point path, so each one draws as a triangle.
        drawPath(
            path = rightPath,
            color = color,
        )
        drawPath(
            path = leftPath,
            color = color,
        )
    }
}

/**
 * Owns the state for the whole sequence: the shared MediaPlayer, one saved flag and one animated
 * progress per step, and the exit transition state. Children stack in the Box in declaration
 * order, so the text, gradient, logo and button draw over the video and shapes.
 */
@Composable
fun SplashOnboardingView(variant: Variant, onContinueClick: () -> Unit) {
    val context = LocalContext.current
    // MediaPlayer.create returns null when the resource cannot be prepared, so every use is
    // null-guarded and the video layer is skipped in that case. remember keeps a single player
    // across recompositions.
    val mediaPlayer =
        remember { MediaPlayer.create(context, R.raw.x_logo_notexture_720p) }
    mediaPlayer?.isLooping = true
    // Releases the player when this composable leaves the composition.
    DisposableEffect(mediaPlayer) {
        onDispose { mediaPlayer?.release() }
    }

    // These lists are rebuilt on every recomposition, but the loop calls rememberSaveable and
    // animateFloatAsState the same number of times in the same order, so the remembered flags and
    // animations stay matched to their steps by position. add(ordinal, …) appends because values()
    // is in ordinal order.
    val stepStates = ArrayList<MutableState<Boolean>>()
    val stepProgress = ArrayList<Float>()
    for (step in OnboardingAnimationStep.values()) {
        // A started step stays started across recreation. animateFloatAsState begins at its first
        // target, so a restored step shows progress 1 at once instead of replaying.
        stepStates.add(step.ordinal, rememberSaveable { mutableStateOf(false) })
        val stepState = stepStates[step.ordinal]
        // A step switched on animates from 0 to 1 over step.duration. A step switched off snaps
        // back to 0 through the zero-length tween.
        val progress by animateFloatAsState(
            targetValue = if (stepState.value) 1f else 0f,
            animationSpec = tween(if (stepState.value) step.duration else 0, easing = LinearEasing)
        )
        stepProgress.add(step.ordinal, progress)
    }

    val scope = rememberCoroutineScope()

    // This is a separate scope handed to SplashOnBoardingScreenState, while the scope above only
    // launches the click handler.
    val transitionScope = rememberCoroutineScope()
    val transitionState = remember { SplashOnBoardingScreenState(transitionScope) }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.base.background),
        contentAlignment = Alignment.Center
    ) {
        // When the transition state hides the content, the video layer and its SurfaceView leave
        // the composition.
        if (transitionState.isContentVisible.value) {
            if (mediaPlayer != null) {
                VideoBackground(
                    getStartValue(stepProgress, SplashElement.VIDEO),
                    mediaPlayer
                )
            }
        }

        // XLogo and SpinningIcon follow exit progress, so they are visible from the first frame
        // and fade away. The enter-driven layers appear as their steps start.
        XLogo(getEndValue(stepProgress, SplashElement.X_LOGO))

        ShapeAnimation(
            getStartValue(stepProgress, SplashElement.SHAPE),
            getEndValue(stepProgress, SplashElement.SHAPE)
        )

        SpinningIcon(getEndValue(stepProgress, SplashElement.AQUA_LOGO))

        IconAnimation(
            getStartValue(stepProgress, SplashElement.ICON),
            getEndValue(stepProgress, SplashElement.ICON)
        )

        // Each block fades with its own step and each line enters with its own step.
        // getLocalizedText throws if the onboarding strings lack the property built for this
        // variant.
        TextBlock(
            enterProgress = getStartValue(stepProgress, SplashElement.TEXT_BLOCK_1),
            exitProgress = getEndValue(stepProgress, SplashElement.TEXT_BLOCK_1),
            first = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_1_1),
                text = getLocalizedText("anim_text_block_1_1", variant)
            ),
            second = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_1_2),
                text = getLocalizedText("anim_text_block_1_2", variant)
            ),
            third = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_1_3),
                text = getLocalizedText("anim_text_block_1_3", variant)
            ),
        )

        TextBlock(
            enterProgress = getStartValue(stepProgress, SplashElement.TEXT_BLOCK_2),
            exitProgress = getEndValue(stepProgress, SplashElement.TEXT_BLOCK_2),
            first = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_2_1),
                text = getLocalizedText("anim_text_block_2_1", variant)
            ),
            second = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_2_2),
                text = getLocalizedText("anim_text_block_2_2", variant)
            ),
            third = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_2_3),
                text = getLocalizedText("anim_text_block_2_3", variant)
            ),
        )

        TextBlock(
            enterProgress = getStartValue(stepProgress, SplashElement.TEXT_BLOCK_3),
            exitProgress = getEndValue(stepProgress, SplashElement.TEXT_BLOCK_3),
            first = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_3_1),
                text = getLocalizedText("anim_text_block_3_1", variant)
            ),
            second = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_3_2),
                text = getLocalizedText("anim_text_block_3_2", variant)
            ),
            third = AnimatedText(
                enterProgress = getStartValue(stepProgress, SplashElement.TEXT_LINE_3_3),
                text = getLocalizedText("anim_text_block_3_3", variant)
            ),
        )

        GradientBackground(getStartValue(stepProgress, SplashElement.GRADIENT))

        DarkLogo(getStartValue(stepProgress, SplashElement.DARK_LOGO), transitionState)

        ContinueButton(
            getStartValue(stepProgress, SplashElement.BOTTOM_SECTION),
            {
                // onContinueClick is passed to triggerExitAnimation rather than called here, so it runs
                // only when the transition invokes it.
                scope.launch {
                    transitionState.triggerExitAnimation { onContinueClick() }
                }
            },
            transitionState
        )
    }

    // Keyed on a constant, so this starts once when the screen enters composition and is cancelled
    // when the screen leaves. executeOnboardingAnimations receives the same flags that drive
    // stepProgress, so each flag it sets to true starts that step's progress animation.
    LaunchedEffect(true) {
        executeOnboardingAnimations(stepStates)
    }
}

/**
 * Shows up to three lines of text. The whole column moves from 30 to 70 dp on x as the block
 * enters and fades out on exit. The first line slides in from 30 dp to the left, the other two
 * rise from 20 dp below, and each line fades in with its own progress.
 */
@Composable
fun TextBlock(enterProgress: Float, exitProgress: Float, first: AnimatedText, second: AnimatedText, third: AnimatedText) {
    if (enterProgress == 0.0f || exitProgress == 1.0f) return

    val blockOffset = mapToOffset(enterProgress, 30f, 70f)
    val blockAlpha = mapToRange(exitProgress, 1.0f, 0.0f)
    val firstOffset = mapToOffset(first.enterProgress, -30f, 0f)
    val firstAlpha = mapToRange(first.enterProgress, 0.0f, 1.0f)
    val secondOffset = mapToOffset(second.enterProgress, 20f, 0f)
    val secondAlpha = mapToRange(second.enterProgress, 0.0f, 1.0f)
    val thirdOffset = mapToOffset(third.enterProgress, 20f, 0f)
    val thirdAlpha = mapToRange(third.enterProgress, 0.0f, 1.0f)

    Box(

        modifier = Modifier.fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(blockAlpha)
            .offset(x = blockOffset.dp)
        ) {
            // An empty string leaves the line out entirely rather than reserving its height, so a
            // variant can use fewer than three lines.
            if (first.text.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .offset(firstOffset.dp, 0.dp)
                        .alpha(firstAlpha),
                    text = first.text,
                    color = AppTheme.colors.content.text,
                    maxLines = 1,
                    style = AppTheme.typography.h0,
                )
            }

            if (second.text.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .offset(0.dp, secondOffset.dp)
                        .alpha(secondAlpha),
                    text = second.text,
                    color = AppTheme.colors.content.text,
                    maxLines = 1,
                    style = AppTheme.typography.h0,
                )
            }

            if (third.text.isNotEmpty()) {
                Text(
                    modifier = Modifier
                        .offset(0.dp, thirdOffset.dp)
                        .alpha(thirdAlpha),
                    text = third.text,
                    color = AppTheme.colors.content.text,
                    maxLines = 1,
                    style = AppTheme.typography.h0,
                )
            }
        }
    }
}

/**
 * Shows the looping video under an opaque overlay in the background color. The overlay stays
 * opaque until the surface exists and playback has started, then fades to transparent over the
 * duration of the step that enters VIDEO.
 */
@Composable
fun VideoBackground(progress: Float, mediaPlayer: MediaPlayer) {
    if (progress == 0.0f) return

    val isPlaying = remember { mutableStateOf(false) }
    val targetAlpha = if (isPlaying.value) 0f else 1f

    // first throws NoSuchElementException if no step lists VIDEO in its enterElements, and a null
    // list counts as not listing it.
    val videoStep = OnboardingAnimationStep.values().first { step ->
        step.enterElements?.any { it == SplashElement.VIDEO } == true
    }

    val overlayAlpha = animateFloatAsState(
        targetAlpha,
        animationSpec = tween(videoStep.duration, easing = LinearEasing),
        label = "videoAlpha"
    )

    // Only ON_PAUSE and ON_DESTROY act on the player; every other event does nothing.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {}
            Lifecycle.Event.ON_START -> {}
            Lifecycle.Event.ON_PAUSE -> mediaPlayer.pause()
            Lifecycle.Event.ON_RESUME -> {}
            Lifecycle.Event.ON_STOP -> {}
            Lifecycle.Event.ON_DESTROY -> mediaPlayer.release()
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    val density = LocalDensity.current

    BoxWithConstraints {
        // The width is derived from the available height: a maxHeight of 800 dp and a 1280×720
        // video request a width of about 1422 dp.
        val videoAspectRatio = mediaPlayer.videoWidth.toFloat() / mediaPlayer.videoHeight

        // Video fills the full height, width follows the video's aspect ratio
        val scaledWidth = with(density) { (maxHeight.toPx() * videoAspectRatio).toDp() }

        val modifier = Modifier.size(scaledWidth, maxHeight)
        // The factory runs once per AndroidView, so the callback is added once. surfaceCreated
        // attaches the player to the new surface, starts playback and sets isPlaying, which starts
        // the overlay fade.
        AndroidView(
            factory = { viewContext ->
                SurfaceView(viewContext).apply {
                    holder.addCallback(object : SurfaceHolder.Callback {
                        override fun surfaceCreated(holder: SurfaceHolder) {
                            mediaPlayer.setDisplay(holder)
                            mediaPlayer.start()
                            isPlaying.value = true
                        }

                        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

                        override fun surfaceDestroyed(holder: SurfaceHolder) {}
                    })
                }
            },
            modifier = modifier,
        )

        // This overlay is declared after the SurfaceView, so it is laid over the video inside this
        // box.
        Box(
            modifier = Modifier
                .alpha(overlayAlpha.value)
                .fillMaxSize()
                .background(AppTheme.colors.base.background)
        )
    }
}

/**
 * Draws a large image tinted white at 5% alpha, anchored at the bottom-left and shifted 140 dp
 * further left. It fades out with its exit progress and is removed at 1.
 */
@Composable
fun XLogo(progress: Float) {
    if (progress == 1.0f) return

    val alpha = mapToRange(progress, 1.0f, 0.0f)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomStart
    ) {
        DrawableImage(
            id = 2131165316,
            tint = Color.White.copy(alpha = 0.05f),
            modifier = Modifier
                .offset(x = (-140).dp)
                .size(353.dp, 512.dp)
                .alpha(alpha),
        )
    }
}

/**
 * Returns the progress of the first step, in enum order, whose enterElements contains the element.
 * It throws NoSuchElementException when no step does, and a null enterElements counts as not
 * containing the element.
 */
fun getStartValue(list: ArrayList<Float>, element: SplashElement) =
    list[OnboardingAnimationStep.values().first { it.enterElements?.contains(element) ?: false }.ordinal]

/**
 * Performs the same lookup through exitElements, giving the progress of the step that removes the
 * element.
 */
fun getEndValue(list: ArrayList<Float>, element: SplashElement) =
    list[OnboardingAnimationStep.values().first { it.exitElements?.contains(element) ?: false }.ordinal]

// Turns e.g. "anim_text_block_1_1" plus the variant key into a camelCase property name
// and reads that property from the onboarding strings.
fun getLocalizedText(fieldName: String, variant: Variant): String {
    val fullKey = "${fieldName}_${variant.key}"
    val parts = fullKey.split("_")
    // Example with a variant key of "v": "anim_text_block_1_1_v" splits into anim, text, block, 1,
    // 1, v and folds to "animTextBlock11V". Digits pass through unchanged because only a leading
    // lowercase letter is titlecased. An underscore inside the key is split and capitalized in the
    // same way.
    val propertyName = parts.drop(1).fold(parts[0]) { acc, part ->
        acc + part.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
    }

    val onboarding = currentStrings().onboarding
    // memberProperties needs Kotlin reflection at runtime. A missing name raises
    // IllegalStateException through error, and the cast below throws if the property is not a
    // String.
    val property = onboarding::class.memberProperties.firstOrNull { it.name == propertyName }
        ?: error("fieldName '$propertyName' doesn't exists")
    return property.getter.call(onboarding) as String
}

/**
 * Linear interpolation: value 0 gives start and 1 gives end, so 0.25 between 1 and 5 gives 2.
 * Values outside 0..1 extrapolate past the ends.
 */
fun mapToRange(value: Float, start: Float, end: Float): Float =
    start + (end - start) * value

/**
 * Uses the same formula as mapToRange, applied to dp offsets; 0.5 between 600 and 0 gives 300.
 */
fun mapToOffset(value: Float, start: Float, end: Float): Float =
    start + (end - start) * value
