/*
 * Orders physical activities by their order field, ascending; equal orders compare as 0.
 */
package app.schedule2

import exakt.mobile.shared.domain.activities.Activity.Physical

internal object PhysicalOrderComparator : Comparator<Physical> {
    override fun compare(o1: Physical, o2: Physical) = o1.order compareTo o2.order
}
