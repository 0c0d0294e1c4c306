/*
 * Three singleton controls, each tagged with its own ComponentType, expose composable draw
 * functions that fill in defaults for nullable flags and hand rendering to LabeledSwitch or
 * SwitchIconRow. The two switch kinds keep a remembered Boolean seeded from `enabled` and re-set
 * it from `enabled` when resetState is true. They also wrap onClick in a remembered toggle action
 * that flips that Boolean before reporting the new value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import review.data.ComposeStateHelpers

abstract class ComponentBase(val type: ComponentType) {

    object ButtonComponent : ComponentBase(ComponentType.Button) {
        @Composable
        fun draw(
            modifier: Modifier = Modifier,
            title: String,
            enabled: Boolean? = null,
            onClick: () -> Unit
        ) {
            // A null enabled counts as enabled, so draw(title = "x") { } gives isEnabled true.
            val isEnabled = enabled ?: true
            // Button passes false as checked on every draw and hands onClick through unwrapped.
            val checked = false
            LabeledSwitch(modifier, type, title, isEnabled, checked, onClick)
        }
    }

    object SwitchComponent : ComponentBase(ComponentType.Switch) {
        @Composable
        fun draw(
            modifier: Modifier = Modifier,
            title: String,
            checked: Boolean? = null,
            enabled: Boolean,
            resetState: Boolean? = null,
            onClick: (Boolean) -> Unit
        ) {
            // Without keys, remember keeps the first `enabled` value across recompositions, so
            // later changes to `enabled` take effect only when resetState is true.
            var isChecked by remember { ComposeStateHelpers.createMutableState(enabled, structuralEqualityPolicy()) }
            // Re-syncs the held state with the passed value when asked to.
            if (resetState == true) isChecked = enabled
            // Here `checked`, not `enabled`, decides whether the control is enabled, and null
            // means true.
            val isEnabled = checked ?: true
            // Keyed on onClick so a new callback builds a new action, and the lambdas read and
            // write the same remembered state; if isChecked is false, a tap stores true and calls
            // onClick(true).
            val toggle = remember(onClick) {
                ToggleAction(onClick, { isChecked }, { isChecked = it })
            }
            LabeledSwitch(modifier, type, title, isEnabled, isChecked, toggle)
        }
    }

    object SwitchIconComponent : ComponentBase(ComponentType.SwitchIcon) {
        @Composable
        fun draw(
            title: String,
            icon: Int,
            checked: Boolean? = null,
            enabled: Boolean,
            resetState: Boolean? = null,
            onClick: (Boolean) -> Unit
        ) {
            // Same remembered pattern, but the Boolean that ToggleIconAction flips is named
            // isEnabled.
            var isEnabled by remember { ComposeStateHelpers.createMutableState(enabled, structuralEqualityPolicy()) }
            // Re-syncs the held state with the passed value when asked to.
            if (resetState == true) isEnabled = enabled
            val isChecked = checked ?: true
            val toggle = remember(onClick) {
                ToggleIconAction(onClick, { isEnabled }, { isEnabled = it })
            }
            SwitchIconRow(title, isChecked, isEnabled, icon, toggle)
        }
    }
}
