/*
 * Shows a full-screen loading screen that runs a suspend task while an icon, an optional progress
 * bar and two texts slide and fade in, then reports completion. LoadingBannerHost picks the icon
 * and progress setting from the current Banner, and sends the finish either to the banner's own
 * callback or to the state's onFinish. LoadingView wraps the same internal view in
 * AnimatedVisibility so that it can fade out. LoadingViewInternal flips one visibility flag after
 * its first composition; that flag drives the Dp and float animations in the content and the
 * background over 1250 ms. In parallel it runs the task alongside a 3-second timer and calls
 * onFinished once both are done.
 */
package loading2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import androidx.compose.ui.graphics.Color
import app.ui.icon.AppIcon
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import loading.Banner
import overlay.overlayAnchor
import app.ui.text.BodyText
import app.ui.text.Headline
import app.theme2.IconSize
import app.theme2.LocalAppTheme

/**
 * Renders only the anchored Box while state.banner holds null, so the overlay anchor stays in
 * place even when no banner is shown.
 */
@Composable
fun LoadingBannerHost(
    state: LoadingViewState
) {
    // onFinished is a plain callback, so state.onFinish is started from a coroutine in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    Box(
        modifier = Modifier.overlayAnchor(state.anchor, null)
    ) {
        val banner = state.banner.value

        // key(banner) makes each new banner value build a fresh LoadingViewInternal, with new
        // remembered state and a new LaunchedEffect. The entrance animation, the task and the
        // 3-second timer therefore start over for every banner instead of carrying over from the
        // previous one.
        if (banner != null) key(banner) {
            // WorkoutComplete shows its icon together with the animated progress bar, while
            // PlanUpdate shows its icon without the bar.
            LoadingViewInternal(
                title = banner.title,
                description = banner.description,
                iconRes = when (banner) {
                    is Banner.WorkoutComplete -> R.drawable.ic_loading_wo_complete
                    is Banner.PlanUpdate -> R.drawable.ic_loading_plan_success
                },
                showProgress = when (banner) {
                    is Banner.WorkoutComplete -> true
                    is Banner.PlanUpdate -> false
                },
                task = banner.onAction,
                onFinished = {
                    val onFinish = banner.onFinish
                    if (onFinish != null) {
                        // The banner's own onFinish takes priority; state.onFinish runs only when
                        // the banner has none.
                        onFinish.invoke()
                    } else {
                        scope.launch { state.onFinish() }
                    }
                }
            )
        }
    }
}

/**
 * There is no enter transition, so the view appears at once and its inner animations provide the
 * entrance; visible = false fades it out. Once the fade-out ends the content leaves composition,
 * so turning visible back on starts the task and the timer again.
 */
@Composable
fun LoadingView(
    title: String,
    description: String,
    iconRes: Int,
    showProgress: Boolean = true,
    task: suspend () -> Unit = {},
    onFinished: () -> Unit = {},
    visible: Boolean = true
) {
    AnimatedVisibility(
        visible = visible,
        enter = EnterTransition.None,
        exit = fadeOut()
    ) {
        LoadingViewInternal(
            title = title,
            description = description,
            iconRes = iconRes,
            showProgress = showProgress,
            task = task,
            onFinished = onFinished
        )
    }
}

@Composable
fun LoadingViewInternal(
    title: String,
    description: String,
    iconRes: Int,
    showProgress: Boolean,
    task: suspend () -> Unit,
    onFinished: () -> Unit
) {
    // Starting at false makes the first frame draw the offset, transparent state; the
    // LaunchedEffect then sets it to true, which starts every animation toward zero offset and
    // full alpha.
    var isVisible by remember { mutableStateOf(false) }

    // Back presses are swallowed while the loading view is shown.
    BackHandler(onBack = {})

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingViewBackground(
            isVisible = isVisible
        )
        LoadingViewContent(
            title = title,
            description = description,
            iconRes = iconRes,
            isVisible = isVisible,
            showProgress = showProgress
        )
    }

    // Keyed on a constant, this runs once each time the view enters composition and uses the task
    // and onFinished captured at that moment.
    LaunchedEffect(true) {
        isVisible = true
        // The view stays for at least 3 seconds, even if the task finishes earlier.
        awaitAll(async {
            // The task starts 200 ms in and the timer runs for 3 s, so a 1 s task ends at 1.2 s
            // and onFinished fires at 3 s, while a 5 s task moves onFinished to 5.2 s. If task
            // throws, awaitAll rethrows and onFinished is not reached.
            delay(200)
            task()
        }, async {
            delay(3_000)
        })
        onFinished.invoke()
    }
}

@Composable
fun LoadingViewContent(
    title: String,
    description: String,
    iconRes: Int,
    isVisible: Boolean,
    showProgress: Boolean
) {
    // All three offsets use the same 1250 ms spec but start at 60, 50 and 30 dp, so the progress
    // bar slides farthest and the description least. The headline reuses iconOffset and moves with
    // the icon.
    val progressOffset by rememberLoadingViewAnimation(isVisible = isVisible, heightOfIcon = 60.dp)
    val iconOffset by rememberLoadingViewAnimation(isVisible = isVisible, heightOfIcon = 50.dp)
    val descriptionOffset by rememberLoadingViewAnimation(isVisible = isVisible, heightOfIcon = 30.dp)

    // This value serves as both the alpha of the icon and texts and the fill of the progress bar.
    // The bar is therefore timed to the 1250 ms animation, not to how far the task has got.
    val animatableProgress by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = tween(durationMillis = 1250, delayMillis = 0, easing = FastOutSlowInEasing),
        label = "LoadingViewAnimationProgress"
    )
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        LoadingViewIcon(
            iconRes = iconRes,
            alpha = animatableProgress,
            offset = iconOffset
        )
        Spacer(modifier = Modifier.height(32.dp))
        // Without the progress bar its trailing spacer is skipped too, which lifts the headline by
        // 36 dp (the 4 dp bar plus 32 dp).
        if (showProgress) {
            LinearProgressIndicator(
                progress = animatableProgress,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .offset(x = progressOffset),
                color = LocalAppTheme.current.accent.primary,
                backgroundColor = LocalAppTheme.current.background.primary
            )

            Spacer(modifier = Modifier.height(32.dp))
        }
        Headline.Primary.Text(
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp)
                .offset(x = iconOffset)
                .alpha(animatableProgress),
            text = title
        )
        Spacer(modifier = Modifier.height(20.dp))
        BodyText(
            modifier = Modifier
                .padding(start = 28.dp, end = 28.dp)
                .offset(x = descriptionOffset)
                .alpha(animatableProgress),
            text = description
        )
    }
}

@Composable
fun LoadingViewBackground(
    isVisible: Boolean
) {
    // The offset runs from 40 dp to 0, so the square image shrinks from 264 dp to its resting 224
    // dp as the view appears.
    val animatable by rememberLoadingViewAnimation(isVisible = isVisible, heightOfIcon = 40.dp)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppTheme.current.background.primary),
        contentAlignment = Alignment.CenterEnd
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        // The bitmap is requested at 449 by 649 dp converted to pixels; at a density of 2 that is
        // 898 by 1298 px, independent of the smaller size the image is drawn at.
        val request = ImageRequest.Builder(context)
            .data(R.drawable.loading_view_colorful_bg)
            .size(
                with(density) { 449.dp.toPx() }.toInt(),
                with(density) { 649.dp.toPx() }.toInt()
            )
            .build()
        // The highlight colour at 30% alpha is applied as a tint filter, so the image takes this
        // colour instead of its own.
        val colorfulBGTint = LocalAppTheme.current.content.highlight.copy(alpha = 0.3f)
        Image(
            painter = rememberAsyncImagePainter(model = request),
            contentDescription = null,
            modifier = Modifier
                .size(224.dp + animatable),
            alignment = Alignment.CenterStart,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(colorfulBGTint)
        )
    }
}

/**
 * Animates from heightOfIcon to 0 dp when isVisible turns true, and back to heightOfIcon when it
 * turns false. The State is returned unread so that callers can delegate with by, and only the
 * readers recompose on each frame.
 */
@Composable
fun rememberLoadingViewAnimation(
    isVisible: Boolean,
    heightOfIcon: Dp
): State<Dp> {
    val animatable = animateDpAsState(
        targetValue = if (isVisible) 0.dp else heightOfIcon,
        animationSpec = tween(
            durationMillis = 1250,
            delayMillis = 0,
            easing = FastOutSlowInEasing,
        ),
        label = "LoadingViewAnimation"
    )
    return animatable
}

@Composable
fun LoadingViewIcon(
    iconRes: Int,
    alpha: Float,
    offset: Dp,
) {
    // The 28 dp start padding matches the padding of the headline and body text, so the icon's
    // left edge lines up with them before the offsets are added.
    Box(
        modifier = Modifier
            .padding(start = 28.dp)
            .fillMaxWidth()
    ) {
        AppIcon(
            modifier = Modifier
                .offset(x = offset)
                .alpha(alpha),
            iconRes = iconRes,
            tint = Color.Unspecified,
            size = IconSize.Fixed(120)
        )
    }
}

/**
 * LoadingView as screens call it by other names: the title as headline, the description as
 * message (left out unless shouldShowDescription), the icon as imageResId or image, the task as
 * onAction, onLoad or onBannerLoadingStarted, the end as onLoadingAnimationEnd, onClick, onGoToHome
 * or onBannerRetry (the schedule preferences' end: the update's flash, then back), and the
 * visibility as isVisible or isLoading. autoStart and fullScreen are what LoadingView always does.
 */
@Composable
fun LoadingView(
    title: String? = null,
    description: String? = null,
    iconRes: Int? = null,
    headline: String? = null,
    message: String? = null,
    imageResId: Int? = null,
    image: Int? = null,
    shouldShowDescription: Boolean = true,
    onAction: (suspend () -> Unit)? = null,
    onLoad: (suspend () -> Unit)? = null,
    onBannerLoadingStarted: (suspend () -> Unit)? = null,
    onFinished: (() -> Unit)? = null,
    onLoadingAnimationEnd: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onGoToHome: (() -> Unit)? = null,
    onBannerRetry: (() -> Unit)? = null,
    isVisible: Boolean? = null,
    isLoading: Boolean? = null,
    autoStart: Boolean = true,
    fullScreen: Boolean = true,
) = LoadingView(
    title = title ?: headline.orEmpty(),
    description = if (shouldShowDescription) description ?: message.orEmpty() else "",
    iconRes = iconRes ?: imageResId ?: image ?: R.drawable.il_loading,
    task = onAction ?: onLoad ?: onBannerLoadingStarted ?: {},
    onFinished = onFinished ?: onLoadingAnimationEnd ?: onClick ?: onGoToHome ?: onBannerRetry ?: {},
    visible = isVisible ?: isLoading ?: true,
)
