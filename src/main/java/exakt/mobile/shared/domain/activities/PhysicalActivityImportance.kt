package exakt.mobile.shared.domain.activities

/** How much a physical activity matters in its plan. */
enum class PhysicalActivityImportance { Fundamental, Complementary, Other }
