package exakt.mobile.shared.domain.promoCodes.entities

/** What a promo code's entitlement unlocks. */
enum class EntitlementType { FullAccess, Prevention }
