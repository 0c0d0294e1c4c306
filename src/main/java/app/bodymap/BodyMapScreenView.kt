/*
 * Builds a Compose body-map screen in which item taps, the system back press and the top-bar click
 * all run through one BodyMapScreenState and its animation helpers before a follow-up action on
 * the view model runs. BodyMapScreenView creates that state once, sends actions to it, and starts
 * the enter animation when the screen first appears. BodyMapColumn turns isBackVisible and
 * swipeDragging into height, scale, offset and alpha animations for the map image. The other
 * composables wrap content in AnimatedVisibility with fixed slide, fade or expand transitions.
 */
package app.bodymap

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.bodymap.model.BodyPartSelection as ItemAction
import app.bodymap.model.BodyAreaItem as ItemForDisplay
import app.bodymap.model.BodyPartItem
import app.bodymap.model.SwipeDirection
import app.bottomsheet.Scaffold as ScreenScaffold
import app.ui3.ContainerStyle as AppBar
import androidx.compose.foundation.layout.Column as ContentColumn
import app.theme2.LocalTypography

@Composable
fun BodyMapScreenView(viewModel: BodyMapViewModel) {
    val coroutineScope = rememberCoroutineScope()
    // The remember call has no keys, so the state and the coroutine scope it holds are created
    // once and kept across recompositions.
    val screenState = remember {
        BodyMapScreenState(coroutineScope)
    }

    // Single and Other selections hand their follow-up to triggerExitAnimation as
    // onAnimationFinished instead of running it here. A Zoomed selection launches a suspending
    // transition and then updates the view model's items.
    fun onAction(action: ItemAction) {
        when (action) {
            is ItemAction.Single -> {
                screenState.triggerExitAnimation(onAnimationFinished = BodyPartClickAction(action))
            }
            is ItemAction.Other -> {
                screenState.triggerExitAnimation(onAnimationFinished = DismissAction)
            }
            is ItemAction.Zoomed -> {
                // The transition is a suspending call, so it runs in a launched coroutine and
                // onAction returns at once.
                screenState.coroutineScope.launch {
                    runBodyAreaToBodyMap(
                        screenState = screenState,
                        onFinished = UpdateItemsAction(viewModel, action)
                    )
                }
            }
        }
    }

    // The system back press and the top-bar click both call this, so they always behave the same
    // way. If the list is showing, it runs the exit animation with ResetAction. Otherwise it runs
    // the body-map-to-body-area transition and then UpdateStateAction.
    fun handleBack() {
        if (screenState.isListVisible.value) {
            screenState.triggerExitAnimation(ResetAction)
        } else {
            screenState.coroutineScope.launch {
                runBodyMapToBodyArea(
                    screenState = screenState,
                    onFinished = UpdateStateAction(viewModel)
                )
            }
        }
    }

    // BackHandler is enabled by default, so every back press on this screen goes to handleBack.
    BackHandler(onBack = ::handleBack)
    ScreenScaffold(
        false,
        topBar = {
            AppBar.Plain.Content(
                onClick = ::handleBack
            )
        },
        content = {
            ContentColumn(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top
            ) {
                BodyMapColumnContent(
                    screenState = screenState,
                    viewModel = viewModel,
                    onAction = ::onAction
                )
            }
        },
    )

    // The key is a constant, so this runs only once when the screen enters composition. It reads
    // itemsToShow a single time, and later changes to it do not start the animation again. For
    // example, with an empty list it passes isBodyMapExpanded = false.
    LaunchedEffect(true) {
        val isBackVisible = viewModel.itemsToShow.value.itemsToShow.isNotEmpty()
            // Because of this launch, the effect body finishes at once while the enter animation
            // runs in the screen state's scope.
            screenState.coroutineScope.launch {
                screenState.triggerEnterAnimation(
                    isBodyMapExpanded = isBackVisible
                )
            }
    }
}

/**
 * The only caller in this file passes isListVisible as isBackVisible.
 */
@Composable
fun ItemListContent(
    onAction: (ItemAction) -> Unit,
    items: List<BodyPartItem>,
    isBackVisible: Boolean
) {
    BoxWithConstraints(
        modifier = Modifier.fillMaxSize()
    ) {
        BoxWithConstraintsContent(items, isBackVisible, onAction)
    }
}

@Composable
fun AnimatedVisibilityContent(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Enter and exit both last 600 ms. The content fades while its width grows out from, or
    // shrinks back toward, the start edge.
    AnimatedVisibility(
        visible = visible,
        enter =
            fadeIn(animationSpec = tween(600)) +
                    expandHorizontally(animationSpec = tween(600), expandFrom = Alignment.Start),
        exit =
            fadeOut(animationSpec = tween(600)) +
                    shrinkHorizontally(animationSpec = tween(600), shrinkTowards = Alignment.Start),
    ) {
        content()
    }
}

@Composable
fun ItemListVisibility(
    visible: Boolean,
    onAction: (ItemAction) -> Unit,
    items: List<ItemForDisplay>
) {
    // IntOffset is in pixels, so on enter the content starts 80 px below its place and slides up.
    // On exit it slides 100 px down.
    AnimatedVisibility(
        visible = visible,
        enter = slideIn { IntOffset(0, 80) },
        exit = slideOut { IntOffset(0, 100) },
    ) {
        ItemListVisibilityContent(onAction, items)
    }
}


@Composable
fun BodyMapColumn(
    items: List<BodyPartItem>,
    isBackVisible: Boolean,
    isListVisible: Boolean,
    swipeDragging: SwipeDirection?,
    onAction: (ItemAction) -> Unit,
) {
    // The height moves between 0 dp and 248 dp over 600 ms. Because the box is clipped, its image
    // and list are cut off while it shrinks.
    val enterExitSurfaceHeight by
    animateDpAsState(
        targetValue = if (isBackVisible) 248.dp else 0.dp,
        animationSpec = tween(600)
    )

    AnimatedVisibilityContent(visible = isBackVisible) {
        SpacerComposables.spacerContent()
    }

    Box(
        modifier =
            Modifier
                .clip(RectangleShape)
                .fillMaxWidth()
                .height(enterExitSurfaceHeight),
        contentAlignment = Alignment.Center,
    ) {

        // Any non-null swipe direction gives the same 1.54 scale. Up and Down differ only in the
        // offset below.
        val scaleAnimating: Float by animateFloatAsState(
            targetValue = when {
                swipeDragging == null -> 1f
                else -> 1.54f
            },
            animationSpec = tween(800)
        )

        // A positive y offset moves content down, so Up shifts the image 20 dp down and Down
        // shifts it 60 dp up. Both move over 800 ms.
        val animatePadding: Dp by animateDpAsState(
            targetValue = when (swipeDragging) {
                null -> 0.dp
                SwipeDirection.Up -> 20.dp
                SwipeDirection.Down -> (-60).dp
            },
            animationSpec = tween(800)
        )

        // Alpha takes 800 ms while the height takes 600 ms, so the fade ends 200 ms after the
        // height reaches its target.
        val alpha: Float by animateFloatAsState(
            targetValue = when {
                isBackVisible -> 1f
                else -> 0f
            },
            animationSpec = tween(800)
        )

        // With a null contentDescription, accessibility services skip the image.
        Image(
            painter = painterResource(id = R.drawable.mutant),
            contentDescription = null,
            modifier =
                Modifier
                    .scale(scaleAnimating)
                    .offset(y = animatePadding)
                    .alpha(alpha)
        )

        AnimatedVisibilityContent(visible = isBackVisible) {
            SpacerComposables.spacerPreview()
        }

        ItemListContent(
            onAction = { onAction(it) },
            items = items,
            isBackVisible = isListVisible
        )
    }
    // The padding comes before fillMaxWidth, so the 2 dp divider strip is inset 28 dp on each
    // side.
    Box(
        modifier = Modifier
            .height(2.dp)
            .padding(horizontal = 28.dp)
            .fillMaxWidth(),
    ) {
        // The divider shows only while swiping up with the map visible. Its 800 ms scale from the
        // centre matches the image's scale timing.
        AnimatedVisibility(
            visible = swipeDragging == SwipeDirection.Up && isBackVisible,
            enter = scaleIn(animationSpec = tween(800), transformOrigin = TransformOrigin.Center),
            exit = scaleOut(animationSpec = tween(800), transformOrigin = TransformOrigin.Center),
        ) {
            dottedDivider(LocalTypography.current.borders.divider, Dp.Unspecified, 10.dp, 0.dp)
        }
    }
}

/**
 * The 34 dp spacer sits outside the AnimatedVisibility, so the gap stays even while the item is
 * hidden.
 */
@Composable
fun BodyAreaSection(
    isListVisible: Boolean,
    itemForDisplay: ItemForDisplay,
    onAction: (ItemAction) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp),
    ) {
        Spacer(modifier = Modifier.height(34.dp))

        AnimatedVisibility(
            visible = isListVisible,
            enter = slideIn { IntOffset(0, 80) },
            exit = slideOut { IntOffset(0, 100) },
        ) {
            ItemVisibilityContent(onAction, itemForDisplay)
        }
    }
}

/**
 * Both labels follow the same flag but move differently. The first enters from 80 px below and
 * leaves 100 px to the right. The second enters from 40 px to the left and leaves 40 px to the
 * right.
 */
@Composable
fun AnimatedLabelPair(
    isListVisible: Boolean,
    label1: String,
    label2: String
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 28.dp),
    ) {
        AnimatedVisibility(
            visible = isListVisible,
            enter = slideIn { IntOffset(0, 80) },
            exit = slideOut { IntOffset(100, 0) },
        ) {
            AnimatedTextLambda(label1)
        }

        AnimatedVisibility(
            visible = isListVisible,
            enter = slideIn { IntOffset(-40, 0) },
            exit = slideOut { IntOffset(40, 0) },
        ) {
            AnimatedBackgroundLambda(label2)
        }
    }
}
