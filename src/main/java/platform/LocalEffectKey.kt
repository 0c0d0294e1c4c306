package platform

import androidx.lifecycle.compose.LocalLifecycleOwner

/** The key that lifecycle effects restart on: the lifecycle owner the content is shown in. */
val LocalEffectKey = LocalLifecycleOwner
