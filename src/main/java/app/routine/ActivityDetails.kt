/*
 * Holds the display and editing attributes of one activity entry; isDefault, subtitle and hint
 * have defaults, while importance and caption must be passed, even as null.
 */
package app.routine

import exakt.mobile.shared.domain.activities.ActivityFilter
import exakt.mobile.shared.domain.activities.PhysicalActivityImportance

class ActivityDetails(
    val type: ActivityFilter,
    val title: String,
    val isEditable: Boolean,
    val isDeletable: Boolean,
    val isHidden: Boolean,
    val isPinned: Boolean,
    val isDefault: Boolean = true,
    val importance: PhysicalActivityImportance?,
    val subtitle: String? = null,
    val caption: String?,
    val hint: String? = null,
)
